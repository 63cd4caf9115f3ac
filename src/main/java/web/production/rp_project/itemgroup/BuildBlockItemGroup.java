/*
 * Builds the creative tab "tabbuild_block" in initElements and keeps it in the static tab field,
 * which stays null until then. Its icon is a stack of CBlock2Block.block, and it has no search
 * bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.block.CBlock2Block;

@RpProjectModElements.ModElement.Tag
public class BuildBlockItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public BuildBlockItemGroup(RpProjectModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbuild_block") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(CBlock2Block.block);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}

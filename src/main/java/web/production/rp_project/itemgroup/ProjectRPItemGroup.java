/*
 * Builds the creative tab "tabproject_rp" in initElements and stores it in the static tab field,
 * null until that runs. Its icon shows AtmItemblockBlock.block and it offers no search bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.block.AtmItemblockBlock;

@RpProjectModElements.ModElement.Tag
public class ProjectRPItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public ProjectRPItemGroup(RpProjectModElements instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabproject_rp") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(AtmItemblockBlock.block);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}

/*
 * Builds the creative tab "tabclothes" in initElements and stores it in the static tab that the
 * clothing items read when their suppliers run. Its icon is the PirateHatItem helmet; no search
 * bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.PirateHatItem;

@RpProjectModElements.ModElement.Tag
public class ClothesItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public ClothesItemGroup(RpProjectModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabclothes") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(PirateHatItem.helmet);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}

/*
 * Builds the creative tab "tabdishes" in initElements and stores it in the static tab field, null
 * until that runs. Its icon shows WoodenmugItem.block and it has no search bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.WoodenmugItem;

@RpProjectModElements.ModElement.Tag
public class DishesItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public DishesItemGroup(RpProjectModElements instance) {
		super(instance, 216);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdishes") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(WoodenmugItem.block);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}

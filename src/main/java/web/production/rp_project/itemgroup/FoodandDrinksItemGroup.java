/*
 * Builds the creative tab "tabfoodand_drinks" in initElements and stores it in the static tab
 * field, null until that runs. Its icon shows KvassItem.block and it has no search bar.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.KvassItem;

@RpProjectModElements.ModElement.Tag
public class FoodandDrinksItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public FoodandDrinksItemGroup(RpProjectModElements instance) {
		super(instance, 215);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfoodand_drinks") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(KvassItem.block);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}

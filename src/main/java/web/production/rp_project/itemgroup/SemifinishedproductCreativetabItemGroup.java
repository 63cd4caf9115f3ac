/*
 * Builds the creative tab "tabsemifinishedproduct_creativetab" in initElements and stores it in
 * the static tab field. Unlike the other tabs here, it enables a search bar and chains one further
 * setup call.
 */
package web.production.rp_project.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.item.SFPpizzaItem;

@RpProjectModElements.ModElement.Tag
public class SemifinishedproductCreativetabItemGroup extends RpProjectModElements.ModElement {

	public static ItemGroup tab;

	public SemifinishedproductCreativetabItemGroup(RpProjectModElements instance) {
		super(instance, 260);
	}

	@Override
	public void initElements() {
		// The chained call's result is what tab holds, so it must return this same group.
		tab = (new ItemGroup("tabsemifinishedproduct_creativetab") {

			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {

				return new ItemStack(SFPpizzaItem.block);

			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {

				return true;

			}

		}).func_78025_a("item_search.png");

	}

}

/*
 * Registers a food item named pizza in the food-and-drinks group through a supplier added in
 * initElements. ItemCustom sets every property in its constructor, including a food definition
 * built with 6 and 4.5F, and overrides three methods with constants that ignore their arguments.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class PizzaItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:pizza")
	public static final Item block = null;

	public PizzaItem(RpProjectModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			// Passes 1 where the drink item passes 64, and calls func_221451_a instead of
			// func_221455_b.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(4.5F).func_221451_a().func_221453_d()));
			setRegistryName("pizza");
		}

		/**
		 * These constant overrides return the same value for any stack or block passed in.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1.0F;
		}
	}
}

/*
 * Registers a drinkable food item named pepsi in the food-and-drinks group that gives the drinker
 * an empty jar once a drink is finished. initElements adds a supplier that creates ItemCustom,
 * whose constructor sets all properties and the registry name; the finish override wraps the
 * superclass call to add the jar.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

@RpProjectModElements.ModElement.Tag
public class PepsiItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:pepsi")
	public static final Item block = null;

	public PepsiItem(RpProjectModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			// Same builder chain as the pizza item, but with 64 where pizza passes 1 and
			// func_221455_b where pizza calls func_221451_a.
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(6f).func_221455_b().func_221453_d()));
			setRegistryName("pepsi");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1.0F;
		}

		// Hands back an empty jar once the drink is finished
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(EmptyJarItem.block);
			// The superclass does the eating itself; its return value is ignored and the checks
			// below read itemstack as it stands after that call.
			super.func_77654_b(itemstack, world, entity);
			// When the stack is now empty, for example after the only drink is used, the jar is
			// returned and takes the stack's place.
			if (itemstack.func_190926_b())
				return retval;
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				// A player for whom func_184812_l_ is true gets no jar; others get it in
				// field_71071_by, or through func_71019_a when that insert returns false. A
				// non-player entity with drinks left gets no jar.
				if (!player.func_184812_l_())
					if (!player.field_71071_by.func_70441_a(retval))
						player.func_71019_a(retval, false);
			}
			// The remaining drinks are returned, so the jar never replaces a non-empty stack.
			return itemstack;
		}
	}
}

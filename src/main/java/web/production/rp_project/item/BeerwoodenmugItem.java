/*
 * Registers a drinkable item that leaves a DirtywoodenmugItem behind once drunk and runs
 * BeerwoodenmugPlayerFinishesUsingItemProcedure for the drinker. initElements queues a supplier of
 * ItemCustom, whose registry name "beerwoodenmug" must match the ObjectHolder path so that Forge
 * can fill the static block field. Apart from func_77654_b, every override returns a fixed value.
 * func_77654_b runs the superclass step, then the procedure, and then hands out the mug.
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
import web.production.rp_project.procedures.BeerwoodenmugPlayerFinishesUsingItemProcedure;

@RpProjectModElements.ModElement.Tag
public class BeerwoodenmugItem extends RpProjectModElements.ModElement {
	/**
	 * Forge injects the registered item here once "rp_project:beerwoodenmug" exists, and the field
	 * reads null before that.
	 */
	@ObjectHolder("rp_project:beerwoodenmug")
	public static final Item block = null;
	public BeerwoodenmugItem(RpProjectModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an item, so ItemCustom is only constructed when the list
		// is consumed.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.1f).func_221455_b().func_221453_d()));
			setRegistryName("beerwoodenmug");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 24;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {

			return 1F;
		}

		/**
		 * The order matters: the superclass call runs first, so the emptiness check below sees the
		 * stack as that call leaves it, and the procedure runs before any mug is handed out.
		 */
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(DirtywoodenmugItem.block);
			super.func_77654_b(itemstack, world, entity);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure gets a map holding only the entity, under the key "entity".
				BeerwoodenmugPlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			// An emptied stack is replaced outright by the mug. Otherwise a player failing the
			// func_184812_l_ check gets the mug added to the inventory, or dropped when that add
			// fails, and the remaining stack is returned. Non-player entities get no mug unless
			// the stack is empty.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_()) {
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
					}
				}
			}
			return itemstack;
		}
	}

}

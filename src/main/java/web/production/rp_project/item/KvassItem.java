/*
 * Registers a stackable drink item that leaves an EmptyJarItem stack once finished. It passes 1
 * and 2f to the food builder where ColaItem and FruitjuiceItem pass 2 and 6f. initElements queues
 * a supplier of ItemCustom, whose registry name "kvass" must match the ObjectHolder path so Forge
 * can fill the static block field. func_77654_b holds the only logic.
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
public class KvassItem extends RpProjectModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as "rp_project:kvass".
	 */
	@ObjectHolder("rp_project:kvass")
	public static final Item block = null;
	public KvassItem(RpProjectModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(2f).func_221455_b().func_221453_d()));
			setRegistryName("kvass");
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
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {

			return 1F;
		}

		/**
		 * The jar is built first, but the emptiness check follows the superclass call, so it sees
		 * the stack as that call leaves it.
		 */
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = new ItemStack(EmptyJarItem.block);
			super.func_77654_b(itemstack, world, entity);
			// An emptied stack is replaced by the jar. Otherwise a player failing the
			// func_184812_l_ check gets the jar added to the inventory, or dropped if that add
			// fails, and the remaining stack is returned. Non-player entities get nothing while
			// the stack is not empty.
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

/*
 * Registers a plain stackable item with no food or use action of its own. The drink items build
 * the leftover stack they hand back from this class's static block field.
 */
package web.production.rp_project.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class EmptyJarItem extends RpProjectModElements.ModElement {

	/**
	 * ColaItem, FruitjuiceItem and KvassItem read this when a drink is finished. It is null until
	 * Forge injects the item registered as "empty_jar".
	 */
	@ObjectHolder("rp_project:empty_jar")
	public static final Item block = null;

	public EmptyJarItem(RpProjectModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ProjectRPItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("empty_jar");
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

	}

}

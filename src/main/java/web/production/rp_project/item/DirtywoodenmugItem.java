/*
 * Queues a plain "dirtywoodenmug" item, listed in the DishesItemGroup tab, in the element list's
 * item suppliers. Forge injects the registered instance into block.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.DishesItemGroup;

@RpProjectModElements.ModElement.Tag
public class DirtywoodenmugItem extends RpProjectModElements.ModElement {
	/**
	 * The field is null until Forge injects the registered item, so it must only be read after
	 * registration.
	 */
	@ObjectHolder("rp_project:dirtywoodenmug")
	public static final Item block = null;

	public DirtywoodenmugItem(RpProjectModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(DishesItemGroup.tab)).setRegistryName("dirtywoodenmug"));
	}
}

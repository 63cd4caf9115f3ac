/*
 * Queues a plain "mobileterminal" item, shown in the MiningItemGroup tab, for registration. Forge
 * later writes the registered instance into the static field block.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.MiningItemGroup;

@RpProjectModElements.ModElement.Tag
public class MobileterminalItem extends RpProjectModElements.ModElement {
	/**
	 * The field stays null until the registry injects the item, so reading it before registration
	 * finishes gives null.
	 */
	@ObjectHolder("rp_project:mobileterminal")
	public static final Item block = null;

	public MobileterminalItem(RpProjectModElements instance) {
		super(instance, 236);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MiningItemGroup.tab)).setRegistryName("mobileterminal"));
	}
}

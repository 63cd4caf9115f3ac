/*
 * Queues a plain "sf_ppizza" item for registration, shown in the
 * SemifinishedproductCreativetabItemGroup tab. Forge writes the registered instance into the field
 * block.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.SemifinishedproductCreativetabItemGroup;

@RpProjectModElements.ModElement.Tag
public class SFPpizzaItem extends RpProjectModElements.ModElement {
	/**
	 * The holder id is "sf_ppizza" and must stay equal to the registry name set in initElements,
	 * or the field stays null.
	 */
	@ObjectHolder("rp_project:sf_ppizza")
	public static final Item block = null;

	public SFPpizzaItem(RpProjectModElements instance) {
		super(instance, 261);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SemifinishedproductCreativetabItemGroup.tab)).setRegistryName("sf_ppizza"));
	}
}

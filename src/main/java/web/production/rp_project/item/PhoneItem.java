/*
 * Queues a plain "phone" item for registration in the ProjectRPItemGroup tab. The registered
 * instance reaches the field block through Forge's object holder.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class PhoneItem extends RpProjectModElements.ModElement {
	/**
	 * The field is null until the registry has injected the "phone" item into it.
	 */
	@ObjectHolder("rp_project:phone")
	public static final Item block = null;

	public PhoneItem(RpProjectModElements instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName("phone"));
	}
}

/*
 * Registers the "pvz_down" facing block, which opens the PVZGUIGui screen, and its item in the
 * ProjectRPItemGroup tab.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.PVZGUIGui;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class PVZDownBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:pvz_down")
	public static final Block block = null;

	public PVZDownBlock(RpProjectModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The container type comes through a supplier because PVZGUIGui sets it in its
		// constructor; null gives this block no tile entity type.
		elements.blocks.add(() -> new FacingBlock("pvz_down", () -> PVZGUIGui.containerType, null));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

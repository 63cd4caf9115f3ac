/*
 * Registers the ATM block with its item in the mod's tab and gives it a tile entity type of the
 * same name, so each placed ATM keeps a DataTileEntity and right-clicking it opens the withdraw
 * screen.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.AtmGuiwithdrawGui;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class AtmItemblockBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:atm_itemblock")
	public static final Block block = null;
	/** The ATM's tile entity type; its tile data holds the amount being prepared and the mode. */
	@ObjectHolder("rp_project:atm_itemblock")
	public static final TileEntityType<DataTileEntity> tileEntityType = null;

	public AtmItemblockBlock(RpProjectModElements instance) {
		super(instance, 123);
		// Suppliers are passed because both holders are still null here; they are read only when
		// tile entity types register, after blocks.
		DataTileEntity.register("atm_itemblock", () -> tileEntityType, () -> new Block[]{block});
	}

	@Override
	public void initElements() {
		// Both arguments are suppliers for the same reason.
		elements.blocks.add(() -> new FacingBlock("atm_itemblock", () -> AtmGuiwithdrawGui.containerType, () -> AtmItemblockBlock.tileEntityType));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

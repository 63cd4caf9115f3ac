/*
 * Registers the "t_left_down" terminal block and its item, and owns the "terminal" tile entity
 * type that all four terminal blocks share. Each of the four opens the TerminalGUIMAINGui screen.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.TerminalGUIMAINGui;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class TLeftDownBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:t_left_down")
	public static final Block block = null;
	/** The tile entity type of the four terminal blocks; the tools shops read their prices from its tile data. */
	@ObjectHolder("rp_project:terminal")
	public static final TileEntityType<DataTileEntity> tileEntityType = null;

	public TLeftDownBlock(RpProjectModElements instance) {
		super(instance, 110);
		// Both the tile type and the four block holders are still null while this constructor
		// runs, so they are passed as suppliers for DataTileEntity to read later.
		DataTileEntity.register("terminal", () -> tileEntityType, () -> new Block[]{TLeftDownBlock.block, TRightDownBlock.block, TLeftupBlock.block, TRightUpBlock.block});
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new FacingBlock("t_left_down", () -> TerminalGUIMAINGui.containerType, () -> TLeftDownBlock.tileEntityType));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

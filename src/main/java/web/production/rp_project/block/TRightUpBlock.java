/*
 * Registers the "t_right_up" terminal block and its item; it opens TerminalGUIMAINGui and shares
 * the tile entity type owned by TLeftDownBlock.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.TerminalGUIMAINGui;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class TRightUpBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:t_right_up")
	public static final Block block = null;

	public TRightUpBlock(RpProjectModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// Both values are static fields that are null when this runs, so suppliers read them only
		// when FacingBlock needs them.
		elements.blocks.add(() -> new FacingBlock("t_right_up", () -> TerminalGUIMAINGui.containerType, () -> TLeftDownBlock.tileEntityType));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

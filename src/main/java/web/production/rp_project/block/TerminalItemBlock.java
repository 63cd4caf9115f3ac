/*
 * Registers the "terminal_item" facing block and its item. Whenever the game adds this block to a
 * world, TerminalItemKoghdaBlokDobavlienProcedure runs with that world and the block's position.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;
import web.production.rp_project.procedures.TerminalItemKoghdaBlokDobavlienProcedure;

@RpProjectModElements.ModElement.Tag
public class TerminalItemBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:terminal_item")
	public static final Block block = null;

	public TerminalItemBlock(RpProjectModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new FacingBlock("terminal_item") {
			@Override
			public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
				// The superclass's add handling runs first, then the procedure. Unlike
				// StructureBlock, which waits for a scheduled tick, this runs as soon as the block
				// is added, with no side check.
				super.func_220082_b(blockstate, world, pos, oldState, moving);
				TerminalItemKoghdaBlokDobavlienProcedure.executeProcedure(dependencies(world, pos));
			}
		});
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

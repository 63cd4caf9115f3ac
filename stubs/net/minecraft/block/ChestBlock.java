// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.block;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/** A container block: when another block replaces it, what it holds falls into the world. */
public class ChestBlock extends Block {
	public ChestBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new ChestTileEntity();
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		// This drops items even when newState is the same block; the game skips that case.
		TileEntity tileEntity = world.func_175625_s(pos);
		if (!(tileEntity instanceof IInventory))
			return;
		IInventory inventory = (IInventory) tileEntity;
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
			if (!inventory.func_70301_a(slot).func_190926_b())
				world.dropped.add(inventory.func_70301_a(slot));
	}
}

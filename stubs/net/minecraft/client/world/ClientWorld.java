// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.world;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

/** The client's copy of the world; it schedules no block ticks. */
public class ClientWorld extends World {
	private final ITickList<Block> noTicks = new ITickList<Block>() {
		@Override
		public void func_205360_a(BlockPos pos, Block block, int delay) {
		}

		@Override
		public boolean func_205359_a(BlockPos pos, Block block) {
			return false;
		}
	};

	public ClientWorld() {
		super(true);
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return noTicks;
	}
}

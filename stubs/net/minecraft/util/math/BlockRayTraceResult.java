// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
	private final Direction face;
	private final BlockPos pos;

	public BlockRayTraceResult(Direction face, BlockPos pos) {
		this.face = face;
		this.pos = pos;
	}
}

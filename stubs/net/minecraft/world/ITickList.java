// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	void func_205360_a(BlockPos pos, T target, int delay);

	boolean func_205359_a(BlockPos pos, T target);
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) {
		// Drops pos and type, which Minecraft's packet keeps.
		this.nbt = nbt;
	}

	public CompoundNBT func_148857_g() {
		return nbt;
	}
}

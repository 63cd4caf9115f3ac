// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Data kept at a block; Forge's tile data (getTileData) is saved with it under ForgeData. */
public abstract class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public BlockState func_195044_w() {
		return field_145850_b.func_180495_p(field_174879_c);
	}

	private CompoundNBT writeInternal(CompoundNBT nbt) {
		nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		writeInternal(nbt);
		if (customTileData != null)
			nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	/**
	 * Reads only ForgeData here; Minecraft also sets the position from x, y and z.
	 */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		if (nbt.func_74764_b("ForgeData"))
			customTileData = nbt.func_74775_l("ForgeData").func_74737_b();
	}

	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	public void func_145843_s() {
		field_145846_f = true;
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	/**
	 * Empty here; Minecraft marks the chunk changed and updates nearby comparators.
	 */
	public void func_70296_d() {
	}

	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	public CompoundNBT func_189517_E_() {
		return writeInternal(new CompoundNBT());
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
	}
}

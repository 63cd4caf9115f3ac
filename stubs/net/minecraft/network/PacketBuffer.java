// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** Wraps a Netty buffer; messages are written to it and read back on the other side. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeDouble(double value) {
		buf.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	/**
	 * Writes three ints here, while Minecraft packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * Uses Java serialization with an int length prefix, not Minecraft's binary NBT format.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(nbt);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		buf.writeInt(bytes.size());
		buf.writeBytes(bytes.toByteArray());
		return this;
	}

	public CompoundNBT func_150793_b() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (CompoundNBT) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

/** Blocks, tile entities and game rules of one side (server or client) of the game. */
public abstract class World implements IWorld {
	public final Random field_73012_v = new Random();
	private final boolean isRemote;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final IWorldInfo worldInfo = () -> gameRules;
	/** The sounds played in this world, and the stacks thrown into it, in order. */
	public final List<String> sounds = new ArrayList<>();
	public final List<ItemStack> dropped = new ArrayList<>();

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	public boolean func_175667_e(BlockPos pos) {
		// Always loaded here; Minecraft checks the height and the chunk.
		return true;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity tileEntity = tileEntities.get(pos);
		return tileEntity == null || tileEntity.func_145837_r() ? null : tileEntity;
	}

	/**
	 * Sets the state. On the server the old block is told of a new one; a new block drops the old
	 * tile entity and gets its own when it has one; on the server the block is told it was added,
	 * and with flag 2 the client sees the change.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old.equals(state))
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.func_177230_c();
		// Only on a block change here; Minecraft tells it of every state change.
		if (!isRemote && old.func_177230_c() != block)
			old.func_177230_c().func_196243_a(old, this, pos, state, false);
		TileEntity tileEntity = tileEntities.get(pos);
		if (tileEntity != null && (old.func_177230_c() != block || tileEntity.func_145837_r())) {
			tileEntity.func_145843_s();
			tileEntities.remove(pos);
			tileEntity = null;
		}
		if (tileEntity == null && block.hasTileEntity(state)) {
			tileEntity = block.createTileEntity(state, this);
			tileEntity.func_226984_a_(this, pos);
			tileEntities.put(pos, tileEntity);
		}
		if (!isRemote)
			block.func_220082_b(state, this, pos, old, false);
		// Flag 1, neighbour updates, is ignored here, unlike Minecraft.
		if ((flags & 2) != 0)
			func_184138_a(pos, old, func_180495_p(pos), flags);
		return true;
	}

	/** Sends the block at pos, and its tile entity's update, to the clients. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add((sound == null ? "null" : sound.func_187503_a().toString()) + " at " + pos + " " + category);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184133_a(null, new BlockPos(x, y, z), sound, category, volume, pitch);
	}
}

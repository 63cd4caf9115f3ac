// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private static class ScheduledTick {
		final BlockPos pos;
		final Block block;
		final long due;

		ScheduledTick(BlockPos pos, Block block, long due) {
			this.pos = pos;
			this.block = block;
			this.due = due;
		}
	}

	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final World clientWorld;
	private long gameTime;
	private final ITickList<Block> pendingBlockTicks = new ITickList<Block>() {
		@Override
		public void func_205360_a(BlockPos pos, Block block, int delay) {
			if (!func_205359_a(pos, block))
				scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
		}

		@Override
		public boolean func_205359_a(BlockPos pos, Block block) {
			return scheduledTicks.stream().anyMatch(tick -> tick.pos.equals(pos) && tick.block == block);
		}
	};

	/** The server side of a game whose one client sees clientWorld. */
	public ServerWorld(World clientWorld) {
		super(false);
		this.clientWorld = clientWorld;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	public long func_82737_E() {
		return gameTime;
	}

	/** A game tick: time moves on and each scheduled block tick that is due runs, if its block is still there. */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick tick : scheduledTicks)
			if (tick.due <= gameTime)
				due.add(tick);
		scheduledTicks.removeAll(due);
		// Due ticks run in the order they were scheduled, not by due time and priority as the real
		// tick list does.
		for (ScheduledTick tick : due) {
			BlockState state = func_180495_p(tick.pos);
			if (state.func_177230_c() == tick.block)
				tick.block.func_225534_a_(state, this, tick.pos, field_73012_v);
		}
	}

	@Override
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// Copies the block at pos straight into the client world and hands the update packet to
		// the client tile entity, ignoring the other arguments; the real server world tells its
		// chunk source instead.
		clientWorld.func_180501_a(pos, func_180495_p(pos), 19);
		TileEntity tileEntity = func_175625_s(pos);
		TileEntity clientTileEntity = clientWorld.func_175625_s(pos);
		SUpdateTileEntityPacket packet = tileEntity == null ? null : tileEntity.func_189518_D_();
		if (packet != null && clientTileEntity != null)
			clientTileEntity.onDataPacket(new NetworkManager(), packet);
	}
}

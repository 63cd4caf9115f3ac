// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public static class PacketTarget {
		private final Predicate<ServerPlayerEntity> reaches;

		PacketTarget(Predicate<ServerPlayerEntity> reaches) {
			this.reaches = reaches;
		}

		public boolean reaches(ServerPlayerEntity player) {
			return reaches.test(player);
		}
	}

	public PacketTarget with(Supplier<T> target) {
		T player = target.get();
		// The player is taken from the supplier once, here; Forge takes it each time a packet is
		// sent.
		return new PacketTarget(receiver -> receiver == player);
	}

	public PacketTarget noArg() {
		return new PacketTarget(receiver -> true);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	private int currentWindowId;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public int nextWindowId() {
		currentWindowId = currentWindowId % 100 + 1;
		return currentWindowId;
	}

	/** Closes the open container here and sends the client word to close its screen and container. */
	@Override
	public void func_71053_j() {
		IntegratedServer server = IntegratedServer.get();
		server.toClient(() -> {
			server.clientPlayer.field_71070_bA = server.clientPlayer.field_71069_bz;
			server.minecraft.func_147108_a(null);
		});
		closeContainer();
	}

	/** The client closed its screen: the open container closes and the player's own is open again. */
	public void closeContainer() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}
}

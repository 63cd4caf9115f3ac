// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.integrated.IntegratedServer;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) {
		super(world);
	}

	/** Closes the screen here and tells the server to close the container. */
	public void func_71053_j() {
		IntegratedServer server = IntegratedServer.get();
		server.toServer(() -> server.player.closeContainer());
		Minecraft.func_71410_x().func_147108_a(null);
		field_71070_bA = field_71069_bz;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		openGui(player, provider, buffer -> buffer.func_179255_a(pos));
	}

	/** Opens the container on the server and sends the client what it needs to open the same one and its screen. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_71070_bA != player.field_71069_bz)
			player.closeContainer();
		int windowId = player.nextWindowId();
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		// Forge throws when the packet data passes about 32 KB; this stub sets no limit.
		extraDataWriter.accept(extraData);
		ContainerType<?> type = container.func_216957_a();
		ITextComponent title = provider.func_145748_c_();
		IntegratedServer.get().toClient(() -> ScreenManager.openScreen(type, windowId, title, extraData));
	}
}

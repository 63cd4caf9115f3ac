// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** Carries a mod's messages between the client and the server of the running game, through their encoders and decoders. */
public class SimpleChannel {
	private static class Registration<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Registration(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();
	private final Map<Integer, Class<?>> indices = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (indices.put(index, type) != null)
			throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		IntegratedServer server = IntegratedServer.get();
		if (server != null)
			server.toServer(packet(message, NetworkDirection.PLAY_TO_SERVER, server.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		IntegratedServer server = IntegratedServer.get();
		// Only the integrated server's one player can be reached, and a target that misses it
		// drops the message; Forge sends to each targeted player's connection.
		if (server != null && target.reaches(server.player))
			server.toClient(packet(message, NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable packet(M message, NetworkDirection direction, net.minecraft.entity.player.ServerPlayerEntity sender) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " isn't registered on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// Only the message's own bytes go in the buffer, and the decoder is chosen by class; Forge
		// writes the index first and picks the decoder by it.
		registration.encoder.accept(message, buffer);
		return () -> {
			M received = registration.decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			registration.handler.accept(received, () -> context);
		};
	}
}

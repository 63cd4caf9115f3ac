// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> protocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		// Forge does no such check here.
		if (!clientAcceptedVersions.test(protocolVersion.get()) || !serverAcceptedVersions.test(protocolVersion.get()))
			throw new IllegalStateException("Channel " + name + " refuses its own protocol version");
		return new SimpleChannel(name);
	}
}

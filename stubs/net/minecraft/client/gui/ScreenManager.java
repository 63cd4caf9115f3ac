// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/** Which screen the client opens for each container type. */
public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.put(type, factory) != null)
			throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
	}

	/** The server opened a container: the client makes its own from the extra data and shows its screen. */
	@SuppressWarnings("unchecked")
	public static <T extends Container> void openScreen(ContainerType<T> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		Minecraft minecraft = Minecraft.func_71410_x();
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", type.getRegistryName());
			return;
		}
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		T container = type.create(windowId, inventory, extraData);
		minecraft.field_71439_g.field_71070_bA = container;
		minecraft.func_147108_a(factory.create(container, inventory, title));
	}
}

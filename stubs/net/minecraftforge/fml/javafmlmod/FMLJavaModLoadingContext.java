// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new EventBus();

	/** The context of the mod being constructed; the loader makes one for it. */
	public static FMLJavaModLoadingContext get() {
		// Null until begin runs; Forge sets this per mod.
		return current;
	}

	public static FMLJavaModLoadingContext begin() {
		current = new FMLJavaModLoadingContext();
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}

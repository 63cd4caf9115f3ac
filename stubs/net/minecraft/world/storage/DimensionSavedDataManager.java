// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** A world's saved data, by name. */
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> savedData = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		// Never loads from disk, unlike the real manager.
		return (T) savedData.computeIfAbsent(name, key -> defaultSupplier.get());
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** The properties of one block, and its base state: every property at its first allowed value. */
public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties;
	private final S baseState;

	private StateContainer(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		// Only the base state is made; Minecraft makes every combination.
		for (Property<?> property : properties.values())
			values.put(property, property.func_177700_c().iterator().next());
		this.baseState = factory.apply(owner, values);
	}

	public S func_177621_b() {
		return baseState;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added) {
				// One-value properties pass here; Minecraft rejects them.
				if (property.func_177700_c().isEmpty() || properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has an empty or repeated property " + property.func_177701_a());
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.world;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Rules registered once for the game; each world holds its own values of them. */
public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> GAME_RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> rules = new LinkedHashMap<>();

	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		for (RuleKey<?> registered : GAME_RULES.keySet())
			if (registered.name.equals(name))
				throw new IllegalStateException("Duplicate game rule registration for " + name);
		GAME_RULES.put(key, type);
		return key;
	}

	public static Map<RuleKey<?>, RuleType<?>> registered() {
		return Collections.unmodifiableMap(GAME_RULES);
	}

	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		// A key that was never registered throws NullPointerException here; Minecraft returns
		// null.
		return (T) rules.computeIfAbsent(key, k -> GAME_RULES.get(k).create());
	}

	public int func_223592_c(RuleKey<IntegerValue> key) {
		return func_223585_a(key).func_223560_a();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String name;
		private final Category category;

		RuleKey(String name, Category category) {
			this.name = name;
			this.category = category;
		}

		public String func_223576_a() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Supplier<T> factory;

		RuleType(Supplier<T> factory) {
			this.factory = factory;
		}

		public T create() {
			return factory.get();
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
	}

	public static class IntegerValue extends RuleValue<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static RuleType<IntegerValue> func_223559_b(int defaultValue) {
			return new RuleType<>(() -> new IntegerValue(defaultValue));
		}

		public int func_223560_a() {
			return value;
		}

		/** Sets the rule, as /gamerule does. */
		public void set(int value) {
			// In Minecraft, /gamerule also runs the rule type's change callback; this stub's rule
			// types have none.
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named tag map; numbers, strings and nested compounds. Absent or mistyped keys read as 0, "" and false. */
public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public INBT func_218657_a(String key, INBT value) {
		tags.put(key, value);
		return value;
	}

	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	/** Copies every tag of other into this one, merging nested compounds. */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		for (Map.Entry<String, Object> entry : other.tags.entrySet()) {
			if (entry.getValue() instanceof CompoundNBT && tags.get(entry.getKey()) instanceof CompoundNBT)
				((CompoundNBT) tags.get(entry.getKey())).func_197643_a((CompoundNBT) entry.getValue());
			else
				tags.put(entry.getKey(), entry.getValue() instanceof CompoundNBT ? ((CompoundNBT) entry.getValue()).func_74737_b() : entry.getValue());
		}
		return this;
	}

	public CompoundNBT func_74737_b() {
		return new CompoundNBT().func_197643_a(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Prints Java map syntax, not the SNBT text Minecraft gives.
		return tags.toString();
	}
}

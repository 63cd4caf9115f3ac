// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> allowedValues;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
		super(name, valueClass);
		this.allowedValues = Collections.unmodifiableList(new ArrayList<>(allowedValues));
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowedValues;
	}
}

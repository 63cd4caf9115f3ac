// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Direction... allowedValues) {
		super(name, Direction.class, Arrays.asList(allowedValues));
	}

	public static DirectionProperty func_196962_a(String name, Direction... allowedValues) {
		return new DirectionProperty(name, allowedValues);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.util;

public enum Direction {
	DOWN(Axis.Y, AxisDirection.NEGATIVE, 0, 0), UP(Axis.Y, AxisDirection.POSITIVE, 0, 0), NORTH(Axis.Z, AxisDirection.NEGATIVE, 0, -1),
	SOUTH(Axis.Z, AxisDirection.POSITIVE, 0, 1), WEST(Axis.X, AxisDirection.NEGATIVE, -1, 0), EAST(Axis.X, AxisDirection.POSITIVE, 1, 0);

	private final Axis axis;
	private final AxisDirection axisDirection;
	private final int xOffset, zOffset;

	Direction(Axis axis, AxisDirection axisDirection, int xOffset, int zOffset) {
		this.axis = axis;
		this.axisDirection = axisDirection;
		this.xOffset = xOffset;
		this.zOffset = zOffset;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return xOffset;
	}

	public int func_82599_e() {
		return zOffset;
	}

	public Direction func_176734_d() {
		return func_211699_a(axis, axisDirection == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	public static Direction func_211699_a(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.axis == axis && direction.axisDirection == axisDirection)
				return direction;
		throw new IllegalArgumentException("No such direction: " + axis + " " + axisDirection);
	}

	public enum Axis {
		X, Y, Z
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}

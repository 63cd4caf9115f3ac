// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air"), field_151576_e = new Material("rock"), field_151575_d = new Material("wood");
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType("stone"), field_185848_a = new SoundType("wood");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76421_d = new Effect("slowness"), field_76431_k = new Effect("nausea");
}

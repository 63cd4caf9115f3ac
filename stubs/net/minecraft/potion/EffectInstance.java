// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	/** One tick passes; false once the effect has run out. */
	public boolean func_76455_a() {
		// Takes no entity and applies nothing, unlike Minecraft's.
		return --duration > 0;
	}

	@Override
	public String toString() {
		return potion + " x" + (amplifier + 1) + ", " + duration + " ticks";
	}
}

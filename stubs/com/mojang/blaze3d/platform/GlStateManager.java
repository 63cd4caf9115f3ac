// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	/**
	 * The real enum has more factors.
	 */
	public enum SourceFactor {
		ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}
}

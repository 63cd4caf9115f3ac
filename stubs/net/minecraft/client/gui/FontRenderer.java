// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	/** Records the text where it lands on the screen, with its colour. */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		Minecraft.func_71410_x().record(new Minecraft.Drawn("text", text, (int) (x + matrixStack.x()), (int) (y + matrixStack.y()), 0, 0, color));
		return func_78256_a(text);
	}

	/**
	 * Six per character; game glyphs vary.
	 */
	public int func_78256_a(String text) {
		return text.length() * 6;
	}
}

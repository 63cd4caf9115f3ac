// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	/** Records a rectangle of the bound texture drawn at x, y. */
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.record(new Minecraft.Drawn("blit", String.valueOf(minecraft.func_110434_K().bound()), (int) (x + matrixStack.x()), (int) (y + matrixStack.y()), width,
				height, 0));
	}
}

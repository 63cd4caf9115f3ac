// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT
	}

	private final MatrixStack matrixStack;
	/**
	 * Stored, but this stub has no getPartialTicks, which the Forge event offers.
	 */
	private final float partialTicks;
	private final MainWindow window;
	private final ElementType type;

	public RenderGameOverlayEvent(MatrixStack matrixStack, float partialTicks, MainWindow window, ElementType type) {
		this.matrixStack = matrixStack;
		this.partialTicks = partialTicks;
		this.window = window;
		this.type = type;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}

	public MainWindow getWindow() {
		return window;
	}

	public ElementType getType() {
		return type;
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(MatrixStack matrixStack, float partialTicks, MainWindow window, ElementType type) {
			super(matrixStack, partialTicks, window, type);
		}
	}
}

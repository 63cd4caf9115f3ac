// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The HUD; after drawing each of its elements Forge tells the mods, who may draw over it. */
public class IngameGui extends AbstractGui {
	public void func_238445_a_(MatrixStack matrixStack, float partialTicks) {
		// Unlike Forge, posts no Pre events and draws nothing.
		for (RenderGameOverlayEvent.ElementType type : new RenderGameOverlayEvent.ElementType[]{RenderGameOverlayEvent.ElementType.HELMET,
				RenderGameOverlayEvent.ElementType.HOTBAR, RenderGameOverlayEvent.ElementType.ALL})
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, partialTicks, Minecraft.func_71410_x().func_228018_at_(), type));
	}
}

/*
 * Client-only container screen that shows a clock image, a countdown read from the player and one
 * button. Coordinates and player are copied from the container at construction. func_230451_b_
 * rereads timer_delivery from the player's RpProjectModVariables capability every time it runs, so
 * the number follows the capability and the screen keeps no copy of it. The single button, id 0,
 * goes both to the server and to handleButtonAction locally.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

@OnlyIn(Dist.CLIENT)
public class PVZGUIGuiWindow extends ContainerScreen<PVZGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PVZGUIGuiWindow(PVZGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are 0 here, as in PickaxeBuyGUIGuiWindow, while MinerGUIGuiWindow uses 176 and 166;
		// the image and button offsets below are measured from field_147003_i and field_147009_r.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	private static final HashMap guistate = PVZGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/clock.png"));
		// The 32 by 32 clock starts 81 left of and 67 above the origin, sharing its left edge with
		// the 162-wide button at -81, -13.
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r - 67, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 stops here with true after func_71053_j, and every other key falls
			// through to the superclass.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Груз можно взять", -36, -58, -1);
		// timer_delivery is cast to int, so 12.7 shows as 12; without the capability a fresh
		// PlayerVariables supplies its default value instead.
		this.field_230712_o_.func_238421_b_(ms, "через: "
				+ (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).timer_delivery)
				+ "", -36, -49, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 81, this.field_147009_r - 13, 162, 20, new StringTextComponent("§2Взять заказ"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PVZGUIGui.ButtonPressedMessage(0, x, y, z));
			PVZGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

/*
 * Client-side container screen for choosing a job. On init it adds six buttons, and each one does
 * two things with its index 0 to 5 and the stored x, y, z. It sends a
 * WorkTabGui.ButtonPressedMessage to the server, and it also runs WorkTabGui.handleButtonAction
 * locally with the same arguments. The constructor copies the world, position and entity from the
 * container, and the button callbacks and the time_rejobs label read them later. The init method
 * passes true to field_195559_v and func_231164_f_ passes false, so those two calls must stay
 * paired.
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

@OnlyIn(value = Dist.CLIENT)
public class WorkTabGuiWindow extends ContainerScreen<WorkTabGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same HashMap object as WorkTabGui.guistate, not a copy, so entries are shared with
	 * that class.
	 */
	private final static HashMap guistate = WorkTabGui.guistate;
	public WorkTabGuiWindow(WorkTabGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are set to zero. Every texture and button position below is an offset from
		// field_147003_i and field_147009_r, not from these sizes.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset and blending is turned on before either texture is bound, and blending
		// is turned off again after the clock so the state does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/zhieltaia_ramka.png"));
		// The source size equals the texture size (430×250), so the whole image is drawn once at
		// 1:1. The offsets -216 and -121 put its corner roughly half its size up and left of the
		// anchor (430/2 = 215, 250/2 = 125).
		this.func_238463_a_(ms, this.field_147003_i - 216, this.field_147009_r - 121, 0, 0, 430, 250, 430, 250);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/clock.png"));
		// The 16×16 clock shares the first button's y offset of -67 and sits 90 pixels to the left
		// of the button column at +0.
		this.func_238463_a_(ms, this.field_147003_i - 90, this.field_147009_r - 67, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true stops the key from reaching super, so Escape is never handled twice.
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
		this.field_230712_o_.func_238421_b_(ms, "§nЗдесь можно устроиться на работу", -90, -85, -205);

		// If the player lacks the capability, orElse supplies a fresh PlayerVariables so a default
		// value is shown. The int cast drops any fractional part, so 12.7 is drawn as 12.
		this.field_230712_o_.func_238421_b_(ms, "" +(int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).time_rejobs + "", -63, -58, -1);

		this.field_230712_o_.func_238421_b_(ms, "Подождите", -63, -67, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed in func_231158_b_ when the screen is left.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The buttons are 90×20 at x offset 0, with y offsets -67, -40, -13, 14, 41 and 68: 27
		// pixels apart, which is a 20-pixel height plus a 7-pixel gap.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 67, 90, 20, new StringTextComponent("§4Курьер"), e -> {
			// The index sent to the server must match the index passed to the local
			// handleButtonAction, or the two sides would act on different jobs.
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(0, x, y, z));
			WorkTabGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 40, 90, 20, new StringTextComponent("§3Грузчик"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(1, x, y, z));
			WorkTabGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 13, 90, 20, new StringTextComponent("§aЛесоруб"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(2, x, y, z));
			WorkTabGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r + 14, 90, 20, new StringTextComponent("§6Шахтер"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(3, x, y, z));
			WorkTabGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r + 41, 90, 20, new StringTextComponent("Самозанятый"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(4, x, y, z));
			WorkTabGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r + 68, 90, 20, new StringTextComponent("§9Строитель"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(5, x, y, z));
			WorkTabGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}

/*
 * Client-side main-menu screen for a terminal at block coordinates x, y, z: it draws a 430x250
 * frame texture, a title and the player's balance, and lays out ten category buttons in two
 * columns. Each button sends a TerminalGUIMAINGui.ButtonPressedMessage with its id (0 to 9) and
 * the coordinates to the server. It then calls TerminalGUIMAINGui.handleButtonAction with the same
 * id on the client. No text fields are created, and the static guistate map shared with
 * TerminalGUIMAINGui is held here but never written.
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
public class TerminalGUIMAINGuiWindow extends ContainerScreen<TerminalGUIMAINGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map instance as TerminalGUIMAINGui.guistate, shared with every window of this class.
	 */
	private static final HashMap guistate = TerminalGUIMAINGui.guistate;

	public TerminalGUIMAINGuiWindow(TerminalGUIMAINGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are zero, so every offset below places art and buttons around a single
		// origin point rather than the corner of a sized panel.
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
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/zhieltaia_ramka.png"));
		// The 430x250 frame spans from 216 left to 214 right of the origin and from 121 above to
		// 129 below it, roughly centring it.
		func_238463_a_(ms, this.field_147003_i - 216, this.field_147009_r - 121, 0, 0, 430, 250, 430, 250);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player, and the key counts as handled; every
		// other key goes to the base handler.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates, because this screen has no widgets needing their own tick.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The leading § code is part of the string and changes how the title is drawn.
		this.field_230712_o_.func_238421_b_(ms, "§nМеню терминала", -36, -76, -256);
		// Same balance lookup as the shop screen: a missing capability falls back to fresh
		// PlayerVariables and the (int) cast truncates; unlike that screen, no unit text is added.
		this.field_230712_o_.func_238421_b_(ms, "Баланс : " + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + "", -90, -58, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the setting that func_231158_b_ turns on for each open and close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons form a 2x5 grid: columns at x +8 and -90 (98 apart, so 81-wide buttons leave a
		// 17 gap), rows at y -40, -13, 14, 41, 68 (27 apart, leaving 7 between 20-high buttons).
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r - 40, 81, 20, new StringTextComponent("Наборы блоков"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(0, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids don't follow grid order: the right column holds 0, 1, 2, 7, 5 and the left holds 9,
		// 3, 4, 8, 6, top to bottom, so moving a button means keeping its id unchanged.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r - 13, 81, 20, new StringTextComponent("Полуфабрикаты"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(1, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 14, 81, 20, new StringTextComponent("Электроника"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(2, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 90, this.field_147009_r - 13, 81, 20, new StringTextComponent("Напитки"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(3, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 90, this.field_147009_r + 14, 81, 20, new StringTextComponent("Выпечки"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(4, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 68, 81, 20, new StringTextComponent("Инструменты"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(5, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 90, this.field_147009_r + 68, 81, 20, new StringTextComponent("Одежда"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(6, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 41, 81, 20, new StringTextComponent("Оборудование"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(7, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 90, this.field_147009_r + 41, 81, 20, new StringTextComponent("Посуда"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(8, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 8, x, y, z);
		}));
		// Id 9 sits in the top-left cell, beside id 0, though it is added last.
		this.func_230480_a_(new Button(this.field_147003_i - 90, this.field_147009_r - 40, 81, 20, new StringTextComponent("Материалы"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(9, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}

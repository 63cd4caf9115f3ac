/*
 * Client-side screen of a clothing shop. It draws seven item icons in two rows and prints under
 * each icon a number read from the world's MapVariables. It also shows the player's balance and
 * page from the player capability and offers buy, main-menu and page buttons. The render pass
 * calls the two draw callbacks each frame, while init places the buttons. Every button sends a
 * ButtonPressedMessage with its own index, 0 to 9, to the server and calls
 * GUIclothesGui.handleButtonAction locally with the same arguments.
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

/**
 * Client only; the world, block position and player come from the container, and every handler
 * below reuses them.
 */
@OnlyIn(Dist.CLIENT)
public class GUIclothesGuiWindow extends ContainerScreen<GUIclothesGui.GuiContainerMod> {
	private World world;
	/**
	 * Block coordinates passed unchanged in every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public GUIclothesGuiWindow(GUIclothesGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero width and height make guiLeft and guiTop the screen centre, so every offset below
		// is measured from the middle; on a 400-wide screen guiLeft is 200 and an offset of -189
		// lands at x 11.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	private static final HashMap guistate = GUIclothesGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind first, then lets the container draw its layers, then draws the
		// hovered-item tooltip last so it sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so the icon PNGs keep their
		// transparency; blending is switched off at the end so later rendering is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Icons sit in rows at y -112 and -22, in columns at -189, -81, 17 and 125. Each bind must
		// come right before its blit, because blit draws whichever texture is bound. The first
		// icon is 64 by 64 and the rest are 63 by 63.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/cookscap_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i - 189, this.field_147009_r - 112, 0, 0, 64, 64, 64, 64);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/leather_hat_iconpng.png"));
		this.func_238463_a_(ms, this.field_147003_i + -81, this.field_147009_r - 112, 0, 0, 63, 63, 63, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/summerhat_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r - 112, 0, 0, 63, 63, 63, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/sunglasses_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 125, this.field_147009_r - 112, 0, 0, 63, 63, 63, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/capitain_cap_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i - 189, this.field_147009_r + -22, 0, 0, 63, 63, 63, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/square_academic_cap_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + -81, this.field_147009_r + -22, 0, 0, 63, 63, 63, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/pirate_hat_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r + -22, 0, 0, 63, 63, 63, 63);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; the screen is closed through the client player, and
		// returning true stops further handling of the key.
		if (key == 256) {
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
		// Text coordinates are relative to guiLeft and guiTop, so x -180 sits 9 pixels right of
		// the icon column at -189. Each number is the item's MapVariables field cast to int, which
		// truncates a fraction such as 12.7 to 12. The colour -16711936 is ARGB 0xFF00FF00, opaque
		// green.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).cookscap + "", -180, -49, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).leather_hat + "", -72, -49, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).summerhat + "", 26, -49, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).sunglasses + "", 134, -49, -16711936);
		// If the player lacks the capability, a fresh PlayerVariables object supplies the balance,
		// so the line still draws with that object's default instead of failing.
		this.field_230712_o_.func_238421_b_(ms, "Баланс : " + (int) ((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1) + " Руб", -135, 104, -16711936);
		// -1 is ARGB 0xFFFFFFFF, opaque white, used for the section and page labels.
		this.field_230712_o_.func_238421_b_(ms, "Раздел : Одежда", -135, 95, -1);
		this.field_230712_o_.func_238421_b_(ms, "Страница : " + (int) ((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).page_terminal) + "", 8, 95, -1);
		// Second row of numbers at y 41, under the icons drawn at y -22.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).capitain_cap + "", -180, 41, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).square_academic_cap + "", -72, 41, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) RpProjectModVariables.MapVariables.get(world).pirate_hat + "", 26, 41, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Matches the enable in init, so key repeat does not stay on after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super must run first: it stores the new size, recomputes guiLeft and guiTop and clears
		// the old widgets. The buttons below are then rebuilt at the right place each time this
		// runs, for example after a resize.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buy buttons sit 72 pixels below their icon row (-112 to -40, -22 to 50). They use
		// indices 0 to 3 in the first row and 7 to 9 in the second.
		this.func_230480_a_(new Button(this.field_147003_i + -189, this.field_147009_r + -40, 63, 20, new StringTextComponent("Купить"), e -> {
			// Sending to the server and running the handler locally keeps both sides acting on the
			// same index and position.
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(0, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -81, this.field_147009_r + -40, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(1, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + -40, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(2, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 125, this.field_147009_r + -40, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(3, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 to 6 are navigation: main menu at the bottom left, then two 18-wide page
		// arrows, with '>' at 188 to the right of '<' at 170.
		this.func_230480_a_(new Button(this.field_147003_i + -207, this.field_147009_r + 95, 63, 20, new StringTextComponent("Главное меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(4, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 188, this.field_147009_r + 95, 18, 20, new StringTextComponent(">"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(5, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 170, this.field_147009_r + 95, 18, 20, new StringTextComponent("<"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(6, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -189, this.field_147009_r + 50, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(7, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -81, this.field_147009_r + 50, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(8, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 50, 63, 20, new StringTextComponent("Купить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new GUIclothesGui.ButtonPressedMessage(9, x, y, z));
			GUIclothesGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}

/*
 * Client-side container screen bound to block coordinates x, y, z: it draws a 427x240 background
 * texture, prints the player's balance and twelve world-wide counters from the shared map
 * variables, and offers one text field plus three buttons. Every button press goes two ways. A
 * ButtonPressedMessage with the button id and coordinates goes to the server through the mod's
 * packet handler, and the same id goes to SFPGuiGui.handleButtonAction on the client. The text
 * field is created in func_231158_b_ and stored in the static guistate map shared with SFPGuiGui,
 * so rendering, key handling and ticking rely on that method having run first.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class SFPGuiGuiWindow extends ContainerScreen<SFPGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map instance as SFPGuiGui.guistate, shared by every window of this class; whatever is
	 * put here is reachable by any code holding that map.
	 */
	private static final HashMap guistate = SFPGuiGui.guistate;
	/**
	 * Null until func_231158_b_ assigns it; each run of that method replaces it with a new widget.
	 */
	TextFieldWidget piece;

	public SFPGuiGuiWindow(SFPGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size fields set to 176 by 166, though the background and labels below reach far outside
		// these bounds through negative and large offsets.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn after the calls above, so the text field lands on top of whatever they painted.
		piece.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/gui_sfp.png"));
		// Blits the whole 427x240 texture from 125 left of and 37 above the panel origin, so it
		// reaches 302 to the right and 203 below that origin.
		func_238463_a_(ms, this.field_147003_i - 125, this.field_147009_r - 37, 0, 0, 427, 240, 427, 240);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player, and the key counts as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// When piece returns true here, the key goes only to the text field and its result is
		// returned, so the screen's own key handling never sees it.
		if (piece.func_230999_j_())
			return piece.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Without this call the text field gets no per-tick update, since the base tick does not
		// know about it.
		piece.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// A missing capability falls back to a fresh PlayerVariables rather than failing; the
		// (int) cast truncates, so 12.9 would show as 12.
		this.field_230712_o_.func_238421_b_(ms, "Баланс : " + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + " Руб", -47, 187, -16711936);
		// Twelve counters laid out as a 3x4 grid: columns at x -28, -64, -100 and rows at y 117,
		// 81, 45, 9, each step 36 apart; every line fetches the map variables again.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_cupcake) + "", -28, 117, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_donut) + "", -64, 117, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_berryPie) + "", -100, 117, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_fruitPie) + "", -28, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_sandwich) + "", -64, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_icecream) + "", -100, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pfree) + "", -28, 45, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_burger) + "", -64, 45, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_shawarma) + "", -100, 45, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pasta) + "", -28, 9, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_hotdog) + "", -64, 9, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pizza) + "", -100, 9, -16711936);
		// Fixed notice text to the right of the panel, the heading in its own colour.
		this.field_230712_o_.func_238421_b_(ms, " К вниманию пользователей!", 132, -29, -65536);
		this.field_230712_o_.func_238421_b_(ms, "Цена указана за одну позицию товара.", 105, -20, -1);
		this.field_230712_o_.func_238421_b_(ms, "Раздел : Полуфабрикаты", -47, 178, -1);
		this.field_230712_o_.func_238421_b_(ms, "При перемещении с зажатым Shift", 114, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, "вы покупаете две единицы товара", 114, -2, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the setting that func_231158_b_ turns on, so the pair stays balanced for each
		// open and close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button 0 sends its message before running the client-side action, and both use the
		// coordinates captured in the constructor.
		this.func_230480_a_(new Button(this.field_147003_i + 123, this.field_147009_r + 52, 162, 20, new StringTextComponent("Очистить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(0, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The text field shows the hint "1" only while it is empty.
		piece = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 123, this.field_147009_r + 25, 36, 20, new StringTextComponent("1")) {
			{
				// The hint is set at creation, because the overrides below only update it after an
				// edit.
				this.func_195612_c("1");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Both edit paths re-check emptiness after the base edit, so deleting the last
				// character brings the hint back and typing any character clears it.
				if (func_146179_b().isEmpty())
					func_195612_c("1");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("1");
				else
					func_195612_c(null);
			}
		};
		// Stored under "text:piece", so code holding the shared map can reach this widget.
		guistate.put("text:piece", piece);
		piece.func_146203_f(32767);
		// Added to the child list by hand, since the text field is not registered as a button.
		this.field_230705_e_.add(this.piece);
		this.func_230480_a_(new Button(this.field_147003_i + 168, this.field_147009_r + 25, 117, 20, new StringTextComponent("Пополнить ассортимент"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(1, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 63, 20, new StringTextComponent("Главное меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(2, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

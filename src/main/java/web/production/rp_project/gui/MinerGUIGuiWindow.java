/*
 * Client-only container screen for a miner menu. The constructor copies the world, block
 * coordinates and player from the container it receives, and the buttons later send those same
 * coordinates. Each frame, func_230430_a_ paints func_230446_a_, then the inherited screen, then
 * func_230459_a_, and func_230450_a_ supplies two textures placed relative to field_147003_i and
 * field_147009_r. func_231158_b_ adds two buttons and passes true to func_197967_a, which
 * func_231164_f_ resets to false.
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

@OnlyIn(Dist.CLIENT)
public class MinerGUIGuiWindow extends ContainerScreen<MinerGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public MinerGUIGuiWindow(MinerGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These become 176 and 166 here, whereas the other two screens set both to 0.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = MinerGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order of these three calls decides what is painted over what, so func_230459_a_
		// comes last.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}


	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// An opaque white tint with default blending lets each texture keep its own colours and
		// transparency; blending is switched off again after both draws.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/stone_icon_miner_gui.png"));
		func_238463_a_(ms, field_147003_i + 78, this.field_147009_r + 34, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/obvodka_standart.png"));
		// The second texture starts 125 left of and 36 above the origin and is drawn at its full
		// 427 by 239 size, after the 16 by 16 icon at +78, +34.
		func_238463_a_(ms, field_147003_i - 125, this.field_147009_r - 36, 0, 0, 427, 239, 427, 239);

		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: func_71053_j is called on field_71439_g and true is
		// returned, so the superclass never receives that key.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button sends ButtonPressedMessage to the server and also calls handleButtonAction
		// locally with the same id and x, y, z, so ids 0 ("Продать", with § formatting codes) and
		// 1 ("Кирки") must mean the same thing on both paths.
		this.func_230480_a_(new Button(this.field_147003_i + 114, this.field_147009_r + 34, 54, 20, new StringTextComponent("§a§nПродать"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MinerGUIGui.ButtonPressedMessage(0, x, y, z));
			MinerGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 34, 55, 20, new StringTextComponent("§6Кирки"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MinerGUIGui.ButtonPressedMessage(1, x, y, z));
			MinerGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}

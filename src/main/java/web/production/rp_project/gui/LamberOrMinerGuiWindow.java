/*
 * Client-side screen that asks the player to pick a job, lumberjack or miner, over a framed
 * background. Each choice button is drawn only while its IfLumberProcedure or IfMinerProcedure
 * check returns true for the player. A click counts only if the same check passes again at that
 * moment. A counted click sends a ButtonPressedMessage with index 0 or 1 to the server and runs
 * LamberOrMinerGui.handleButtonAction locally.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
import web.production.rp_project.procedures.IfLumberProcedure;
import web.production.rp_project.procedures.IfMinerProcedure;

@OnlyIn(Dist.CLIENT)
public class LamberOrMinerGuiWindow extends ContainerScreen<LamberOrMinerGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public LamberOrMinerGuiWindow(LamberOrMinerGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero size puts guiLeft and guiTop at the screen centre. The 430 by 250 frame drawn at
		// -216, -130 therefore spans from 216 left to 214 right of centre and from 130 above to
		// 120 below.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	private static final HashMap guistate = LamberOrMinerGui.guistate;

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
		// Region size equals texture size, so the whole PNG is drawn one to one without scaling.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/krasnaia_ramka.png"));
		this.func_238463_a_(ms, this.field_147003_i + -216, this.field_147009_r + -130, 0, 0, 430, 250, 430, 250);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape code; the client player closes the screen, and true marks the key
		// as handled.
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
		// §n is Minecraft's underline formatting code; the heading sits 40 pixels above the centre
		// point.
		this.field_230712_o_.func_238421_b_(ms, "§nКем ты работаешь?", -45, -40, -3853003);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on while this screen is open and is turned off again in the close
		// handler.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + -90, this.field_147009_r + -13, 81, 20, new StringTextComponent("§aЯ лесоруб!"), e -> {
			// The procedure gets a HashMap with the single key entity holding the player, rebuilt
			// on every click and every frame. The check is repeated here because hiding the button
			// only skips drawing, so an undrawn button would still react to a click in its area.
			if (IfLumberProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				RpProjectMod.PACKET_HANDLER.sendToServer(new LamberOrMinerGui.ButtonPressedMessage(0, x, y, z));
				LamberOrMinerGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (IfLumberProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Same pattern for the miner choice, with index 1 and IfMinerProcedure; both buttons are
		// 81 wide on the same row, and this one is to the right.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + -13, 81, 20, new StringTextComponent("§6Я шахтер!"), e -> {
			if (IfMinerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				RpProjectMod.PACKET_HANDLER.sendToServer(new LamberOrMinerGui.ButtonPressedMessage(1, x, y, z));
				LamberOrMinerGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (IfMinerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}

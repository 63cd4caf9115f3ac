/*
 * Draws a client-side shop screen for five axes. Each row shows an axe icon, a price label, a
 * price read from the block entity at the container's position, and a buy button. A balance line
 * and a "<" button sit outside the rows. The constructor copies the world, position and player
 * from the container, and the background, foreground and init callbacks use those copies. Each
 * button press sends a message with its index and the position to the server and also runs the
 * same handler locally.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

@OnlyIn(Dist.CLIENT)
public class AXEGUIGuiWindow extends ContainerScreen<AXEGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction; the foreground reads prices from this world at
	 * (x, y, z), and every button sends these coordinates.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = AXEGUIGui.guistate;

	public AXEGUIGuiWindow(AXEGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A width and height of 0 make the screen's left and top offsets half the window size, so
		// all coordinates below are relative to the screen centre. In a 480 by 270 window the
		// offsets are 240 and 135, so the 430 by 250 frame drawn at -216, -121 spans x 24 to 454
		// and y 14 to 264.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen first, then lets the parent draw the layers and slots,
		// and draws the hovered slot's tooltip last so it ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// texture pixels stay transparent; blending is turned off at the end so later drawing is
		// unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/zhieltaia_ramka.png"));
		// Each texture is bound and then drawn with region size equal to texture size, so the
		// whole image maps onto the area once, with no tiling.
		this.func_238463_a_(ms, this.field_147003_i - 216, this.field_147009_r - 121, 0, 0, 430, 250, 430, 250);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/diamond_axe.png"));
		// The five icons sit 27 pixels apart vertically (-76, -49, -22, 5, 32), the same rows used
		// by the price labels and by the buy buttons added in init.
		this.func_238463_a_(ms, this.field_147003_i - 81, this.field_147009_r - 76, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/golden_axe.png"));
		this.func_238463_a_(ms, this.field_147003_i - 81, this.field_147009_r - 49, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/iron_axe.png"));
		this.func_238463_a_(ms, this.field_147003_i - 81, this.field_147009_r - 22, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/stone_axe.png"));
		this.func_238463_a_(ms, this.field_147003_i - 81, this.field_147009_r + 5, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/wooden_axe.png"));
		this.func_238463_a_(ms, this.field_147003_i - 81, this.field_147009_r + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It closes the screen through the player and returns true
		// before the parent's key handling is reached.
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
		// Foreground text is drawn with the origin moved to the left and top offsets, so these
		// coordinates are also relative to the centre. Each price is a double read under a tag
		// from the block entity's extra data at the container position. It is 0 with no block
		// entity or no such tag, and it prints with a decimal, so 150 shows as "150.0 руб".
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "diamond_axe") + " руб"), -54, -67, -10027213);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость : ", -54, -76, -1);
		// The balance is cast to int before printing, which drops any fraction (99.9 shows as 99).
		// A player without the capability gets a freshly constructed default set of variables
		// instead.
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nБаланс :"
				+ (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1
				+ "", -81, 77, -10027213);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, -49, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, -22, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, 5, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, 32, -1);
		// The remaining rows read the tags "gold_axe", "iron_axe", "stone_axe" and "wood_axe";
		// prices must be stored under exactly these keys for the rows to show them.
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "gold_axe") + " руб"), -54, -40, -10027213);
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "iron_axe") + " руб"), -54, -13, -10027264);
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "stone_axe") + " руб"), -54, 14, -10027264);
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "wood_axe") + " руб"), -54, 41, -10027264);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns keyboard repeat back off after the parent's close handling, undoing what init
		// turned on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The parent call above computes the left and top offsets that every button position
		// depends on, so it has to run before the buttons are added.
		minecraft.field_195559_v.func_197967_a(true);
		// Buy buttons get indices 0 to 4 in row order, starting at the top row. The index is the
		// only thing that tells the handler which axe was chosen, so renumbering breaks that link.
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 76, 54, 20,
				new StringTextComponent("\u00A7aКупить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(0, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 49, 54, 20,
				new StringTextComponent("\u00A7aКупить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(1, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 22, 54, 20,
				new StringTextComponent("\u00A7aКупить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(2, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 5, 54, 20,
				new StringTextComponent("\u00A7aКупить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(3, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 32, 54, 20,
				new StringTextComponent("\u00A7aКупить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(4, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		// Index 5 is the small "<" button above the top row, toward the frame's left side.
		this.func_230480_a_(new Button(this.field_147003_i - 108, this.field_147009_r - 94, 18, 20,
				new StringTextComponent("<"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AXEGUIGui.ButtonPressedMessage(5, x, y, z));
					AXEGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
	}
}

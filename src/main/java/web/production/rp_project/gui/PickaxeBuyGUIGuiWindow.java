/*
 * Client-only shop screen that lists five pickaxe tiers, each with an icon, a price and a "Купить"
 * button, plus a balance line and a "<" button. The screen holds no prices: func_230451_b_ rereads
 * them on every call from the tile data of the block at the container's x, y, z, one tag per tier,
 * and reads the balance from the player's RpProjectModVariables capability. Rows sit 27 pixels
 * apart at y -76, -49, -22, 5 and 32, and icons and buttons use those offsets, so button ids 0 to
 * 4 follow the tiers from diamond down to wooden. Each press goes both to the server and to
 * handleButtonAction.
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
public class PickaxeBuyGUIGuiWindow extends ContainerScreen<PickaxeBuyGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PickaxeBuyGUIGuiWindow(PickaxeBuyGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are 0, as in PVZGUIGuiWindow; MinerGUIGuiWindow sets 176 and 166.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	private static final HashMap guistate = PickaxeBuyGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and default blending keep each texture's own colours and transparency
		// until disableBlend at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 430 by 250 frame is bound and drawn first, so the five icons drawn after it land on
		// top of it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/zhieltaia_ramka.png"));
		func_238463_a_(ms, field_147003_i - 216, this.field_147009_r - 121, 0, 0, 430, 250, 430, 250);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/diamond_pickaxe.png"));
		// Icons form one column at x -81, stepping 27 pixels down per tier, and each icon shares
		// its y with the button of the matching id.
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r - 76, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/golden_pickaxe.png"));
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r - 49, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/iron_pickaxe.png"));
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r - 22, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/stone_pickaxe.png"));
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r + 5, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/wooden_pickaxe.png"));
		func_238463_a_(ms, field_147003_i - 81, this.field_147009_r + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// Each price comes from a throwaway anonymous object whose getValue finds the tile entity
		// at the stored coordinates and returns func_74769_h(tag) from its getTileData(); with no
		// tile entity it returns 0, and concatenating that double prints "0.0 руб".
		this.field_230712_o_.func_238421_b_(ms, "" + new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "diamond_pickaxe") + " руб", -54, -67, -10027213);
		// Each label sits 9 pixels above its price: -76 and -67 for diamond, then -49/-40,
		// -22/-13, 5/14 and 32/41.
		this.field_230712_o_.func_238421_b_(ms, "Стоимость : ", -54, -76, -1);
		// The balance is truncated by the int cast, so 150.9 shows as 150; if the capability is
		// absent a new PlayerVariables provides its default value.
		this.field_230712_o_.func_238421_b_(ms, "§nБаланс :" + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1) + "", -81, 77,
				-10027213);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, -49, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, -22, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, 5, -1);
		this.field_230712_o_.func_238421_b_(ms, "Стоимость :", -54, 32, -1);
		// The gold row reads the tag "gold_pickaxe" and the wooden row reads "wood_pickaxe", not
		// the texture names golden_pickaxe and wooden_pickaxe, so these keys must match whatever
		// writes the tile data.
		this.field_230712_o_.func_238421_b_(ms, "" + new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "gold_pickaxe") + " руб", -54, -40, -10027213);
		this.field_230712_o_.func_238421_b_(ms, "" + new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "iron_pickaxe") + " руб", -54, -13, -10027264);
		this.field_230712_o_.func_238421_b_(ms, "" + new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "stone_pickaxe") + " руб", -54, 14, -10027264);
		// The iron, stone and wooden prices share one colour value, while diamond and gold use
		// -10027213.
		this.field_230712_o_.func_238421_b_(ms, "" + new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "wood_pickaxe") + " руб", -54, 41, -10027264);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns func_197967_a back off after it was switched on in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// All five buttons sit at x +17 on their rows' y offsets; their ids 0 to 4 run top to
		// bottom, so reordering them changes which tier a click means for both the server and the
		// local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 76, 54, 20, new StringTextComponent("§aКупить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(0, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 49, 54, 20, new StringTextComponent("§aКупить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(1, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r - 22, 54, 20, new StringTextComponent("§aКупить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(2, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 5, 54, 20, new StringTextComponent("§aКупить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(3, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 32, 54, 20, new StringTextComponent("§aКупить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(4, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// The "<" button sits above the rows at -108, -94 and sends id 5 to the same two
		// destinations.
		this.func_230480_a_(new Button(this.field_147003_i - 108, this.field_147009_r - 94, 18, 20, new StringTextComponent("<"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new PickaxeBuyGUIGui.ButtonPressedMessage(5, x, y, z));
			PickaxeBuyGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}

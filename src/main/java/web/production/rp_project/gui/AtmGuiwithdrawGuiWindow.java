/*
 * Draws a client-side ATM withdrawal screen: a fixed-size panel with a picture, the player's
 * balance, the withdrawal amount stored in the block entity at the container's position, and mode
 * marks decided by two procedures. Eleven buttons are added during init. Each sends its index and
 * the position to the server and runs the same handler locally. The constructor copies the world,
 * position and player from the container, and the drawing callbacks and buttons all use those
 * copies.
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
import web.production.rp_project.procedures.IfaddProcedure;
import web.production.rp_project.procedures.IfremoveProcedure;

@OnlyIn(Dist.CLIENT)
public class AtmGuiwithdrawGuiWindow extends ContainerScreen<AtmGuiwithdrawGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction; the amount lookup, the two procedures and every
	 * button message use this world and position.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = AtmGuiwithdrawGui.guistate;

	public AtmGuiwithdrawGuiWindow(AtmGuiwithdrawGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 177 by 169 and the parent centres it, so in a 427 by 269 window the left
		// and top offsets are 125 and 50.
		this.field_146999_f = 177;
		this.field_147000_g = 169;
	}

	private static final ResourceLocation texture = new ResourceLocation("rp_project:textures/atm_guiwithdraw.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind first, lets the parent draw the layers and slots, then draws the
		// hovered slot's tooltip on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and standard alpha blending keep texture transparency intact; blending
		// is switched off at the end so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The whole panel texture is mapped onto the 177 by 169 area at the panel's top-left
		// corner.
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/gui_bank.png"));
		// The 96 by 80 picture covers panel x 7 to 103, which is why the text column starts at
		// 106.
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 8, 0, 0, 96, 80, 96, 80);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It closes the screen through the player and returns true,
		// so the parent's key handling is skipped for it.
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
		// Foreground coordinates are relative to the panel's top-left corner. The column right of
		// the picture holds a label at y 13 with the balance at 22, then a label at 35 with the
		// amount at 49.
		this.field_230712_o_.func_238421_b_(ms, "Доступно:", 106, 13, -16777216);
		// The cast to int drops any fraction, so 250.7 shows as 250. Without the capability, a
		// freshly constructed default set of variables is read.
		this.field_230712_o_.func_238421_b_(ms, ""
				+ (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1
				+ " руб", 106, 22, -16738048);
		// The amount is a double read under "cash_withdraw" from the block entity's extra data. A
		// missing block entity or tag gives 0, and the value prints with a decimal, so 500 shows
		// as "500.0 руб".
		this.field_230712_o_.func_238421_b_(ms, "" + (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "cash_withdraw") + " руб"), 106, 49, -16738048);
		this.field_230712_o_.func_238421_b_(ms, "Сумма снятия:", 106, 35, -16777216);
		// Each check gets a fresh map holding the world and coordinates. The "V" mark shows next
		// to the add or subtract button of the selected mode.
		if (IfaddProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// Drawn at x -2, just outside the panel's left edge, beside the add button's row (94
			// to 114).
			this.field_230712_o_.func_238421_b_(ms, "V", -2, 103, -52429);
		}
		// The two checks are independent rather than either-or, so both marks, one or neither can
		// show. The procedures run on every frame that draws the foreground.
		if (IfremoveProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			this.field_230712_o_.func_238421_b_(ms, "V", -2, 121, -52429);
		}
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
		// The parent call above computes the panel offsets that every button position depends on,
		// so it must run first.
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is the wide withdraw button along the bottom edge, spanning panel x 57 to 169.
		// The meaning of each index lives in the handler, so changing the numbers here breaks that
		// link.
		this.func_230480_a_(new Button(this.field_147003_i + 57, this.field_147009_r + 143, 112, 20,
				new StringTextComponent("\u00A72Снять"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(0, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Indices 1 to 4 are the 100, 500, 1000 and 5000 buttons on the row at y 94; indices 5 and
		// 6 are the 10 and 50 buttons on the row at y 116.
		this.func_230480_a_(new Button(this.field_147003_i + 52, this.field_147009_r + 94, 27, 20,
				new StringTextComponent("100"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(1, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 84, this.field_147009_r + 94, 27, 20,
				new StringTextComponent("500"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(2, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 115, this.field_147009_r + 94, 23, 20,
				new StringTextComponent("1000"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(3, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 94, 27, 20,
				new StringTextComponent("5000"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(4, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 52, this.field_147009_r + 116, 27, 20,
				new StringTextComponent("10"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(5, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 84, this.field_147009_r + 116, 27, 20,
				new StringTextComponent("50"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(6, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 6, x, y, z);
				}));
		// Index 7 is the cancel button, taking the rest of the lower row after the 10 and 50
		// buttons.
		this.func_230480_a_(new Button(this.field_147003_i + 115, this.field_147009_r + 116, 54, 20,
				new StringTextComponent("отмена"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(7, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 7, x, y, z);
				}));
		// Indices 8 and 9 are the add and subtract buttons in the left column, whose rows line up
		// with the two "V" marks.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 94, 41, 20,
				new StringTextComponent("Добавить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(8, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 116, 41, 20,
				new StringTextComponent("Вычесть"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(9, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 9, x, y, z);
				}));
		// Index 10 is the back button at the bottom left, spanning x 7 to 52, just before the
		// withdraw button starts at 57.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 143, 45, 20,
				new StringTextComponent("Назад"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new AtmGuiwithdrawGui.ButtonPressedMessage(10, x, y, z));
					AtmGuiwithdrawGui.handleButtonAction(entity, 10, x, y, z);
				}));
	}
}

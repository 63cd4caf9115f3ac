/*
 * Registers the "sfp_gui" screen and, on the server, edits twelve shared counters held in the
 * world's map variables. Button 0 sets all twelve counters to 0. Button 1 adds the number typed in
 * the screen's "piece" field to each counter. Button 2 returns to the main terminal screen. After
 * each change, syncData is called with the world.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.RpProjectModVariables;

@RpProjectModElements.ModElement.Tag
public class SFPGuiGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public SFPGuiGui(RpProjectModElements instance) {
		super(instance, 308);
		// containerType is assigned here and read by every GuiContainerMod constructor, so this
		// element must be built first.
		containerType = BlockGuiContainer.register(elements, "sfp_gui", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				SFPGuiGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The screen factory is bound later on the main thread through the deferred queue, not
		// during the parallel client setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, SFPGuiGuiWindow::new));
	}

	public static class GuiContainerMod extends BlockGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends GuiButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// The screen runs the action on the client too; the server's result reaches it, so it acts only there.
		if (world.func_201670_d() || !world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// The counters belong to the world, not to one player, so every player's presses act on
		// the same values. The map variables are fetched once here, even for button 2, which does
		// not use them.
		RpProjectModVariables.MapVariables counts = RpProjectModVariables.MapVariables.get(world);
		if (buttonID == 0) {
			// All twelve counters are zeroed together, and then syncData is called once. A new
			// counter needs a line in this list, in the add list below, and nowhere else in this
			// class.
			counts.sfp_cupcake = 0;
			counts.sfp_donut = 0;
			counts.sfp_berryPie = 0;
			counts.sfp_fruitPie = 0;
			counts.sfp_sandwich = 0;
			counts.sfp_icecream = 0;
			counts.sfp_pfree = 0;
			counts.sfp_burger = 0;
			counts.sfp_shawarma = 0;
			counts.sfp_pasta = 0;
			counts.sfp_hotdog = 0;
			counts.sfp_pizza = 0;
			counts.syncData(world);
		}
		if (buttonID == 1) {
			// The number typed in the screen's "piece" field; text that is not a number counts as 0.
			double piece = new Object() {
				// Surrounding spaces are trimmed first. Example: " 4 " gives 4.0. Text that does
				// not parse, including an empty string, falls through to 0.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new Object() {
				public String getText() {
					// The field is found in guistate under "text:piece". When no widget is stored
					// there, the empty string is returned, which converts to 0, so every counter
					// stays unchanged.
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:piece");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText());
			// The value is added, not stored, so a negative entry such as "-2" lowers all twelve
			// counters by 2. Example: counters at 3 with piece 2 all become 5.
			counts.sfp_cupcake += piece;
			counts.sfp_donut += piece;
			counts.sfp_berryPie += piece;
			counts.sfp_fruitPie += piece;
			counts.sfp_sandwich += piece;
			counts.sfp_icecream += piece;
			counts.sfp_pfree += piece;
			counts.sfp_burger += piece;
			counts.sfp_shawarma += piece;
			counts.sfp_pasta += piece;
			counts.sfp_hotdog += piece;
			counts.sfp_pizza += piece;
			counts.syncData(world);
		}
		// The block coordinates are passed on, so the main terminal opens for the same block.
		if (buttonID == 2)
			BlockGuiContainer.open(entity, TerminalGUIMAINGui.containerType, x, y, z);
	}
}

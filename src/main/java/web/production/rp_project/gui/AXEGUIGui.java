/*
 * Axe shop screen over a block. The constructor makes its container type and button message
 * through BlockGuiContainer.register, clientLoad binds AXEGUIGuiWindow to that type, and each
 * press reaches handleButtonAction on the server. Buttons 0 to 4 buy through BuyItemProcedure, and
 * button 5 opens the LamberjackGUIGui screen at the same block.
 */
package web.production.rp_project.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.procedures.BuyItemProcedure;

@RpProjectModElements.ModElement.Tag
public class AXEGUIGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public AXEGUIGui(RpProjectModElements instance) {
		super(instance, 300);
		// containerType must be set here before any GuiContainerMod is made, because that
		// constructor reads the static field.
		containerType = BlockGuiContainer.register(elements, "axegui", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				AXEGUIGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// runLater defers the screen binding until setup work can touch shared game state, and
		// clientLoad runs only on the client.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, AXEGUIGuiWindow::new));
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
		// Buttons 0 to 4 buy the diamond, golden, iron, stone and wooden axe at the price in the terminal's tile data.
		String[] price = {"diamond_axe", "gold_axe", "iron_axe", "stone_axe", "wood_axe"};
		// This array is indexed in step with price, so one buttonID picks both the tile tag and
		// the item; getTileDouble gives 0 when the block has no tile entity.
		Item[] axe = {Items.field_151056_x, Items.field_151006_E, Items.field_151036_c, Items.field_151049_t, Items.field_151053_p};
		if (buttonID >= 0 && buttonID < 5) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Button 2, for example, uses the "iron_axe" double stored at x, y, z as the price.
			$_dependencies.put("price", BlockGuiContainer.getTileDouble(world, x, y, z, price[buttonID]));
			$_dependencies.put("item", axe[buttonID]);
			BuyItemProcedure.executeProcedure($_dependencies);
		}
		// Passing the same x, y, z keeps the next screen tied to this block position.
		if (buttonID == 5)
			BlockGuiContainer.open(entity, LamberjackGUIGui.containerType, x, y, z);
	}
}

/*
 * Registers the "pickaxe_buy_gui" pickaxe shop and handles its buttons on the server. Buttons 0 to
 * 4 index two parallel arrays. One holds the tile-data key of the price, the other the item
 * bought, and both are passed to BuyItemProcedure. Button 5 goes back to the MinerGUIGui screen
 * for the same block.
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
public class PickaxeBuyGUIGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public PickaxeBuyGUIGui(RpProjectModElements instance) {
		super(instance, 307);
		// containerType is set here and read by GuiContainerMod's constructor, so this element
		// must exist before any such container opens.
		containerType = BlockGuiContainer.register(elements, "pickaxe_buy_gui", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				PickaxeBuyGUIGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The deferred queue binds the screen later on the main thread, outside the parallel
		// client setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, PickaxeBuyGUIGuiWindow::new));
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
		// Buttons 0 to 4 buy the diamond, golden, iron, stone and wooden pickaxe at the price in the terminal's tile data.
		String[] price = {"diamond_pickaxe", "gold_pickaxe", "iron_pickaxe", "stone_pickaxe", "wood_pickaxe"};
		// This array must stay in the same order as price. Example: button 2 reads the key
		// "iron_pickaxe" and buys the item at index 2. Adding a pickaxe means extending both
		// arrays and the bound below.
		Item[] pickaxe = {Items.field_151046_w, Items.field_151005_D, Items.field_151035_b, Items.field_151050_s, Items.field_151039_o};
		// The range check keeps buttonID inside both arrays. IDs outside 0 to 5 do nothing, and ID
		// 5 is handled below.
		if (buttonID >= 0 && buttonID < 5) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("price", BlockGuiContainer.getTileDouble(world, x, y, z, price[buttonID]));
			$_dependencies.put("item", pickaxe[buttonID]);
			BuyItemProcedure.executeProcedure($_dependencies);
		}
		// The same coordinates are passed on, so the miner screen reads its sell price from the
		// same block.
		if (buttonID == 5)
			BlockGuiContainer.open(entity, MinerGUIGui.containerType, x, y, z);
	}
}

/*
 * Registers the "miner_gui" container and its button message, binds its screen on the client, and
 * handles the screen's buttons on the server. Button 0 sells the player's items of one block type
 * at the price stored under "stone" in the tile data of the block that opened the screen. Button 1
 * opens PickaxeBuyGUIGui for the same position, and that screen's button 5 leads back here.
 */
package web.production.rp_project.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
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
import web.production.rp_project.procedures.SellItemsProcedure;

@RpProjectModElements.ModElement.Tag
public class MinerGUIGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public MinerGUIGui(RpProjectModElements instance) {
		super(instance, 305);
		// GuiContainerMod's constructor reads containerType, so it must be set by this constructor
		// before the first container of this type is opened.
		containerType = BlockGuiContainer.register(elements, "miner_gui", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				MinerGUIGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The screen factory is bound through the deferred queue so the binding runs later on the
		// main thread, after the parallel client setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, MinerGUIGuiWindow::new));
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
		// The sell procedure takes the entity, a boxed double price and an item by key. A
		// different block position gives a different tile, so the stone price can differ between
		// terminals.
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("price", BlockGuiContainer.getTileDouble(world, x, y, z, "stone"));
			$_dependencies.put("item", Blocks.field_150347_e.func_199767_j());
			SellItemsProcedure.executeProcedure($_dependencies);
		}
		// The coordinates are passed on unchanged, so the pickaxe shop prices its goods from the
		// same block's tile data.
		if (buttonID == 1)
			BlockGuiContainer.open(entity, PickaxeBuyGUIGui.containerType, x, y, z);
	}
}

/*
 * Job choice screen over a block. Button 0 opens the LamberjackGUIGui screen and button 1 the
 * MinerGUIGui screen, both at the same block position, and any other ID does nothing. The
 * constructor makes the container type and button message through BlockGuiContainer.register, and
 * clientLoad binds LamberOrMinerGuiWindow to that type on the client.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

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

@RpProjectModElements.ModElement.Tag
public class LamberOrMinerGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public LamberOrMinerGui(RpProjectModElements instance) {
		super(instance, 303);
		// containerType must be assigned before any GuiContainerMod is built, because that
		// constructor passes the static field to BlockGuiContainer.
		containerType = BlockGuiContainer.register(elements, "lamber_or_miner", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				LamberOrMinerGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The binding is deferred through DeferredWorkQueue and runs only on the client, where
		// LamberOrMinerGuiWindow draws the two choices.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, LamberOrMinerGuiWindow::new));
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
		// open acts only for a ServerPlayerEntity, and the chosen screen replaces this one for
		// that player at the same x, y, z.
		if (buttonID == 0)
			BlockGuiContainer.open(entity, LamberjackGUIGui.containerType, x, y, z);
		if (buttonID == 1)
			BlockGuiContainer.open(entity, MinerGUIGui.containerType, x, y, z);
	}
}

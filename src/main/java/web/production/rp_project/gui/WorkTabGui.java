/*
 * Registers the "work_tab" screen, where buttons 0 to 5 set the player's job. The job is kept as
 * text in the player's work_player variable and synced after each change. Any other button ID is
 * ignored.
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
import web.production.rp_project.RpProjectModVariables;

@RpProjectModElements.ModElement.Tag
public class WorkTabGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public WorkTabGui(RpProjectModElements instance) {
		super(instance, 310);
		// containerType is stored here for GuiContainerMod's constructor, so this element must be
		// constructed before any such container opens.
		containerType = BlockGuiContainer.register(elements, "work_tab", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				WorkTabGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The deferred queue binds the screen later on the main thread, outside the parallel
		// client setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, WorkTabGuiWindow::new));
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
		// Buttons 0 to 5 set the job named on them, without its colour code.
		if (buttonID >= 0 && buttonID <= 5) {
			// The range check above keeps buttonID inside this six-entry array. Example: button 2
			// stores "Лесоруб".
			String _setval = new String[]{"Курьер", "Грузчик", "Лесоруб", "Шахтер", "Самозанятый", "Строитель"}[buttonID];
			// If the player has no such capability, the job is not changed and nothing is synced.
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.work_player = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

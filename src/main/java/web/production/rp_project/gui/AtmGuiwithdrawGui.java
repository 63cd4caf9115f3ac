/*
 * Cash withdrawal screen over a block whose tile data holds the pending sum "cash_withdraw" and
 * the mode flags "add" and "remove". Button 0 takes that sum from the player's balance_cash_1,
 * buttons 1 to 6 change it, 7 clears it, 8 and 9 set the mode, and 10 closes the screen.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.RpProjectModVariables;

@RpProjectModElements.ModElement.Tag
public class AtmGuiwithdrawGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public AtmGuiwithdrawGui(RpProjectModElements instance) {
		super(instance, 301);
		containerType = BlockGuiContainer.register(elements, "atm_guiwithdraw", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				AtmGuiwithdrawGui::handleButtonAction);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, AtmGuiwithdrawGuiWindow::new));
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
		BlockPos pos = new BlockPos(x, y, z);
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity == null)
			return;
		CompoundNBT data = tileEntity.getTileData();
		// This value is read once, before any button runs, and every branch below works from it; a
		// missing tag reads as 0.
		double cash = data.func_74769_h("cash_withdraw");
		if (buttonID == 0) {
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// With cash 300 and balance 250 nothing changes; with balance 400 the balance
				// becomes 100 and the pending sum resets to 0.
				if (cash > 0 && capability.balance_cash_1 >= cash) {
					capability.balance_cash_1 = capability.balance_cash_1 - cash;
					capability.syncPlayerVariables(entity);
					data.func_74780_a("cash_withdraw", 0);
				}
			});
		}
		// Buttons 1 to 6 are the sums 100, 500, 1000, 5000, 10 and 50.
		if (buttonID >= 1 && buttonID <= 6) {
			double sum = new double[]{100, 500, 1000, 5000, 10, 50}[buttonID - 1];
			// "add" wins if both flags are set, and with neither set the sum stays. For example,
			// cash 200 in remove mode with button 3 gives max(200 - 1000, 0) = 0.
			if (data.func_74767_n("add"))
				data.func_74780_a("cash_withdraw", cash + sum);
			else if (data.func_74767_n("remove"))
				data.func_74780_a("cash_withdraw", Math.max(cash - sum, 0));
		}
		if (buttonID == 7)
			data.func_74780_a("cash_withdraw", 0);
		if (buttonID == 8 || buttonID == 9) {
			// Exactly one flag ends up true, so after either button the two modes exclude each
			// other.
			data.func_74757_a("add", buttonID == 8);
			data.func_74757_a("remove", buttonID == 9);
		}
		if (buttonID == 10)
			entity.func_71053_j();
		BlockState state = world.func_180495_p(pos);
		// Flag 3 notifies neighbours and sends the change to clients; this also runs after button
		// 10, but not when the tile entity was missing.
		world.func_184138_a(pos, state, state, 3);
	}
}

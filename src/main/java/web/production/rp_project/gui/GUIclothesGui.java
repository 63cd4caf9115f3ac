/*
 * Hat shop screen over a block, reached from the terminal. Its buttons buy hats at map-wide prices
 * through BuyItemProcedure, return to TerminalGUIMAINGui, or step the player's page_terminal.
 * While a player has it open on the server, GUIclothesPokaEtotGUIOtkrytProcedure runs every tick
 * with that player's world.
 */
package web.production.rp_project.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.item.CapitaincapItem;
import web.production.rp_project.item.CookscapItem;
import web.production.rp_project.item.LeatherhatItem;
import web.production.rp_project.item.PirateHatItem;
import web.production.rp_project.item.SquareacademiccapItem;
import web.production.rp_project.item.SummerhatItem;
import web.production.rp_project.item.SunglassesItem;
import web.production.rp_project.procedures.BuyItemProcedure;
import web.production.rp_project.procedures.GUIclothesPokaEtotGUIOtkrytProcedure;

@RpProjectModElements.ModElement.Tag
public class GUIclothesGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public GUIclothesGui(RpProjectModElements instance) {
		super(instance, 302);
		containerType = BlockGuiContainer.register(elements, "gu_iclothes", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				GUIclothesGui::handleButtonAction);
		// Subscribes this instance to Forge's game event bus; without this, onPlayerTick is never
		// called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, GUIclothesGuiWindow::new));
	}

	/** "While this GUI is open": each server tick of a player who has the clothes screen open. */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		PlayerEntity entity = event.player;
		// Checking only the END phase runs it once per tick instead of twice, the client side is
		// skipped, and the open container must be this screen's own type.
		if (event.phase == TickEvent.Phase.END && !entity.field_70170_p.func_201670_d() && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", entity.field_70170_p);
			GUIclothesPokaEtotGUIOtkrytProcedure.executeProcedure($_dependencies);
		}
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
		// The prices are read on each press rather than kept, so each purchase uses the current
		// map values.
		RpProjectModVariables.MapVariables prices = RpProjectModVariables.MapVariables.get(world);
		// Buttons 0 to 3 and 7 to 9 buy the hat shown above them, at its price copied from the game rules.
		double[] price = {prices.cookscap, prices.leather_hat, prices.summerhat, prices.sunglasses, 0, 0, 0, prices.capitain_cap, prices.square_academic_cap,
				prices.pirate_hat};
		// Slots 4 to 6 are null, which makes the check below skip the navigation buttons; price
		// and hat must keep the same length and order.
		Item[] hat = {CookscapItem.helmet, LeatherhatItem.helmet, SummerhatItem.helmet, SunglassesItem.helmet, null, null, null, CapitaincapItem.helmet,
				SquareacademiccapItem.helmet, PirateHatItem.helmet};
		// The bounds check keeps IDs below 0 or above 9 from indexing past the arrays.
		if (buttonID >= 0 && buttonID < hat.length && hat[buttonID] != null) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("price", price[buttonID]);
			$_dependencies.put("item", hat[buttonID]);
			BuyItemProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 4)
			BlockGuiContainer.open(entity, TerminalGUIMAINGui.containerType, x, y, z);
		if (buttonID == 5 || buttonID == 6) {
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Paging forward has no upper bound, and paging back stops at 1. From page 3,
				// button 6 gives 2; from page 1, it gives max(1, 0) = 1. The result then goes to
				// syncPlayerVariables.
				capability.page_terminal = buttonID == 5 ? capability.page_terminal + 1 : Math.max(1, capability.page_terminal - 1);
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

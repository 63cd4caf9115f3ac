/*
 * Registers the "pvzgui" delivery screen and runs a per-player delivery timer kept in the player's
 * persistent data under "timer_delivery". Button 0 starts an order only while that timer is 0 and
 * then sets it to 1200. From then on, onPlayerTick counts it down by one each server tick. With 20
 * ticks a second, the player can take the next order after one minute. Each tick,
 * SetTimerDeliveryProcedure is called with the player.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
import web.production.rp_project.item.BoxItem;
import web.production.rp_project.procedures.SetTimerDeliveryProcedure;

@RpProjectModElements.ModElement.Tag
public class PVZGUIGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public PVZGUIGui(RpProjectModElements instance) {
		super(instance, 306);
		containerType = BlockGuiContainer.register(elements, "pvzgui", GuiContainerMod::new, ButtonPressedMessage.class, ButtonPressedMessage::new,
				PVZGUIGui::handleButtonAction);
		// This instance is registered on the Forge event bus because onPlayerTick is an instance
		// method. Without this line the timer would never count down and no second order could be
		// taken.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The deferred queue runs the screen binding later on the main thread, after the parallel
		// client setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, PVZGUIGuiWindow::new));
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
		// "Взять заказ": one box, the flag the red flag pays on, 5 minutes of slowness and 1200 ticks
		// until the next order. While the timer runs, nothing happens.
		if (buttonID == 0 && entity.getPersistentData().func_74769_h("timer_delivery") == 0) {
			ItemStack _setstack = new ItemStack(BoxItem.block);
			// When the inventory cannot take the box, it is dropped at the player instead, so the
			// order is never lost.
			if (!entity.field_71071_by.func_70441_a(_setstack))
				entity.func_71019_a(_setstack, false);
			entity.getPersistentData().func_74757_a("taked_box", (true));
			entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 6000, 0));
			entity.getPersistentData().func_74780_a("timer_delivery", 1200);
		}
	}

	/** Each server tick a running delivery timer falls by one and is shown to the player in seconds. */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both the START and END phases. Filtering on END keeps the count
		// at one per tick; without it the timer would fall by 2 each tick. The timer only moves
		// while it is above 0, so 1200 reaches exactly 0 after 1200 ticks and stops there.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.func_201670_d()
				&& event.player.getPersistentData().func_74769_h("timer_delivery") > 0) {
			PlayerEntity entity = event.player;
			// Example: a timer at 1200 becomes 1199 here, and SetTimerDeliveryProcedure then gets
			// the player with that value already stored.
			entity.getPersistentData().func_74780_a("timer_delivery", (entity.getPersistentData().func_74769_h("timer_delivery") - 1));
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				SetTimerDeliveryProcedure.executeProcedure($_dependencies);
			}
		}
	}
}

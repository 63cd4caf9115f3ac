package web.production.rp_project.gui;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A press of a screen's button (each screen's ButtonPressedMessage), sent from the client to the
 * server with the block position the screen was opened at.
 */
public class GuiButtonMessage {
	public interface Action {
		void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/**
	 * buffer writes these fields, and the buffer constructor reads them, as four ints in the order
	 * buttonID, x, y, z. Changing one side alone misreads every press.
	 */
	final int buttonID, x, y, z;

	public GuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public GuiButtonMessage(PacketBuffer buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(GuiButtonMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier, Action action) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs on the server's main thread through enqueueWork, and getSender is the
		// player who pressed the button.
		context.enqueueWork(() -> action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}
}

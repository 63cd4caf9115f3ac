package web.production.rp_project.gui;

import io.netty.buffer.Unpooled;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import web.production.rp_project.RpProjectModElements;

/**
 * The container behind each of the mod's screens (their GuiContainerMod): no slots, only the player
 * and the block position the screen was opened at, which the opening buffer carries to the client.
 */
public class BlockGuiContainer extends Container {
	public final World world;
	public final PlayerEntity entity;
	public int x, y, z;

	/**
	 * When extraData is null, x, y and z stay 0.
	 */
	public BlockGuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
		super(type, id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		if (extraData != null) {
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		// This is always true, so the screen stays open however far the player moves from the
		// block.
		return true;
	}

	/** On the server, opens the screen of this container type for the player at x, y, z, as a block opens its screen. */
	public static void open(Entity entity, ContainerType<?> type, int x, int y, int z) {
		// It does nothing for a client-side player, so callers must run it on the server.
		if (entity instanceof ServerPlayerEntity) {
			BlockPos pos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// The title is the type's registry path, for example "lamber_or_miner".
					return new StringTextComponent(type.getRegistryName().func_110623_a());
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server builds its own container with the same position that the client
					// reads back as x, y, z.
					return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}

	/** The double in the tile data of the block at x, y, z (a shop's price); 0 when there is none. */
	public static double getTileDouble(World world, int x, int y, int z, String tag) {
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		if (tileEntity != null)
			return tileEntity.getTileData().func_74769_h(tag);
		return 0;
	}

	/**
	 * Makes and registers a screen's container type, and registers its button message, whose
	 * presses the server hands to the screen's handleButtonAction.
	 */
	public static <T extends BlockGuiContainer, M extends GuiButtonMessage> ContainerType<T> register(RpProjectModElements elements, String name,
			IContainerFactory<T> factory, Class<M> messageClass, Function<PacketBuffer, M> decoder, GuiButtonMessage.Action action) {
		ContainerType<T> type = IForgeContainerType.create(factory);
		type.setRegistryName(name);
		// The type is registered when Forge fires the container registry event, not at this point.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Object() {
			@SubscribeEvent
			public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
				event.getRegistry().register(type);
			}
		});
		// Each screen's message gets its own decoder, and presses are handed to that screen's
		// action.
		elements.addNetworkMessage(messageClass, GuiButtonMessage::buffer, decoder, (message, context) -> GuiButtonMessage.handler(message, context, action));
		return type;
	}
}

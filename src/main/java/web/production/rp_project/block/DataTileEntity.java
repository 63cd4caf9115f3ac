package web.production.rp_project.block;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The tile entity of the terminal and ATM blocks. It keeps only its tile data (getTileData: the
 * terminal's prices, the ATM's amount and mode), which is saved with it and sent to the client
 * with each block update.
 */
public class DataTileEntity extends TileEntity {
	public DataTileEntity(TileEntityType<?> type) {
		super(type);
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// The packet carries the whole update tag, so the client receives the tile data too.
		return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// Writes this tile into a fresh tag, so the client gets the same data that is saved.
		return this.func_189515_b(new CompoundNBT());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
		// Loads the received tag over the client's copy, using the block state the tile currently
		// has.
		this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
	}

	/** Registers a tile entity type of this class for the blocks, once they are registered. */
	public static void register(String name, Supplier<TileEntityType<?>> type, Supplier<Block[]> blocks) {
		// Adds one mod-bus listener per call, so it must be called before the tile entity registry
		// event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Object() {
			@SubscribeEvent
			public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
				// blocks is read here, after block registration; type is read only when a tile is
				// created.
				event.getRegistry().register(TileEntityType.Builder.func_223042_a(() -> new DataTileEntity(type.get()), blocks.get()).func_206865_a(null).setRegistryName(name));
			}
		});
	}
}

/*
 * Keeps the mod's shared game state and copies it from server to client. World data lives in
 * MapVariables, stored in the server world's saved data and mirrored on clients in one static
 * copy. Player data lives in PlayerVariables, attached as a capability to every player entity and
 * saved with it. The constructor registers the two sync messages and a setup listener that
 * registers the capability; the instance then listens on the game bus for logins, when it pushes
 * both kinds of data to the new player, and for capability attachment.
 */
package web.production.rp_project;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: each player's (a capability, kept on both sides and sent from the server to
 * that player's client) and the world's (saved data, sent from the server to every client).
 */
public class RpProjectModVariables {
	public RpProjectModVariables(RpProjectModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The capability must be registered in common setup, before any player entity exists,
		// because the provider below reads the injected field.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		PlayerEntity player = event.getPlayer();
		// Only a server player can be the target of a PLAYER packet.
		if (player instanceof ServerPlayerEntity) {
			RpProjectMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
					new WorldSavedDataSyncMessage(MapVariables.get(player.field_70170_p)));
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(player));
		}
	}

	/**
	 * World-wide values, one field per NBT key of the same name; a key absent from the saved data
	 * reads as 0 or an empty string.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "rp_project_mapvars";
		public double cookscap = 0;
		public double leather_hat = 0;
		public double summerhat = 0;
		public double sunglasses = 0;
		public double capitain_cap = 0;
		public double square_academic_cap = 0;
		public double pirate_hat = 0;
		public double sfp_cupcake = 0;
		public double sfp_donut = 0;
		public double sfp_berryPie = 0;
		public double sfp_fruitPie = 0;
		public double sfp_sandwich = 0;
		public double sfp_icecream = 0;
		public double sfp_pfree = 0;
		public double sfp_burger = 0;
		public double sfp_shawarma = 0;
		public double sfp_pasta = 0;
		public double sfp_hotdog = 0;
		public double sfp_pizza = 0;
		public String named_city = "";

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			cookscap = nbt.func_74769_h("cookscap");
			leather_hat = nbt.func_74769_h("leather_hat");
			summerhat = nbt.func_74769_h("summerhat");
			sunglasses = nbt.func_74769_h("sunglasses");
			capitain_cap = nbt.func_74769_h("capitain_cap");
			square_academic_cap = nbt.func_74769_h("square_academic_cap");
			pirate_hat = nbt.func_74769_h("pirate_hat");
			sfp_cupcake = nbt.func_74769_h("sfp_cupcake");
			sfp_donut = nbt.func_74769_h("sfp_donut");
			sfp_berryPie = nbt.func_74769_h("sfp_berryPie");
			sfp_fruitPie = nbt.func_74769_h("sfp_fruitPie");
			sfp_sandwich = nbt.func_74769_h("sfp_sandwich");
			sfp_icecream = nbt.func_74769_h("sfp_icecream");
			sfp_pfree = nbt.func_74769_h("sfp_pfree");
			sfp_burger = nbt.func_74769_h("sfp_burger");
			sfp_shawarma = nbt.func_74769_h("sfp_shawarma");
			sfp_pasta = nbt.func_74769_h("sfp_pasta");
			sfp_hotdog = nbt.func_74769_h("sfp_hotdog");
			sfp_pizza = nbt.func_74769_h("sfp_pizza");
			named_city = nbt.func_74779_i("named_city");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("cookscap", cookscap);
			nbt.func_74780_a("leather_hat", leather_hat);
			nbt.func_74780_a("summerhat", summerhat);
			nbt.func_74780_a("sunglasses", sunglasses);
			nbt.func_74780_a("capitain_cap", capitain_cap);
			nbt.func_74780_a("square_academic_cap", square_academic_cap);
			nbt.func_74780_a("pirate_hat", pirate_hat);
			nbt.func_74780_a("sfp_cupcake", sfp_cupcake);
			nbt.func_74780_a("sfp_donut", sfp_donut);
			nbt.func_74780_a("sfp_berryPie", sfp_berryPie);
			nbt.func_74780_a("sfp_fruitPie", sfp_fruitPie);
			nbt.func_74780_a("sfp_sandwich", sfp_sandwich);
			nbt.func_74780_a("sfp_icecream", sfp_icecream);
			nbt.func_74780_a("sfp_pfree", sfp_pfree);
			nbt.func_74780_a("sfp_burger", sfp_burger);
			nbt.func_74780_a("sfp_shawarma", sfp_shawarma);
			nbt.func_74780_a("sfp_pasta", sfp_pasta);
			nbt.func_74780_a("sfp_hotdog", sfp_hotdog);
			nbt.func_74780_a("sfp_pizza", sfp_pizza);
			nbt.func_74778_a("named_city", named_city);
			return nbt;
		}

		/** Marks the data to be saved and, on the server, sends it to every client. */
		public void syncData(IWorld world) {
			// On a client world only the local copy is marked and nothing is sent, so values must
			// be changed on the server for other players to see them.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				RpProjectMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * The copy every client reads; it starts with all defaults and each world sync replaces
		 * the whole object.
		 */
		static MapVariables clientSide = new MapVariables();

		/** The server's copy in a server world; anywhere else the copy the client was last sent. */
		public static MapVariables get(IWorld world) {
			// Looks up DATA_NAME in the server world's saved data, creating it with defaults the
			// first time; any other world, including a client one, gets clientSide.
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldSavedDataSyncMessage {
		public MapVariables data;

		/**
		 * Decoding side: reads the compound written by buffer into a new MapVariables.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The received object replaces clientSide whole, so references kept to the old
				// copy no longer see updates.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			// Runs at once, while the enqueued work runs later on the main thread.
			context.setPacketHandled(true);
		}
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every player entity, on either side, gets its own provider and so its own
		// PlayerVariables.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("rp_project", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built
		 * and throws if it is still null; the instance itself is made on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Ignores side: the same instance answers for any direction.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// orElseThrow forces the lazy instance, so saving a player creates default values if
			// none existed yet.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("balance_cash_1", instance.balance_cash_1);
			nbt.func_74778_a("work_player", instance.work_player);
			nbt.func_74780_a("page_terminal", instance.page_terminal);
			nbt.func_74780_a("timer_delivery", instance.timer_delivery);
			nbt.func_74780_a("time_rejobs", instance.time_rejobs);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The tag must be a compound, as writeNBT produces; missing keys read as 0 or an empty
			// string.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.balance_cash_1 = nbt.func_74769_h("balance_cash_1");
			instance.work_player = nbt.func_74779_i("work_player");
			instance.page_terminal = nbt.func_74769_h("page_terminal");
			instance.timer_delivery = nbt.func_74769_h("timer_delivery");
			instance.time_rejobs = nbt.func_74769_h("time_rejobs");
		}
	}

	/**
	 * One player's values; defaults are 0 and an empty string.
	 */
	public static class PlayerVariables {
		public double balance_cash_1 = 0;
		public String work_player = "";
		public double page_terminal = 0;
		public double timer_delivery = 0;
		public double time_rejobs = 0;

		/** Sends the server's copy to the player's client. */
		public void syncPlayerVariables(Entity entity) {
			// On a client entity nothing is sent.
			if (entity instanceof ServerPlayerEntity)
				RpProjectMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Reuses the storage for decoding; it never touches the capability argument, so null
			// is accepted.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encodes with the same storage, so the wire format equals the saved format.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Values are copied field by field into the client player's existing instance,
					// unlike world data, so code holding that instance sees the new values.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.balance_cash_1 = message.data.balance_cash_1;
					variables.work_player = message.data.work_player;
					variables.page_terminal = message.data.page_terminal;
					variables.timer_delivery = message.data.timer_delivery;
					variables.time_rejobs = message.data.time_rejobs;
				}
			});
			context.setPacketHandled(true);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.server.integrated;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * A single-player game: the server's world and player, the client's world and player, and the
 * connection between them, whose packets wait until flush delivers them. Its methods are the
 * player's input, as the game turns it into actions: each ends by delivering what was sent.
 */
public class IntegratedServer {
	private static IntegratedServer current;
	public final Minecraft minecraft = Minecraft.func_71410_x();
	public final ClientWorld clientWorld = new ClientWorld();
	public final ServerWorld world = new ServerWorld(clientWorld);
	public final ServerPlayerEntity player;
	public final ClientPlayerEntity clientPlayer;
	private final Deque<Runnable> toServer = new ArrayDeque<>(), toClient = new ArrayDeque<>();

	/** Loads the mods (once), opens a new world and logs its one player in. */
	public IntegratedServer() {
		ModLoader.get().loadMods();
		minecraft.func_147108_a(null);
		current = this;
		player = new ServerPlayerEntity(world);
		clientPlayer = new ClientPlayerEntity(clientWorld);
		minecraft.field_71441_e = clientWorld;
		minecraft.field_71439_g = clientPlayer;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		flush();
	}

	public static IntegratedServer get() {
		return current;
	}

	public void toServer(Runnable packet) {
		toServer.add(packet);
	}

	public void toClient(Runnable packet) {
		toClient.add(packet);
	}

	/** Delivers the packets of both sides until none are left; the client's inventory follows the server's. */
	public void flush() {
		do {
			while (!toServer.isEmpty())
				toServer.poll().run();
			// Copied whole here; Minecraft sends changed slots as packets.
			clientPlayer.field_71071_by.copyFrom(player.field_71071_by);
			while (!toClient.isEmpty())
				toClient.poll().run();
		} while (!toServer.isEmpty());
	}

	/** One game tick: the server's world and player, then the client's player and open screen. */
	public void tick() {
		world.tick();
		tickPlayer(player);
		flush();
		tickPlayer(clientPlayer);
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231023_e_();
		flush();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	private static void tickPlayer(PlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** Turns the player to look the given way. */
	public void face(Direction direction) {
		float yaw = direction == Direction.SOUTH ? 0 : direction == Direction.WEST ? 90 : direction == Direction.NORTH ? 180 : 270;
		player.field_70177_z = yaw;
		clientPlayer.field_70177_z = yaw;
	}

	public void setCreative(boolean creative) {
		player.field_71075_bZ.field_75098_d = creative;
		clientPlayer.field_71075_bZ.field_75098_d = creative;
	}

	/** Puts the stack in the player's main hand. */
	public void hold(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		flush();
	}

	/** Places the held block item at pos, as a click on the face of the block beside it does. */
	public ActionResultType placeBlock(BlockPos pos) {
		ItemStack stack = player.func_184614_ca();
		if (!(stack.func_77973_b() instanceof BlockItem))
			return ActionResultType.PASS;
		ActionResultType result = ((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(world, player, Hand.MAIN_HAND, stack, pos));
		flush();
		return result;
	}

	/** Right-clicks the block at pos: the client's block reacts first, then the server's. */
	public ActionResultType rightClickBlock(BlockPos pos) {
		BlockState clientState = clientWorld.func_180495_p(pos);
		// No Forge right-click event is posted, and the hit is always on the top face.
		clientState.func_177230_c().func_225533_a_(clientState, clientWorld, pos, clientPlayer, Hand.MAIN_HAND, new BlockRayTraceResult(Direction.UP, pos));
		BlockState state = world.func_180495_p(pos);
		ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(Direction.UP, pos));
		flush();
		return result;
	}

	/** Breaks the block at pos: it becomes air and its drops fall into the world; they are given back. */
	public List<ItemStack> breakBlock(BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		// Listed, not spawned as item entities; no break event or tool check runs.
		world.dropped.addAll(drops);
		flush();
		return drops;
	}

	/** The player finishes using (eating, drinking) the item in the main hand. */
	public void finishUsingItem() {
		ItemStack stack = player.func_184614_ca();
		// No Forge event for finishing the item is posted here.
		player.func_184611_a(Hand.MAIN_HAND, stack.func_77950_b(world, player));
		flush();
	}

	public Screen screen() {
		return minecraft.field_71462_r;
	}

	/** Clicks the nth (from 0) widget of the open screen whose label, without colour codes, is label. */
	public void clickButton(String label, int nth) {
		if (screen() == null)
			throw new IllegalStateException("No screen is open");
		for (Widget widget : screen().widgets())
			if (widget.func_230458_i_().getString().replaceAll("\u00A7.", "").equals(label) && nth-- == 0) {
				click(widget.field_230690_l_ + 1, widget.field_230691_m_ + 1);
				return;
			}
		throw new IllegalArgumentException("No button " + label + " on " + screen().getClass().getSimpleName());
	}

	public void clickButton(String label) {
		clickButton(label, 0);
	}

	public void click(double x, double y) {
		screen().func_231044_a_(x, y, 0);
		flush();
	}

	public void type(String text) {
		for (char c : text.toCharArray())
			screen().func_231042_a_(c, 0);
		flush();
	}

	public void pressKey(int keyCode) {
		screen().func_231046_a_(keyCode, 0, 0);
		flush();
	}

	public List<Minecraft.Drawn> renderScreen() {
		return minecraft.renderScreen();
	}

	public List<Minecraft.Drawn> renderHud() {
		return minecraft.renderHud();
	}

	/** Draws the client player's armour; the model each worn piece was drawn with. */
	public Map<EquipmentSlotType, BipedModel<?>> renderArmor() {
		BipedArmorLayer layer = new BipedArmorLayer();
		layer.render(clientPlayer);
		return layer.drawn;
	}

	/** What /data merge block does: the tag is merged into the tile entity's and the block update is sent. */
	public void dataMergeBlock(BlockPos pos, CompoundNBT nbt) {
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity == null)
			throw new IllegalArgumentException("The target block is not a block entity: " + pos);
		BlockState state = world.func_180495_p(pos);
		// An unchanged tag is no error here, unlike the command.
		tileEntity.func_230337_a_(state, tileEntity.func_189515_b(new CompoundNBT()).func_197643_a(nbt));
		tileEntity.func_70296_d();
		world.func_184138_a(pos, state, state, 3);
		flush();
	}

	/** What /gamerule does. */
	public void setGameRule(String name, int value) {
		for (GameRules.RuleKey<?> key : GameRules.registered().keySet())
			if (key.func_223576_a().equals(name)) {
				((GameRules.IntegerValue) world.func_72912_H().func_82574_x().func_223585_a((GameRules.RuleKey) key)).set(value);
				return;
			}
		throw new IllegalArgumentException("Unknown game rule " + name);
	}
}

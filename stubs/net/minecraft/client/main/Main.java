// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the game: loads the mods, opens a world with one player and prints what the mods
 * registered. Each argument (or, with "-", each line of standard input) is then one action of the
 * player or one look at the game, run in order; "help" lists them.
 */
public class Main {
	private static final String HELP = String.join("\n", "face north|south|east|west", "creative true|false", "hold <item> [count]", "wear <item>", "place x y z",
			"rightclick x y z", "break x y z", "use", "tick [n]", "block x y z", "button <label> [#n]", "click x y", "type <text>", "key <code>", "screen", "hud", "armor", "inventory",
			"messages", "effects", "sounds", "caps", "gamerule <name> <value>", "data x y z <key> <number>", "put x y z <item> [count]");

	/**
	 * Minecraft's client entry point reads launcher options, such as the user name and game
	 * directory, and opens the game window. This one takes no options. It prints the registered
	 * mod content, then runs each argument as a command in order against an IntegratedServer,
	 * echoing each with "> " first. A single "-" argument instead reads commands as the non-blank,
	 * trimmed lines of standard input.
	 */
	public static void main(String[] args) throws Exception {
		IntegratedServer game = new IntegratedServer();
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		printContent(out);
		List<String> commands = new ArrayList<>(Arrays.asList(args));
		if (commands.equals(Arrays.asList("-"))) {
			commands.clear();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = in.readLine()) != null;)
				if (!line.trim().isEmpty())
					commands.add(line.trim());
		}
		for (String command : commands) {
			out.println("> " + command);
			run(game, command.split("\\s+"), out);
		}
	}

	private static void printContent(PrintStream out) {
		out.println("Blocks: " + modEntries(ForgeRegistries.BLOCKS.getKeys()));
		out.println("Items: " + modEntries(ForgeRegistries.ITEMS.getKeys()));
		out.println("Creative tabs:");
		for (ItemGroup group : ItemGroup.field_78032_a)
			out.println("  " + group.getLabel() + " (icon " + group.func_151244_d() + "): " + group.contents());
		out.println("Tile entity types: " + ForgeRegistries.TILE_ENTITIES.getKeys());
		out.println("Container types: " + ForgeRegistries.CONTAINERS.getKeys());
		out.println("Sound events: " + ForgeRegistries.SOUND_EVENTS.getKeys());
		out.println("Game rules: " + GameRules.registered().entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().create()).collect(Collectors.joining(", ")));
	}

	private static List<ResourceLocation> modEntries(java.util.Set<ResourceLocation> keys) {
		return keys.stream().filter(key -> !key.func_110624_b().equals("minecraft")).collect(Collectors.toList());
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private static String describe(World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		TileEntity tileEntity = world.func_175625_s(pos);
		return state + (tileEntity == null ? "" : " " + tileEntity.getTileData());
	}

	private static void run(IntegratedServer game, String[] a, PrintStream out) {
		String rest = a.length > 1 ? String.join(" ", Arrays.copyOfRange(a, 1, a.length)) : "";
		switch (a[0]) {
			case "face" :
				game.face(Direction.valueOf(a[1].toUpperCase()));
				break;
			case "creative" :
				game.setCreative(Boolean.parseBoolean(a[1]));
				break;
			case "hold" :
				game.hold(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				break;
			case "wear" :
				Item armour = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
				game.player.func_184201_a(((ArmorItem) armour).func_185083_B_(), new ItemStack(armour));
				game.flush();
				break;
			case "place" :
				out.println(game.placeBlock(pos(a, 1)));
				break;
			case "rightclick" :
				out.println(game.rightClickBlock(pos(a, 1)));
				break;
			case "break" :
				out.println("drops " + game.breakBlock(pos(a, 1)));
				break;
			case "use" :
				game.finishUsingItem();
				out.println("main hand " + game.player.func_184614_ca());
				break;
			case "tick" :
				game.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				break;
			case "block" :
				out.println("server " + describe(game.world, pos(a, 1)) + " | client " + describe(game.clientWorld, pos(a, 1)));
				break;
			case "button" :
				int hash = rest.lastIndexOf(" #");
				game.clickButton(hash < 0 ? rest : rest.substring(0, hash), hash < 0 ? 0 : Integer.parseInt(rest.substring(hash + 2)));
				out.println("screen " + (game.screen() == null ? "none" : game.screen().getClass().getSimpleName()));
				break;
			case "click" :
				game.click(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
				break;
			case "type" :
				game.type(rest);
				break;
			case "key" :
				game.pressKey(Integer.parseInt(a[1]));
				out.println("screen " + (game.screen() == null ? "none" : game.screen().getClass().getSimpleName()));
				break;
			case "screen" :
				out.println("screen " + (game.screen() == null ? "none" : game.screen().getClass().getSimpleName()));
				game.renderScreen().forEach(drawn -> out.println("  " + drawn));
				break;
			case "hud" :
				game.renderHud().forEach(drawn -> out.println("  " + drawn));
				break;
			case "armor" :
				for (Map.Entry<EquipmentSlotType, BipedModel<?>> entry : game.renderArmor().entrySet())
					out.println("  " + entry.getKey() + ": texture " + game.minecraft.func_110434_K().bound() + ", head " + entry.getValue().field_78116_c.cubeList + " children "
							+ entry.getValue().field_78116_c.childModels.size());
				break;
			case "inventory" :
				for (PlayerEntity player : new PlayerEntity[]{game.player, game.clientPlayer})
					out.println("  " + player.getClass().getSimpleName() + ": main " + player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).collect(Collectors.toList())
							+ ", armour " + player.field_71071_by.field_70460_b + ", dropped " + player.field_70170_p.dropped);
				break;
			case "messages" :
				game.player.messages.forEach(message -> out.println("  " + message));
				break;
			case "effects" :
				out.println("  " + game.player.func_70651_bq());
				break;
			case "sounds" :
				out.println("  server " + game.world.sounds + " | client " + game.clientWorld.sounds);
				break;
			case "caps" :
				for (PlayerEntity player : new PlayerEntity[]{game.player, game.clientPlayer})
					for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : player.capabilities().entrySet())
						if (entry.getValue() instanceof INBTSerializable)
							out.println("  " + player.getClass().getSimpleName() + " " + entry.getKey() + ": " + ((INBTSerializable<?>) entry.getValue()).serializeNBT());
				break;
			case "gamerule" :
				game.setGameRule(a[1], Integer.parseInt(a[2]));
				break;
			case "data" :
				CompoundNBT data = new CompoundNBT(), forgeData = new CompoundNBT();
				forgeData.func_74780_a(a[4], Double.parseDouble(a[5]));
				data.func_218657_a("ForgeData", forgeData);
				game.dataMergeBlock(pos(a, 1), data);
				break;
			case "put" :
				IInventory inventory = (IInventory) game.world.func_175625_s(pos(a, 1));
				for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
					if (inventory.func_70301_a(slot).func_190926_b()) {
						inventory.func_70299_a(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[4])), a.length > 5 ? Integer.parseInt(a[5]) : 1));
						break;
					}
				break;
			default :
				out.println(HELP);
		}
	}
}

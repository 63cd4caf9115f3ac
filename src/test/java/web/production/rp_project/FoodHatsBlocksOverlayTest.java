/*
 * Checks the mod's food, drinks, hats, building blocks, creative tabs, held-book overlay and
 * screens in a test game. Each test sets up items or player data, acts on the server, and compares
 * what the server, the client or the renderer reports, often as exact strings. Items are looked up
 * by registry name in the rp_project namespace.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

import web.production.rp_project.gui.BlockGuiContainer;
import web.production.rp_project.item.*;
import web.production.rp_project.itemgroup.*;

class FoodHatsBlocksOverlayTest {
	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("rp_project", name));
	}

	private static String inventory(IntegratedServer game) {
		// The filtered stacks are joined with ", " in slot order, so the held slot 0 comes first,
		// e.g. "2 rp_project:cola, 1 rp_project:empty_jar".
		return game.player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).map(ItemStack::toString).collect(Collectors.joining(", "));
	}

	@Test
	void drinksHandBackTheirContainerAndFoodIsEaten() {
		IntegratedServer game = new IntegratedServer();
		for (String drink : new String[]{"cola", "pepsi", "kvass", "fruitjuice"}) {
			// Each drink is held as a stack of 3, so finishing one leaves 2 in hand and puts the
			// jar in slot 1.
			game.hold(new ItemStack(item(drink), 3));
			game.finishUsingItem();
			assertEquals("2 rp_project:" + drink + ", 1 rp_project:empty_jar", inventory(game));
			// Slot 1 is cleared so that the next drink's jar lands there and the same expected
			// string holds for every drink.
			game.player.field_71071_by.field_70462_a.set(1, ItemStack.field_190927_a);
		}
		game.hold(new ItemStack(BeerwoodenmugItem.block));
		game.finishUsingItem();
		// The mug in hand is replaced, as seen from the client side, and the effect lasts 200.
		assertSame(DirtywoodenmugItem.block, game.clientPlayer.func_184614_ca().func_77973_b());
		assertEquals(200, game.player.func_70660_b(Effects.field_76431_k).func_76459_b());
		game.hold(new ItemStack(PizzaItem.block));
		game.finishUsingItem();
		assertTrue(game.player.func_184614_ca().func_190926_b());
	}

	@Test
	void theLastDrinkAFullInventoryAndCreativeMode() {
		IntegratedServer game = new IntegratedServer();
		game.hold(new ItemStack(KvassItem.block));
		game.finishUsingItem();
		// A single kvass in hand turns into the jar, so only the jar remains.
		assertEquals("1 rp_project:empty_jar", inventory(game));
		// Slots 1 to 35 are filled. With 2 colas in slot 0, one cola is left after drinking, so
		// there is no room and the jar is dropped in the world.
		for (int i = 1; i < 36; i++)
			game.player.field_71071_by.field_70462_a.set(i, new ItemStack(PizzaItem.block));
		game.hold(new ItemStack(ColaItem.block, 2));
		game.finishUsingItem();
		assertEquals("[1 rp_project:empty_jar]", game.world.dropped.toString());
		game.world.dropped.clear();
		// In creative mode the drink stays at 1 and no jar is dropped.
		game.setCreative(true);
		game.hold(new ItemStack(PepsiItem.block));
		game.finishUsingItem();
		assertEquals("1 rp_project:pepsi", game.player.func_184614_ca().toString());
		assertEquals(Collections.emptyList(), game.world.dropped);
	}

	@Test
	void hatsAreDrawnOnTheHeadWithTheirOwnModelAndTexture() {
		IntegratedServer game = new IntegratedServer();
		Object[][] hats = {{CookscapItem.helmet, "capcooks1texture"}, {LeatherhatItem.helmet, "leatherhat_texture"}, {SummerhatItem.helmet, "summerhat_texture_1"},
				{SunglassesItem.helmet, "sunglasses_texture_1"}, {CapitaincapItem.helmet, "capitain_cap_texture"},
				{SquareacademiccapItem.helmet, "square_academic_cap_texture"}, {PirateHatItem.helmet, "pirate_hat_texture"}};
		// Each hat must bind its own texture and render the head part once, with a first box that
		// is not 8 wide. The bound texture must not be one listed as missing.
		for (Object[] hat : hats) {
			game.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack((Item) hat[0]));
			game.flush();
			ModelRenderer head = game.renderArmor().get(EquipmentSlotType.HEAD).field_78116_c;
			assertEquals(new ResourceLocation("rp_project:textures/" + hat[1] + ".png"), game.minecraft.func_110434_K().bound());
			assertTrue(head.rendered == 1 && head.cubeList.get(0).width != 8, hat[1] + " " + head.cubeList);
			assertFalse(game.minecraft.func_110434_K().missing.contains(game.minecraft.func_110434_K().bound()));
		}
		game.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CookscapItem.helmet));
		game.flush();
		BipedModel<?> cap = game.renderArmor().get(EquipmentSlotType.HEAD);
		// The cook's cap is also checked exactly: its single cube and the tilt of its first child
		// part.
		assertEquals("[box -4.5,-12.0,-5.0 size 9.0x5.0x10.0 uv 89,112]", cap.field_78116_c.cubeList.toString());
		assertEquals(-0.2618F, cap.field_78116_c.childModels.get(0).field_78795_f);
	}

	@Test
	void buildingBlocksArePlacedAndBrokenAndDropThemselves() {
		IntegratedServer game = new IntegratedServer();
		game.face(Direction.NORTH);
		String[] blocks = {"ironconcrete", "ironconcrete_2", "ironconcrete_3", "ironconcrete_4", "ironconcrete_5", "ironconcrete_6", "ironconcrete_7", "ironconcrete_8",
				"ironconcrete_9", "c_block_2"};
		for (String block : blocks) {
			// Every block reuses one position, which works only because each is broken back to air
			// before the next is placed.
			BlockPos pos = new BlockPos(0, 64, 0);
			game.hold(new ItemStack(item(block)));
			game.placeBlock(pos);
			assertEquals("rp_project:" + block, game.clientWorld.func_180495_p(pos).toString());
			assertEquals("[1 rp_project:" + block + "]", game.breakBlock(pos).toString());
			assertEquals("minecraft:air", game.clientWorld.func_180495_p(pos).toString());
		}
	}

	@Test
	void eachItemAndBlockIsListedUnderItsTab() {
		new IntegratedServer();
		Object[][] tabs = {{BuildBlockItemGroup.tab, "ironconcrete ironconcrete_2 ironconcrete_3 ironconcrete_4 ironconcrete_5 ironconcrete_6 ironconcrete_7 ironconcrete_8 ironconcrete_9 c_block_2"},
				{FoodandDrinksItemGroup.tab, "cola pepsi kvass fruitjuice beerwoodenmug pizza"},
				{ClothesItemGroup.tab, "cookscap_helmet leatherhat_helmet summerhat_helmet sunglasses_helmet capitaincap_helmet squareacademiccap_helmet pirate_hat_helmet"},
				{ProjectRPItemGroup.tab, "empty_jar"}};
		for (Object[] tab : tabs)
			for (String name : ((String) tab[1]).split(" "))
				assertSame(tab[0], item(name).func_77640_w(), name);
	}

	@Test
	void theInfoBookShowsThePlayersDataOnlyWhileHeld() {
		IntegratedServer game = new IntegratedServer();
		// With no book in hand, nothing is drawn.
		assertEquals(Collections.emptyList(), game.renderHud());
		RpProjectModVariables.PlayerVariables vars = game.player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.work_player = "Courier";
		vars.balance_cash_1 = 250.7;
		// Player variables are set on the server and synced. The position and nickname entries go
		// straight into the client player's persistent data, which is what the overlay draws.
		vars.syncPlayerVariables(game.player);
		RpProjectModVariables.MapVariables.get(game.world).named_city = "Town";
		RpProjectModVariables.MapVariables.get(game.world).syncData(game.world);
		game.clientPlayer.getPersistentData().func_74780_a("pos_x", 12);
		game.clientPlayer.getPersistentData().func_74780_a("bad_pos_y", -3);
		game.clientPlayer.getPersistentData().func_74778_a("nickname", "Ivan");
		game.hold(new ItemStack(Items.field_151122_aG));
		List<Minecraft.Drawn> drawn = game.renderHud();
		// The overlay truncates 250.7 to "250" and draws pos_x 12 as "(X) : 12.0". It shows 0.0
		// for the entries not set and -3.0 from bad_pos_y, all in colour ff663300 over the 128x132
		// knigha1 image.
		assertEquals("[bind \"rp_project:textures/knigha1.png\", blit rp_project:textures/knigha1.png at 6,97 size 128x132, text \"(X) : 12.0\" at 50,147 colour ff663300, "
				+ "text \"(Y) : 0.0\" at 50,155 colour ff663300, text \"Courier\" at 52,116 colour ff663300, text \"250\" at 51,132 colour ff663300, "
				+ "text \"Town\" at 43,195 colour ff663300, text \"(X) : 0.0\" at 50,171 colour ff663300, text \"(Y) : -3.0\" at 50,179 colour ff663300, "
				+ "text \"Ivan\" at 43,211 colour ff663300]", drawn.toString());
	}

	@Test
	void everyScreenFindsTheArtItBinds() {
		IntegratedServer game = new IntegratedServer();
		for (ContainerType<?> type : ForgeRegistries.CONTAINERS.getValues()) {
			// Every registered container type is opened at 0,64,0 and must draw a bind, and the
			// texture manager's missing set must still be empty after the loop.
			BlockGuiContainer.open(game.player, type, 0, 64, 0);
			game.flush();
			assertTrue(game.renderScreen().stream().anyMatch(d -> d.kind.equals("bind")), type.getRegistryName().toString());
		}
		assertEquals(Collections.emptySet(), game.minecraft.func_110434_K().missing);
	}
}

/*
 * Tests the terminal block's GUI end to end through an IntegratedServer harness: each test places
 * and right-clicks a terminal at a fixed position, then presses buttons by their label. It checks
 * which window class is open, the player variables on both the server and client player, the world
 * variables, and the text drawn on screen. set edits the server player's variables and then calls
 * syncPlayerVariables and game.flush() before any test reads the client copy. The helpers are
 * static so that ToolsShopTest can reuse them.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import web.production.rp_project.RpProjectModVariables.MapVariables;
import web.production.rp_project.RpProjectModVariables.PlayerVariables;
import web.production.rp_project.block.TLeftDownBlock;
import web.production.rp_project.gui.BlockGuiContainer;
import web.production.rp_project.item.LeatherhatItem;

/** The terminal's menu, clothes shop and semi-finished goods, driven from the terminal block. */
class TerminalShopTest {
	/**
	 * ToolsShopTest merges tile data at this same position, so both classes depend on the terminal
	 * sitting here.
	 */
	static final BlockPos TERMINAL = new BlockPos(3, 64, -2);
	IntegratedServer game;

	/** A game with a terminal block placed and right-clicked: its menu is open. */
	static IntegratedServer atTerminal() {
		IntegratedServer game = new IntegratedServer();
		game.face(Direction.NORTH);
		game.hold(new ItemStack(TLeftDownBlock.block));
		game.placeBlock(TERMINAL);
		// The right-click opens the main menu, and the menu test asserts that this window is the
		// first one open.
		game.rightClickBlock(TERMINAL);
		return game;
	}

	/** Changes the server's copy of the player's variables and syncs it, as the mod's own actions do. */
	static void set(IntegratedServer game, Consumer<PlayerVariables> change) {
		// Reads the server player's copy; the change and the sync both act on this one object.
		PlayerVariables variables = vars(game.player);
		change.accept(variables);
		variables.syncPlayerVariables(game.player);
		game.flush();
	}

	static PlayerVariables vars(PlayerEntity player) {
		// A player without the capability gives null here, and the tests would then fail with a
		// NullPointerException on field access.
		return player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String screen(IntegratedServer game) {
		// Compares screens by simple class name, and gives "none" when no screen is open.
		return game.screen() == null ? "none" : game.screen().getClass().getSimpleName();
	}

	static List<String> texts(IntegratedServer game) {
		// Keeps only "text" draws from the rendered frame, dropping buttons, fields and blits.
		return game.renderScreen().stream().filter(d -> d.kind.equals("text")).map(d -> d.text).collect(Collectors.toList());
	}

	/**
	 * A fresh game for each test keeps balances, pages and world counts from carrying over between
	 * tests.
	 */
	@BeforeEach
	void open() {
		game = atTerminal();
	}

	@Test
	void theMenuOpensEachSectionAtTheTerminalAndEachSectionLeadsBack() {
		assertEquals("TerminalGUIMAINGuiWindow", screen(game));
		// "Электроника" leads nowhere: the main window stays open.
		game.clickButton("Электроника");
		assertEquals("TerminalGUIMAINGuiWindow", screen(game));
		// Each row holds the button, the expected window and the button that goes back. The null
		// in the last row ends the loop, because "Инструменты" is tested without a way back.
		String[][] sections = {{"Полуфабрикаты", "SFPGuiGuiWindow", "Главное меню"}, {"Одежда", "GUIclothesGuiWindow", "Главное меню"},
				{"Инструменты", "LamberOrMinerGuiWindow", null}};
		for (String[] section : sections) {
			game.clickButton(section[0]);
			assertEquals(section[1], screen(game));
			// The open container of both the server player and the client player must be a
			// BlockGuiContainer that carries the terminal's coordinates.
			BlockGuiContainer server = (BlockGuiContainer) game.player.field_71070_bA, client = (BlockGuiContainer) game.clientPlayer.field_71070_bA;
			assertEquals(TERMINAL, new BlockPos(server.x, server.y, server.z));
			assertEquals(TERMINAL, new BlockPos(client.x, client.y, client.z));
			if (section[2] == null)
				break;
			game.clickButton(section[2]);
			assertEquals("TerminalGUIMAINGuiWindow", screen(game));
		}
	}

	@Test
	void theClothesShopSellsAHatOnlyForABalanceThatCoversItsPrice() {
		// The price of 30 comes from the game rule. With a balance of 40, the first purchase
		// leaves 10, and the second fails because 10 < 30, so there is one hat and a balance of
		// 10.
		game.setGameRule("leatherhatp", 30);
		set(game, v -> v.balance_cash_1 = 40);
		game.clickButton("Одежда");
		assertEquals(1, vars(game.clientPlayer).page_terminal);
		// The price is checked in the client world only after a tick.
		game.tick();
		assertEquals(30, MapVariables.get(game.clientWorld).leather_hat);
		assertTrue(texts(game).contains("30"));
		game.clickButton("Купить", 1);
		game.clickButton("Купить", 1);
		for (PlayerEntity player : new PlayerEntity[]{game.player, game.clientPlayer}) {
			assertEquals(10, vars(player).balance_cash_1);
			// Counts leather helmets across the whole inventory, on both the server and the client
			// player.
			assertEquals(1, player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == LeatherhatItem.helmet, 0, player.field_71069_bz.func_234641_j_()));
		}
		assertTrue(texts(game).contains("Баланс : 10 Руб"));
	}

	@Test
	void theClothesPagesGoUpAndDownButNotBelowOne() {
		// The page starts at 1, and two presses of ">" give 3.
		game.clickButton("Одежда");
		game.clickButton(">");
		game.clickButton(">");
		assertEquals(3, vars(game.clientPlayer).page_terminal);
		// Three presses of "<" from page 3 would reach 0, but the page stops at 1.
		for (int i = 0; i < 3; i++)
			game.clickButton("<");
		assertEquals(1, vars(game.player).page_terminal);
		assertTrue(texts(game).contains("Страница : 1"));
	}

	@Test
	void theSemiFinishedCountsAreReplenishedByTheTypedNumberAndCleared() {
		game.clickButton("Полуфабрикаты");
		game.clickButton("Пополнить ассортимент");
		// With the field still empty, replenishing adds nothing.
		assertEquals(0, MapVariables.get(game.world).sfp_pizza);
		// The 176×166 GUI is centred in the 427×240 window. This gives a left edge of 251/2 = 125
		// and a top edge of 74/2 = 37, so the click lands at (249, 63), one pixel inside the text
		// field at 123,25.
		Runnable focusField = () -> game.click((427 - 176) / 2 + 123 + 1, (240 - 166) / 2 + 25 + 1);
		focusField.run();
		// Non-numeric input also leaves the counts at 0.
		game.type("x");
		game.clickButton("Пополнить ассортимент");
		assertEquals(0, MapVariables.get(game.world).sfp_donut);
		focusField.run();
		// 259 is the GLFW backspace key code; it clears the "x" before the 7 is typed.
		game.pressKey(259);
		game.type("7");
		game.clickButton("Пополнить ассортимент");
		// Two replenishments by 7 give 7 + 7 = 14 for each good, in both the server world and the
		// client world.
		game.clickButton("Пополнить ассортимент");
		assertEquals(14, MapVariables.get(game.world).sfp_cupcake);
		assertEquals(14, MapVariables.get(game.clientWorld).sfp_pizza);
		// Twelve labels read "14", one for each stocked good.
		assertEquals(12, texts(game).stream().filter("14"::equals).count());
		// Clearing resets every count to 0 in both the server world and the client world.
		game.clickButton("Очистить");
		assertEquals(0, MapVariables.get(game.clientWorld).sfp_hotdog);
		assertEquals(0, MapVariables.get(game.world).sfp_berryPie);
	}
}

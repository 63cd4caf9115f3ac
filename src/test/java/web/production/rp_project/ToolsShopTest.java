/*
 * Tests the terminal's tools branch. atTools builds on TerminalShopTest.atTerminal: it writes the
 * prices into the terminal block's ForgeData tile tag, sets work_player to the job and then opens
 * "Инструменты". The tests check that the job screen shows only the player's own job button. They
 * also check that selling turns every matching item in the inventory into money at the stored
 * price, and that buying takes the price off until the balance falls short.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static web.production.rp_project.TerminalShopTest.TERMINAL;
import static web.production.rp_project.TerminalShopTest.screen;
import static web.production.rp_project.TerminalShopTest.set;
import static web.production.rp_project.TerminalShopTest.vars;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.integrated.IntegratedServer;

/** Behind the terminal's "Инструменты": the job question, selling logs or cobblestone, buying axes or pickaxes. */
class ToolsShopTest {
	/** A game at the terminal's tools section, with the prices put into the terminal block's tile data. */
	static IntegratedServer atTools(String job, Object... prices) {
		IntegratedServer game = TerminalShopTest.atTerminal();
		CompoundNBT tileData = new CompoundNBT(), merged = new CompoundNBT();
		// The prices come in key and value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException, and a value that is not an Integer throws
		// ClassCastException.
		for (int i = 0; i < prices.length; i += 2)
			tileData.func_74780_a((String) prices[i], (Integer) prices[i + 1]);
		// Nests the prices under ForgeData, the key Forge uses for a tile entity's custom data.
		merged.func_218657_a("ForgeData", tileData);
		game.dataMergeBlock(TERMINAL, merged);
		set(game, v -> v.work_player = job);
		game.clickButton("Инструменты");
		return game;
	}

	/**
	 * Counts matching items across the whole inventory; the tests use it for both the server and
	 * the client player.
	 */
	static int count(PlayerEntity player, Item item) {
		return player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == item, 0, player.field_71069_bz.func_234641_j_());
	}

	@Test
	void theJobQuestionShowsAndOpensOnlyThePlayersJob() {
		// Each row holds the job, the label of its button and the window that the button opens.
		String[][] cases = {{"Лесоруб", "Я лесоруб!", "LamberjackGUIGuiWindow"}, {"Шахтер", "Я шахтер!", "MinerGUIGuiWindow"}};
		for (String[] job : cases) {
			IntegratedServer game = atTools(job[0]);
			assertTrue(game.renderScreen().stream().anyMatch(d -> d.kind.equals("button") && d.text.endsWith(job[1])));
			// Exactly one button is drawn, and its text ends with the player's own job label.
			assertEquals(1, game.renderScreen().stream().filter(d -> d.kind.equals("button")).count());
			// The other job's label is not on screen, so clicking it leaves the question window
			// open.
			game.clickButton(job[1].equals("Я лесоруб!") ? "Я шахтер!" : "Я лесоруб!");
			assertEquals("LamberOrMinerGuiWindow", screen(game));
			game.clickButton(job[1]);
			assertEquals(job[2], screen(game));
		}
		// A job with no tools section shows no buttons, and neither label opens anything.
		IntegratedServer game = atTools("Курьер");
		assertFalse(game.renderScreen().stream().anyMatch(d -> d.kind.equals("button")));
		game.clickButton("Я лесоруб!");
		game.clickButton("Я шахтер!");
		assertEquals("LamberOrMinerGuiWindow", screen(game));
	}

	@Test
	void aLumberjackSellsEveryLogAndBuysAnAxeThatTheBalanceCovers() {
		// Logs sell at 5 each and an iron axe costs 120.
		IntegratedServer game = atTools("Лесоруб", "log", 5, "iron_axe", 120);
		game.clickButton("Я лесоруб!");
		// Selling with no logs leaves the balance at 0.
		game.clickButton("Продать");
		assertEquals(0, vars(game.player).balance_cash_1);
		game.player.field_71071_by.func_70441_a(new ItemStack(Blocks.field_196617_K, 64));
		game.player.field_71071_by.func_70441_a(new ItemStack(Blocks.field_196617_K, 6));
		// 64 + 6 = 70 logs at 5 each give 350, and no logs remain.
		game.clickButton("Продать");
		assertEquals(350, vars(game.clientPlayer).balance_cash_1);
		assertEquals(0, count(game.player, Blocks.field_196617_K.func_199767_j()));
		game.clickButton("Топоры");
		assertEquals("AXEGUIGuiWindow", screen(game));
		assertTrue(game.renderScreen().stream().anyMatch(d -> d.text.equals("120.0 руб")));
		// From 350, two purchases leave 230 and then 110. The third fails because 110 < 120, so
		// the player ends with two axes.
		for (int i = 0; i < 3; i++)
			game.clickButton("Купить", 2);
		assertEquals(110, vars(game.clientPlayer).balance_cash_1);
		assertEquals(2, count(game.clientPlayer, Items.field_151036_c));
		// "<" goes back from the axe shop to the lumberjack window.
		game.clickButton("<");
		assertEquals("LamberjackGUIGuiWindow", screen(game));
	}

	@Test
	void aMinerSellsCobblestoneAndBuysAPickaxeThatTheBalanceCovers() {
		// The cobblestone price is stored under the key "stone": 30 blocks at 2 each give 60.
		IntegratedServer game = atTools("Шахтер", "stone", 2, "diamond_pickaxe", 50);
		game.clickButton("Я шахтер!");
		game.player.field_71071_by.func_70441_a(new ItemStack(Blocks.field_150347_e, 30));
		game.clickButton("Продать");
		assertEquals(60, vars(game.player).balance_cash_1);
		game.clickButton("Кирки");
		assertEquals("PickaxeBuyGUIGuiWindow", screen(game));
		game.clickButton("Купить", 0);
		// After 60 - 50 = 10, the second purchase fails, so there is one pickaxe.
		game.clickButton("Купить", 0);
		assertEquals(10, vars(game.clientPlayer).balance_cash_1);
		assertEquals(1, count(game.player, Items.field_151046_w));
		game.clickButton("<");
		assertEquals("MinerGUIGuiWindow", screen(game));
	}
}

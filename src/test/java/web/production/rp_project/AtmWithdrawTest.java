/*
 * Drives the ATM's withdrawal screen with button clicks. After each batch it compares the amount
 * and mode flags kept in the ATM's tile data, the balance on server and client, and the texts the
 * screen draws. The first test walks a normal withdrawal, and the second covers clicks without a
 * mode, clamping at zero, an amount above the balance and a cancel.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

import web.production.rp_project.block.AtmItemblockBlock;

class AtmWithdrawTest {
	private static final BlockPos ATM = new BlockPos(0, 64, 0);

	/** A new world whose player has the balance and stands at the ATM's open withdrawal screen. */
	private static IntegratedServer atWithdrawScreen(double balance) {
		IntegratedServer game = new IntegratedServer();
		game.player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.balance_cash_1 = balance;
			capability.syncPlayerVariables(game.player);
		});
		game.face(Direction.NORTH);
		game.hold(new ItemStack(AtmItemblockBlock.block));
		game.placeBlock(ATM);
		game.rightClickBlock(ATM);
		return game;
	}

	private static double balance(PlayerEntity player) {
		return player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).balance_cash_1;
	}

	/** Clicks the buttons, then checks the amount and mode on both sides and the balance the screen shows. */
	private static void click(IntegratedServer game, String expectedData, double expectedBalance, String... buttons) {
		for (String button : buttons)
			game.clickButton(button);
		// The server world and the client world must hold the same tile data, so a value changed
		// on one side only fails here. Each side yields a string such as "1510.0 add=true
		// remove=false".
		for (CompoundNBT data : new CompoundNBT[]{game.world.func_175625_s(ATM).getTileData(), game.clientWorld.func_175625_s(ATM).getTileData()})
			assertEquals(expectedData, data.func_74769_h("cash_withdraw") + " add=" + data.func_74767_n("add") + " remove=" + data.func_74767_n("remove"));
		assertEquals(expectedBalance, balance(game.player));
		assertEquals(expectedBalance, balance(game.clientPlayer));
	}

	/** The screen's texts, the "V" mark with its position. */
	private static String screen(IntegratedServer game) {
		// Only text draws are kept, and the "V" mark is reported with its position because that
		// tells the mode: 123,138 with Добавить and 123,156 with Вычесть.
		return game.renderScreen().stream().filter(drawn -> drawn.kind.equals("text"))
				.map(drawn -> drawn.text.equals("V") ? "V at " + drawn.x + "," + drawn.y : drawn.text).collect(Collectors.joining(" | "));
	}

	@Test
	void aPlayerChoosesAnAmountAndWithdrawsIt() {
		IntegratedServer game = atWithdrawScreen(2000);
		assertEquals("Доступно: | 2000 руб | 0.0 руб | Сумма снятия:", screen(game));
		click(game, "0.0 add=true remove=false", 2000, "Добавить");
		assertEquals("Доступно: | 2000 руб | 0.0 руб | Сумма снятия: | V at 123,138", screen(game));
		// In add mode the buttons sum: 1000 + 500 + 10 = 1510.
		click(game, "1510.0 add=true remove=false", 2000, "1000", "500", "10");
		assertEquals("Доступно: | 2000 руб | 1510.0 руб | Сумма снятия: | V at 123,138", screen(game));
		// Вычесть flips both flags, and 100 then subtracts: 1510 - 100 = 1410.
		click(game, "1410.0 add=false remove=true", 2000, "Вычесть", "100");
		assertEquals("Доступно: | 2000 руб | 1410.0 руб | Сумма снятия: | V at 123,156", screen(game));
		// Снять takes the amount from the balance, 2000 - 1410 = 590, and resets the amount to 0
		// while the mode stays.
		click(game, "0.0 add=false remove=true", 590, "Снять");
		assertEquals("Доступно: | 590 руб | 0.0 руб | Сумма снятия: | V at 123,156", screen(game));
		game.clickButton("Назад");
		assertNull(game.screen());
		assertSame(game.player.field_71069_bz, game.player.field_71070_bA);
		assertSame(game.clientPlayer.field_71069_bz, game.clientPlayer.field_71070_bA);
	}

	@Test
	void sumsWaitForAModeStopAtZeroAndAWithdrawalPastTheBalanceOrCancelledTakesNothing() {
		IntegratedServer game = atWithdrawScreen(2000);
		CompoundNBT data = new CompoundNBT(), forgeData = new CompoundNBT();
		// Merging a tag whose ForgeData holds cash_withdraw 300 starts the amount at 300 with
		// neither mode flag set, so 5000 and 50 change nothing.
		forgeData.func_74780_a("cash_withdraw", 300);
		data.func_218657_a("ForgeData", forgeData);
		game.dataMergeBlock(ATM, data);
		click(game, "300.0 add=false remove=false", 2000, "5000", "50");
		// 300 - 100 = 200, then 200 - 500 stops at 0 instead of going negative.
		click(game, "0.0 add=false remove=true", 2000, "Вычесть", "100", "500");
		// 5000 exceeds the 2000 balance, so Снять takes nothing and the amount stays.
		click(game, "5000.0 add=true remove=false", 2000, "Добавить", "5000", "Снять");
		click(game, "0.0 add=true remove=false", 2000, "отмена", "Снять");
		assertEquals("Доступно: | 2000 руб | 0.0 руб | Сумма снятия: | V at 123,138", screen(game));
	}
}

/*
 * Covers the job centre, delivery orders and the loader's pay flag in a test game where blocks sit
 * at three fixed spots. Each test drives right-clicks, button clicks and ticks, then checks player
 * variables on both sides, persistent data, effects, box counts, chat messages and sounds.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;

import web.production.rp_project.block.*;
import web.production.rp_project.gui.*;
import web.production.rp_project.item.BoxItem;
import web.production.rp_project.item.PhoneItem;

class JobsAndDeliveriesTest {
	/**
	 * game places its first, second and third block at CENTRE, PVZ and FLAG in that order, two
	 * blocks apart along x.
	 */
	private static final BlockPos CENTRE = new BlockPos(0, 64, 0), PVZ = new BlockPos(2, 64, 0), FLAG = new BlockPos(4, 64, 0);

	private static RpProjectModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static IntegratedServer game(IItemProvider... blocks) {
		IntegratedServer game = new IntegratedServer();
		game.face(Direction.NORTH);
		BlockPos[] at = {CENTRE, PVZ, FLAG};
		for (int i = 0; i < blocks.length; i++) {
			game.hold(new ItemStack(blocks[i]));
			game.placeBlock(at[i]);
		}
		// The hand is emptied so that no leftover block item is held during later clicks.
		game.hold(ItemStack.field_190927_a);
		return game;
	}

	private static int boxes(PlayerEntity player) {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack.func_77973_b() == BoxItem.block)
				count += stack.func_190916_E();
		return count;
	}

	private static void takeOrder(IntegratedServer game) {
		game.rightClickBlock(PVZ);
		game.clickButton("Взять заказ");
	}

	@Test
	void eachJobCentreButtonSetsItsJobOnBothSides() {
		IntegratedServer game = game(PPZUpBlock.block);
		// 7 is set on the client only: the screen shows it, while the server's time_rejobs is
		// checked to be 0.
		vars(game.clientPlayer).time_rejobs = 7;
		game.rightClickBlock(CENTRE);
		assertTrue(game.screen() instanceof WorkTabGuiWindow);
		assertTrue(game.renderScreen().stream().anyMatch(d -> "7".equals(d.text)));
		for (String job : Arrays.asList("Курьер", "Грузчик", "Лесоруб", "Шахтер", "Самозанятый", "Строитель")) {
			game.clickButton(job);
			assertEquals(job, vars(game.player).work_player);
			assertEquals(job, vars(game.clientPlayer).work_player);
		}
		assertEquals(0, vars(game.player).time_rejobs);
	}

	@Test
	void anOrderGivesOneBoxAndSlownessThenWaitsOutItsTimer() {
		// PVZDown goes to CENTRE and PVZUp to PVZ, so right-clicking either spot opens the order
		// screen.
		IntegratedServer game = game(PVZDownBlock.block, PVZUpBlock.block);
		takeOrder(game);
		assertEquals(1, boxes(game.player));
		assertEquals(1, boxes(game.clientPlayer));
		assertTrue(game.player.getPersistentData().func_74767_n("taked_box"));
		assertEquals(6000, game.player.func_70660_b(Effects.field_76421_d).func_76459_b());
		// An order starts timer_delivery at 1200 ticks: after 600 the server holds 600 and the
		// client shows 30, that is 600 / 20.
		game.tick(600);
		assertEquals(600, game.player.getPersistentData().func_74769_h("timer_delivery"));
		assertEquals(30, vars(game.clientPlayer).timer_delivery);
		assertTrue(game.renderScreen().stream().anyMatch(d -> "через: 30".equals(d.text)));
		// A second order while the timer runs gives no box.
		game.rightClickBlock(CENTRE);
		game.clickButton("Взять заказ");
		assertEquals(1, boxes(game.player));
		game.tick(600);
		assertEquals(0, game.player.getPersistentData().func_74769_h("timer_delivery"));
		assertEquals(0, vars(game.clientPlayer).timer_delivery);
		// One more tick keeps the timer at 0, and a new order then restarts it at 1200 and adds a
		// second box.
		game.tick();
		assertEquals(0, game.player.getPersistentData().func_74769_h("timer_delivery"));
		takeOrder(game);
		assertEquals(2, boxes(game.player));
		assertEquals(1200, game.player.getPersistentData().func_74769_h("timer_delivery"));
	}

	@Test
	void theFlagPaysALoaderWithTheBoxOnceAndTheSmsNeedsAPhone() {
		IntegratedServer game = game(PPZDownBlock.block, PVZDownBlock.block, FlagupBlock.block);
		// PPZDown at CENTRE opens the job screen, used here to become Грузчик.
		game.rightClickBlock(CENTRE);
		game.clickButton("Грузчик");
		// The phone in hand is what makes the flag send the three SMS lines and the notification
		// sound.
		game.hold(new ItemStack(PhoneItem.block));
		takeOrder(game);
		game.rightClickBlock(FLAG);
		// 50 is the cashLoader default, and the flag also takes the box, removes the effect and
		// clears taked_box.
		assertEquals(50, vars(game.clientPlayer).balance_cash_1);
		assertEquals(0, boxes(game.clientPlayer));
		assertNull(game.player.func_70660_b(Effects.field_76421_d));
		assertFalse(game.player.getPersistentData().func_74767_n("taked_box"));
		assertEquals(Arrays.asList("§2§l[СМС] §a Пополнение баланса : +50§a Рублей.", "§a Описание:§a Снятие наличных в банкомате.",
				"§2§l[СМС] §a Баланс счета :50.0§a Рублей."), game.player.messages);
		assertEquals(1, game.world.sounds.size());
		assertEquals("rp_project:notification at 4 64 0 PLAYERS", game.world.sounds.get(0));
		game.tick(1200);
		game.hold(ItemStack.field_190927_a);
		game.setGameRule("cashLoader", 75);
		takeOrder(game);
		game.player.messages.clear();
		game.rightClickBlock(FLAG);
		// With cashLoader at 75 the pay adds up to 50 + 75 = 125. Without the phone only a thought
		// line comes and the sound count stays at 1.
		assertEquals(125, vars(game.clientPlayer).balance_cash_1);
		assertEquals(Arrays.asList("§l§7[Мысли] §7 Надеюсь что они перевели мне на счет мою зарплату."), game.player.messages);
		assertEquals(1, game.world.sounds.size());
	}

	@Test
	void theFlagRefusesALoaderWithoutTheTakenBoxAndOnlyMusesToOthers() {
		IntegratedServer game = game(PPZDownBlock.block, PVZDownBlock.block, FlagupBlock.block);
		game.rightClickBlock(FLAG);
		assertEquals(1, game.player.messages.size());
		assertTrue(game.player.messages.get(0).startsWith("§l§7[Мысли] §7 "));
		game.rightClickBlock(CENTRE);
		game.clickButton("Грузчик");
		game.hold(new ItemStack(BoxItem.block));
		game.player.messages.clear();
		// Holding a box without taked_box is refused with the forgot line, and the box is kept.
		game.rightClickBlock(FLAG);
		List<String> forgot = Arrays.asList("§l§7[Мысли] §7 Кажется я забыл взять ящик... Опять.");
		assertEquals(forgot, game.player.messages);
		assertEquals(1, boxes(game.player));
		game.hold(ItemStack.field_190927_a);
		game.player.getPersistentData().func_74757_a("taked_box", true);
		game.player.messages.clear();
		// taked_box without a box is refused the same way, with no pay and no sound.
		game.rightClickBlock(FLAG);
		assertEquals(forgot, game.player.messages);
		assertEquals(0, vars(game.player).balance_cash_1);
		assertTrue(game.world.sounds.isEmpty());
	}
}

/*
 * Pays a player whose work_player is "Грузчик" for a box delivery, and gives anyone else a random
 * chat thought. Payment needs both a BoxItem in the inventory and the persistent "taked_box" flag.
 * It then clears the flag, adds the CashLoaderGameRule amount to balance_cash_1, takes one box and
 * removes slowness. A player who carries a PhoneItem also gets chat messages and a sound. Inputs
 * come in a string-keyed map, and any missing or null entry ends the call early.
 */
package web.production.rp_project.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.item.BoxItem;
import web.production.rp_project.item.PhoneItem;
import web.production.rp_project.world.CashLoaderGameRule;

public class FlagupNaBlokieNazhataPravaiaKnopkaMyshiProcedure {
	/**
	 * Each check returns at once when a value is null, but only logs a warning when the key is
	 * absent altogether, so a key mapped to null fails silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER
						.warn("Failed to load dependency world for procedure FlagupNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure FlagupNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure FlagupNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure FlagupNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure FlagupNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double: an Integer is unboxed and widened,
		// and any other type is cast to Double, so a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Picks one of five idle thoughts for players who are not loaders
		int thought = new Random().nextInt(5) + 1;
		// An entity without the capability is judged by a fresh default PlayerVariables, not
		// skipped.
		if (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).work_player).equals("Грузчик")) {
			// Both conditions must hold; a box without the flag, or the flag without a box, falls
			// through to the forgot-box thought and changes nothing.
			if (((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BoxItem.block)))
					&& (entity.getPersistentData().func_74767_n("taked_box"))) {
				// Clearing the flag before paying means a second click with another box but no new
				// flag gets the forgot-box thought instead of a second payment.
				entity.getPersistentData().func_74757_a("taked_box", (false));
				{
					// New balance is old balance plus the game-rule integer, e.g. 100.0 with a
					// rule value of 50 gives 150.0; if the capability is absent, ifPresent stores
					// nothing.
					double _setval = (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1)
							+ ((world.func_72912_H().func_82574_x().func_223592_c(CashLoaderGameRule.gamerule))));
					entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.balance_cash_1 = _setval;
						// Sends the changed variables to the client after each write so its copy
						// of the balance stays current.
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					// Removes at most one item, matching on item type only, so count and NBT on
					// the stack are ignored; the player container's crafting grid is passed as a
					// second inventory to search.
					ItemStack _stktoremove = new ItemStack(BoxItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
				}
				// Clears the slowness given with the box at the order point.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76421_d);
				// Only players holding a PhoneItem get the SMS-style messages and the sound;
				// payment has already happened either way.
				if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PhoneItem.block))) {
					// The isRemote check sends each chat line only from the logical server, so the
					// player sees it once.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00A72\u00A7l[\u0421\u041C\u0421] \u00A7a Пополнение баланса : +"
										+ ((world.func_72912_H().func_82574_x().func_223592_c(CashLoaderGameRule.gamerule))) + "\u00A7a Рублей."), false);
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7a Описание:\u00A7a Снятие наличных в банкомате."), false);
					// The balance is read again after the update, so it already includes this
					// payment, e.g. 150.0 in the example above.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(
										"\u00A72\u00A7l[\u0421\u041C\u0421] \u00A7a Баланс счета :" + (((entity.getCapability(
												RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1))
												+ "\u00A7a Рублей."),
										false);
					// On the server the sound plays at the block with a null player, so nearby
					// players hear it; on a client it plays only locally.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:notification")),
								SoundCategory.PLAYERS, 1, 1);
					} else {
						((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:notification")),
								SoundCategory.PLAYERS, 1, 1, false);
					}
				} else {
					// A loader paid without a phone gets only this thought line, with no balance
					// shown.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A7l\u00A77[Мысли] \u00A77 Надеюсь что они перевели мне на счет мою зарплату."), false);
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"\u00A7l\u00A77[Мысли] \u00A77 Кажется я забыл взять ящик... Опять."), false);
			}
		} else if (thought == 1) {
			// Each thought branch, like the others, prints only for players and only on the
			// server.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7l\u00A77[Мысли] \u00A77 Может устроиться грузчиком...."), false);
		} else if (thought == 2) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"\u00A7l\u00A77[Мысли] \u00A77 Кажется это красный флаг, он нужен грузчикам чтобы они знали куда нести ящики..."), false);
		} else if (thought == 3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7l\u00A77[Мысли] \u00A77 Интересно..."), false);
		} else if (thought == 4) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7l\u00A77[Мысли] \u00A77 Почему именно флаг?"), false);
		} else if (thought == 5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u00A7l\u00A77[Мысли] \u00A77 Интересно, почему флаг красный?"), false);
		}
	}
}

/*
 * Credits a player for selling one kind of item. Once entity, price and item are checked, the
 * inventory call gets a predicate that matches stacks whose item is the same instance as item. The
 * int it returns is taken as the count sold, and that count times price is added to
 * balance_cash_1, which is then synced. Entities that are not players get nothing.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

/**
 * A sale in the terminal's tools section: every item of the kind leaves the player's inventory and
 * the balance rises by their count times the price.
 */
public class SellItemsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure SellItems!");
			return;
		}
		if (dependencies.get("price") == null) {
			if (!dependencies.containsKey("price"))
				RpProjectMod.LOGGER.warn("Failed to load dependency price for procedure SellItems!");
			return;
		}
		if (dependencies.get("item") == null) {
			if (!dependencies.containsKey("item"))
				RpProjectMod.LOGGER.warn("Failed to load dependency item for procedure SellItems!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// price must be boxed as a Double; an Integer here fails the cast.
		double price = (double) dependencies.get("price");
		Item item = (Item) dependencies.get("item");
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			int sold = player.field_71071_by.func_234564_a_(p -> p.func_77973_b() == item, -1, player.field_71069_bz.func_234641_j_());
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// An int times a double: 3 items at price 12.5 add 37.5, and a count of 0 leaves
				// the balance unchanged but still syncs.
				capability.balance_cash_1 = capability.balance_cash_1 + sold * price;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

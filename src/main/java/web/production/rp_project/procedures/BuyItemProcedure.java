/*
 * Validates the three map inputs "entity", "price" and "item". It then compares the player's
 * balance_cash_1 with the price and, when the balance is enough, makes the purchase. Callers such
 * as PickaxeBuyGUIGui pass a price read from tile data.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

/**
 * A purchase in the terminal's shops: when the balance covers the price, the balance falls by it
 * and the player gets the item (dropped when the inventory is full); otherwise nothing happens.
 */
public class BuyItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// For each input, a missing key logs a warning and returns. A key that is present but null
		// returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure BuyItem!");
			return;
		}
		if (dependencies.get("price") == null) {
			if (!dependencies.containsKey("price"))
				RpProjectMod.LOGGER.warn("Failed to load dependency price for procedure BuyItem!");
			return;
		}
		if (dependencies.get("item") == null) {
			if (!dependencies.containsKey("item"))
				RpProjectMod.LOGGER.warn("Failed to load dependency item for procedure BuyItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value must be a boxed Double; unboxing an Integer here throws a ClassCastException.
		double price = (double) dependencies.get("price");
		Item item = (Item) dependencies.get("item");
		double balance = (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1;
		// Example: a balance of 100 and a price of 30 leave 70 and give the item. A balance of 20
		// leaves everything unchanged.
		if (balance >= price && entity instanceof PlayerEntity) {
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.balance_cash_1 = balance - price;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack = new ItemStack(item);
			// If the inventory cannot take the item, it is dropped at the player instead.
			if (!((PlayerEntity) entity).field_71071_by.func_70441_a(_setstack))
				((PlayerEntity) entity).func_71019_a(_setstack, false);
		}
	}
}

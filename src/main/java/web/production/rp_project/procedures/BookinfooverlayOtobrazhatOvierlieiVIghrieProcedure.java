package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;

import web.production.rp_project.RpProjectMod;

/**
 * "Info book overlay: show the overlay in game": true when the entity is a player holding a book
 * in the main hand.
 */
public class BookinfooverlayOtobrazhatOvierlieiVIghrieProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and a null value returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure BookinfooverlayOtobrazhatOvierlieiVIghrie!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the main hand counts. A book in the off hand, or an entity that is not a player,
		// gives false.
		if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).func_184614_ca().func_77973_b() == Items.field_151122_aG) {
			return true;
		}
		return false;
	}
}

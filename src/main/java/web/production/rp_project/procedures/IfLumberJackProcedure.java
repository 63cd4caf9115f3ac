/*
 * Returns true only when the entity's work_player equals "Лесоруб", and false otherwise or when
 * the entity dependency is missing or null.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class IfLumberJackProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure IfLumberJack!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is compared using a fresh default PlayerVariables.
		if (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).work_player).equals("Лесоруб")) {
			return true;
		}
		return false;
	}
}

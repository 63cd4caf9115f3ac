/*
 * Reports whether the entity's work_player is exactly "Лесоруб", returning false when the entity
 * is missing, null or has any other job.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class IfLumberProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure IfLumber!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Falls back to a new default PlayerVariables when the capability is absent, so the
		// comparison still runs.
		if (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).work_player).equals("Лесоруб")) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true only when the entity's work_player equals "Шахтер", and false for any other job or
 * a missing or null entity dependency.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class IfMinerProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure IfMiner!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Uses a fresh default PlayerVariables when the entity has no capability, so its default
		// job value decides the result.
		if (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).work_player).equals("Шахтер")) {
			return true;
		}
		return false;
	}
}

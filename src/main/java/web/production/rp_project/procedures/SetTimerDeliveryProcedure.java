/*
 * Copies the entity's stored "timer_delivery" value, divided by 20 and rounded, into its
 * player-variables capability and syncs it.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class SetTimerDeliveryProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure SetTimerDelivery!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing key reads as 0; e.g. 130 / 20 = 6.5, which rounds to 7.
		double _setval = Math.round((entity.getPersistentData().func_74769_h("timer_delivery") / 20));
		// An entity without this capability is left unchanged.
		entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.timer_delivery = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}

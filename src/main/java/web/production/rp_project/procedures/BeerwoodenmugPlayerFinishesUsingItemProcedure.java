/*
 * The procedure takes its input from a map under the key "entity". It applies the effect only when
 * that entity is a living one; for any other entity type it does nothing.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import web.production.rp_project.RpProjectMod;

/**
 * Runs when a player finishes the beer mug: nausea for 10 seconds (200 ticks).
 */
public class BeerwoodenmugPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present but null returns without a warning.
		// In both cases no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure BeerwoodenmugPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
	}
}

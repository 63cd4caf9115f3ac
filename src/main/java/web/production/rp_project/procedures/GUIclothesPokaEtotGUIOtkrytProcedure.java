/*
 * Copies seven integer game rules into matching fields of the world-wide MapVariables and sends
 * each change to clients. Each value is read through a small anonymous helper that returns the
 * rule's integer widened to double. Without a world the call returns before touching anything.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.world.CapitaincappGameRule;
import web.production.rp_project.world.CookscappriceGameRule;
import web.production.rp_project.world.LeatherhatpGameRule;
import web.production.rp_project.world.PiratehatpGameRule;
import web.production.rp_project.world.SquareacademiccappGameRule;
import web.production.rp_project.world.SummerhatpGameRule;
import web.production.rp_project.world.SunglassespGameRule;

public class GUIclothesPokaEtotGUIOtkrytProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A world key present but null returns silently; only an absent key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure GUIclothesPokaEtotGUIOtkryt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// MapVariables.get(world) is fetched afresh for every write and sync; the helper turns a
		// rule value of 25 into 25.0.
		RpProjectModVariables.MapVariables.get(world).cookscap = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, CookscappriceGameRule.gamerule)));
		// Syncs after every assignment, so clients are updated seven times per call.
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		// Same pattern as above, for the leather_hat field and its game rule.
		RpProjectModVariables.MapVariables.get(world).leather_hat = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, LeatherhatpGameRule.gamerule)));
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		RpProjectModVariables.MapVariables.get(world).summerhat = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, SummerhatpGameRule.gamerule)));
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		RpProjectModVariables.MapVariables.get(world).sunglasses = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, SunglassespGameRule.gamerule)));
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		RpProjectModVariables.MapVariables.get(world).capitain_cap = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, CapitaincappGameRule.gamerule)));
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		RpProjectModVariables.MapVariables.get(world).square_academic_cap = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, SquareacademiccappGameRule.gamerule)));
		RpProjectModVariables.MapVariables.get(world).syncData(world);
		RpProjectModVariables.MapVariables.get(world).pirate_hat = ((new Object() {
			public double getValue(IWorld world, GameRules.RuleKey<GameRules.IntegerValue> gamerule) {
				return world.func_72912_H().func_82574_x().func_223592_c(gamerule);
			}
		}.getValue(world, PiratehatpGameRule.gamerule)));
		// After this final sync all seven fields hold the current game-rule values.
		RpProjectModVariables.MapVariables.get(world).syncData(world);
	}
}

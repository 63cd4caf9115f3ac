/*
 * Creates the integer game rule key "leatherhatp" in the PLAYER category with default 100, which
 * ModLoadingTest reads back. The constructor passes 102 to the base element.
 */
package web.production.rp_project.world;

import net.minecraft.world.GameRules;

import web.production.rp_project.RpProjectModElements;

@RpProjectModElements.ModElement.Tag
public class LeatherhatpGameRule extends RpProjectModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("leatherhatp", GameRules.Category.PLAYER,
			GameRules.IntegerValue.func_223559_b(100));

	public LeatherhatpGameRule(RpProjectModElements instance) {
		super(instance, 102);
	}
}

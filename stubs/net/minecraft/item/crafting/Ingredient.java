// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** What repairs an armour; no job repairs one here. */
public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();

	/**
	 * The stacks are ignored.
	 */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient();
	}
}

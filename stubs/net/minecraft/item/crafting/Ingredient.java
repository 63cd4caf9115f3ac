// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
	private final List<ItemStack> stacks;

	private Ingredient(ItemStack[] stacks) {
		this.stacks = Arrays.asList(stacks);
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	public boolean test(ItemStack stack) {
		return stacks.stream().anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item;

/** The vanilla items the mod names. */
public class Items {
	public static final Item field_190931_a = item("air"), field_151116_aA = item("leather"), field_151122_aG = item("book");
	/**
	 * Tools stack to one but, unlike Minecraft's, have no durability.
	 */
	public static final Item field_151056_x = tool("diamond_axe"), field_151006_E = tool("golden_axe"), field_151036_c = tool("iron_axe"), field_151049_t = tool("stone_axe"),
			field_151053_p = tool("wooden_axe");
	public static final Item field_151046_w = tool("diamond_pickaxe"), field_151005_D = tool("golden_pickaxe"), field_151035_b = tool("iron_pickaxe"),
			field_151050_s = tool("stone_pickaxe"), field_151039_o = tool("wooden_pickaxe");

	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}

	private static Item tool(String name) {
		return new Item(new Item.Properties().func_200917_a(1)).setRegistryName("minecraft:" + name);
	}
}

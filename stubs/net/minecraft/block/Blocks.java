// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/** The vanilla blocks the mod names, and a chest. */
public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_196617_K = block("oak_log", Material.field_151575_d);
	public static final Block field_150347_e = block("cobblestone", Material.field_151576_e);
	public static final Block field_150486_ae = new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).setRegistryName("minecraft:chest");

	static {
		new BlockItem(field_196617_K, new Item.Properties()).setRegistryName("minecraft:oak_log");
		new BlockItem(field_150347_e, new Item.Properties()).setRegistryName("minecraft:cobblestone");
		new BlockItem(field_150486_ae, new Item.Properties()).setRegistryName("minecraft:chest");
	}

	private static Block block(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry(TileEntityType.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry(ContainerType.class);

	static {
		// The vanilla entries are in the registries before any mod's.
		try {
			// Only blocks and items get vanilla entries here; Forge's other registries hold
			// vanilla entries too.
			for (Field field : Blocks.class.getFields()) {
				Block block = (Block) field.get(null);
				BLOCKS.register(block);
				if (block.func_199767_j() != Items.field_190931_a)
					ITEMS.register(block.func_199767_j());
			}
			for (Field field : Items.class.getFields())
				ITEMS.register((Item) field.get(null));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The registries in the order the loader fires their registry events. */
	public static List<IForgeRegistry<?>> inOrder() {
		return Arrays.asList(SOUND_EVENTS, BLOCKS, ITEMS, TILE_ENTITIES, CONTAINERS);
	}
}

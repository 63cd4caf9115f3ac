// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The registered kind of a tile entity; the blocks make theirs themselves (createTileEntity). */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	public static final class Builder<T extends TileEntity> {
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
			// Factory and blocks are ignored; Minecraft's type keeps both.
			return new Builder<>();
		}

		/** The argument is the data fixer type, which the stand-in has none of. */
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<>();
		}
	}
}

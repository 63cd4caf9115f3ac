// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The 27 slots of a chest. */
public class ChestTileEntity extends TileEntity implements IInventory {
	private static final TileEntityType<?> TYPE = TileEntityType.Builder.func_223042_a(ChestTileEntity::new).func_206865_a(null).setRegistryName("minecraft:chest");
	private final ItemStack[] slots = new ItemStack[27];

	public ChestTileEntity() {
		super(TYPE);
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return slots[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// No stack-size cap or markDirty here, unlike Minecraft's.
		slots[index] = stack;
	}
}

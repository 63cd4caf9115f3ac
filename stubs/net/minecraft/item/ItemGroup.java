// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

/** A creative tab: its label, its icon, and the registered items that name it as their group. */
public abstract class ItemGroup {
	public static final List<ItemGroup> field_78032_a = new ArrayList<>();
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		field_78032_a.add(this);
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public boolean hasSearchBar() {
		return false;
	}

	public ItemGroup func_78025_a(String texture) {
		return this;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * One plain stack per item; Minecraft lets each item add its own entries.
	 */
	public void func_78018_a(List<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.func_77640_w() == this)
				items.add(new ItemStack(item));
	}

	public List<ItemStack> contents() {
		List<ItemStack> items = new ArrayList<>();
		func_78018_a(items);
		return items;
	}
}

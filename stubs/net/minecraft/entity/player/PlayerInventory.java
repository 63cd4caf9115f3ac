// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** 36 main slots (the first 9 the hotbar), 4 armour slots (feet to head) and the off hand. */
public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	private List<List<ItemStack>> compartments() {
		return Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Puts as much of the stack as fits into matching stacks, then empty slots; true when all of it fitted. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack slot = field_70462_a.get(i);
				if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b()) {
					int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
					slot.func_190917_f(Math.max(moved, 0));
					stack.func_190918_g(Math.max(moved, 0));
				} else if (pass == 1 && slot.func_190926_b()) {
					int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
					field_70462_a.set(i, new ItemStack(stack.func_77973_b(), moved));
					stack.func_190918_g(moved);
				}
			}
		return stack.func_190926_b();
	}

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> compartment : compartments())
			for (ItemStack slot : compartment)
				if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/**
	 * Takes up to count matching items (all of them when count is negative) from the inventory and
	 * the crafting grid, and tells how many there were; a count of 0 only counts them.
	 */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingInventory) {
		List<List<ItemStack>> slots = new ArrayList<>(compartments());
		List<ItemStack> crafting = new ArrayList<>();
		for (int i = 0; i < craftingInventory.func_70302_i_(); i++)
			crafting.add(craftingInventory.func_70301_a(i));
		slots.add(crafting);
		int found = 0;
		for (List<ItemStack> compartment : slots)
			for (ItemStack slot : compartment) {
				if (slot.func_190926_b() || !predicate.test(slot))
					continue;
				int taken = count < 0 ? slot.func_190916_E() : Math.min(count - found, slot.func_190916_E());
				found += count == 0 ? slot.func_190916_E() : taken;
				if (count != 0)
					slot.func_190918_g(taken);
			}
		return found;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (List<ItemStack> compartment : compartments()) {
			if (index < compartment.size())
				return compartment.get(index);
			index -= compartment.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (List<ItemStack> compartment : compartments()) {
			if (index < compartment.size()) {
				compartment.set(index, stack);
				return;
			}
			index -= compartment.size();
		}
	}

	/** Makes this inventory a copy of another, as the server's slot updates do for the client. */
	public void copyFrom(PlayerInventory other) {
		for (int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, other.func_70301_a(i).func_77946_l());
		field_70461_c = other.field_70461_c;
	}
}

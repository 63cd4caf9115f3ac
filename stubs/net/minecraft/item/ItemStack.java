// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190917_f(int amount) {
		this.count += amount;
	}

	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	/**
	 * Stacks here carry no NBT tag, so a copy has only item and count; Minecraft's copy also
	 * copies the tag.
	 */
	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** The status and chat messages this player was shown, in order. */
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(world);
	}

	/**
	 * Only records the text and ignores actionBar; Minecraft shows it to the player.
	 */
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		messages.add(text.getString());
	}

	/** Closes the open container: the player's own is open again. */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	/** Throws the stack into the world in front of the player. */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		if (!stack.func_190926_b())
			field_70170_p.dropped.add(stack.func_77946_l());
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public abstract ItemStack func_184582_a(EquipmentSlotType slot);

	public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public boolean func_70631_g_() {
		return false;
	}

	/**
	 * Always replaces an effect of the same kind and returns true; Minecraft merges with an
	 * existing one and may refuse it.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		return activePotions.remove(effect) != null;
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	/** Eating takes one from the stack, but not from a player in creative. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).func_184812_l_())
			stack.func_190918_g(1);
		return stack;
	}

	/** A tick: each effect runs down and ends when its time is up. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (Iterator<EffectInstance> it = activePotions.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a())
				it.remove();
	}
}

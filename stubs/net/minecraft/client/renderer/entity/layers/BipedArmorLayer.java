// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws the armour a living entity wears, with the model and texture its item asks Forge for. */
public class BipedArmorLayer {
	/** The model each worn armour piece was drawn with in the last render. */
	public final Map<EquipmentSlotType, BipedModel<?>> drawn = new LinkedHashMap<>();

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void render(LivingEntity entity) {
		drawn.clear();
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
			ItemStack stack = entity.func_184582_a(slot);
			if (!(stack.func_77973_b() instanceof ArmorItem) || ((ArmorItem) stack.func_77973_b()).func_185083_B_() != slot)
				continue;
			ArmorItem item = (ArmorItem) stack.func_77973_b();
			BipedModel defaultModel = new BipedModel(slot == EquipmentSlotType.LEGS ? 0.5F : 1.0F);
			BipedModel model = item.getArmorModel(entity, stack, slot, defaultModel);
			if (model == null)
				model = defaultModel;
			String texture = item.getArmorTexture(stack, entity, slot, null);
			if (texture == null)
				texture = "minecraft:textures/models/armor/" + item.func_200880_d().func_200897_d() + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(texture));
			model.func_225598_a_(new MatrixStack(), null, 15728880, 0, 1.0F, 1.0F, 1.0F, 1.0F);
			drawn.put(slot, model);
		}
	}
}

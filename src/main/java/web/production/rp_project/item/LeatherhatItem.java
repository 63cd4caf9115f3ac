/*
 * Registers one head-slot ArmorItem named leatherhat_helmet in the clothes group, with an
 * anonymous IArmorMaterial built in initElements and a worn shape from the nested
 * Modelhat1leather. initElements only adds a supplier to elements.items, so the item is
 * constructed when that supplier is called, and each call shares the one material instance
 * captured here. On the client, getArmorModel builds a BipedModel on every call, swaps in the Head
 * part of a new Modelhat1leather and copies wearer state into it, while getArmorTexture returns
 * one fixed path for every slot and entity.
 */
package web.production.rp_project.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ClothesItemGroup;

@RpProjectModElements.ModElement.Tag
public class LeatherhatItem extends RpProjectModElements.ModElement {
	/**
	 * Forge fills these static final nulls with the registered items of those names; of the four,
	 * only the helmet path matches a registry name set in this class.
	 */
	@ObjectHolder("rp_project:leatherhat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:leatherhat_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:leatherhat_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:leatherhat_boots")
	public static final Item boots = null;

	public LeatherhatItem(RpProjectModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and doubles the entry: index 3
				// gives 11 * 2 = 22 and index 0 gives 13 * 2 = 26; an index above 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only the last entry is nonzero here (2), where the pirate hat and academic cap
				// materials use 1.
				return new int[]{0, 0, 0, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Unlike the other two hat materials, which return Ingredient.field_193370_a, this
				// one builds its ingredient from a concrete item stack.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151116_aA));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "leatherhat";
			}

			public float func_200901_e() {
				return 0.8f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// func_234689_a_ is added only to this hat's properties; the other two hats stop after the
		// item group.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab).func_234689_a_()) {
			@OnlyIn(Dist.CLIENT)
			@Override
			@SuppressWarnings("deprecation")
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new model is built per call, so nothing is kept between wearers; _default is
				// read only for field_217113_d.
				BipedModel armorModel = new BipedModel(1);
				// Head is private to the nested class, but Java lets the enclosing class read it
				// directly.
				armorModel.field_78116_c = new Modelhat1leather().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rp_project:textures/leatherhat_texture.png";
			}
		}.setRegistryName("leatherhat_helmet"));
	}

	public static class Modelhat1leather extends EntityModel<Entity> {
		private final ModelRenderer Head;

		public Modelhat1leather() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 1.0F, 0.0F);
			// This box spans x and z from -4.5 to 4.5 (9 wide) and y from -14 to -8 around Head's
			// pivot; the next box is wider (13, from -6.5) but ends at the same y, since -12 + 4 =
			// -8.
			Head.func_78784_a(74, 111).func_228303_a_(-4.5F, -14.0F, -4.5F, 9.0F, 6.0F, 9.0F, 0.0F, false);
			Head.func_78784_a(74, 94).func_228303_a_(-6.5F, -12.0F, -6.5F, 13.0F, 4.0F, 13.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so this model never sets Head's angles from the yaw and pitch arguments,
		 * unlike the other two hat models.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}
}

/*
 * Registers a head-slot armor item drawn with Modelcap1cooks, a model of one box on Head plus one
 * tilted child box. initElements builds an anonymous IArmorMaterial with the same per-slot tables
 * as CapitaincapItem but a different name and 0.8F in place of 0.5F. It then queues a supplier of
 * an ArmorItem that captures the material. On the client, getArmorModel swaps the cap's Head in as
 * the biped model's head part, and getArmorTexture returns one fixed path. Unlike the captain's
 * cap, the model's angle method is empty.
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
public class CookscapItem extends RpProjectModElements.ModElement {
	/**
	 * Filled by Forge with the item registered below as "cookscap_helmet", and null before that.
	 */
	@ObjectHolder("rp_project:cookscap_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:cookscap_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:cookscap_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:cookscap_boots")
	public static final Item boots = null;
	public CookscapItem(RpProjectModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// The lambda below captures this one instance, so every item the supplier builds shares
		// it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Doubles a base value chosen by the slot's index: index 1 gives 15 * 2 = 30 and index
			// 2 gives 16 * 2 = 32. Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			// Yields 1 for index 3 and 0 for indexes 0 to 2.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cookscap";
			}

			public float func_200901_e() {
				return 0.8F;
			}

			@Override
			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The item is fixed to the HEAD slot. setRegistryName returns the item itself, so the
		// chained expression is what the supplier yields.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Both models are built fresh on each call. The int 1 widens to the same 1.0f
				// value the captain's cap passes.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelcap1cooks().Head;
				// This field and the next two are copied from the entity and the default model
				// instead of keeping the fresh model's values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A fixed path, whatever slot or type is passed.
				return "rp_project:textures/capcooks1texture.png";
			}
		}.setRegistryName("cookscap_helmet"));
	}
	public static class Modelcap1cooks extends EntityModel<Entity>{
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;

		public Modelcap1cooks() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(89, 112).func_228303_a_(-4.5F, -12.0F, -5.0F, 9.0F, 5.0F, 10.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.5F, -14.0F, 0.0F);
			// cube_r1 is linked to Head and is reached only through it, since func_225598_a_
			// passes only Head.
			Head.func_78792_a(cube_r1);
			// -0.2618 rad is about -15 degrees (-0.2618 * 180 / pi).
			setRotationAngle(cube_r1, -0.2618F, 0.0F, 0.0F);
			cube_r1.func_78784_a(83, 94).func_228303_a_(-6.0F, -3.0F, -4.5F, 11.0F, 7.0F, 11.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores x, y and z into the three angle fields, and is called once, from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so this model never changes Head's angles itself, unlike
		 * Modelcapitain_cap.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}

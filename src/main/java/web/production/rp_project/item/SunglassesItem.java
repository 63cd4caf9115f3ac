/*
 * Registers a head-slot ArmorItem named sunglasses_helmet, built from an anonymous IArmorMaterial
 * and added to elements.items as a supplier. On the client, getArmorModel builds a BipedModel and
 * swaps one part for the Head of a fresh Modelglassessun, whose constructor lays out five flat
 * planes forming a front and two side arms. The @ObjectHolder fields are filled by registry name
 * after registration.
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
public class SunglassesItem extends RpProjectModElements.ModElement {

	@ObjectHolder("rp_project:sunglasses_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:sunglasses_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:sunglasses_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:sunglasses_boots")
	public static final Item boots = null;

	public SunglassesItem(RpProjectModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {

		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {

				// The slot's index picks one of four entries, then doubles it; index 2 gives 16 *
				// 2 = 32, and indexes outside 0 to 3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;

			}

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

				return "sunglasses";

			}

			public float func_200901_e() {

				return 0.0F;

			}

			public float func_230304_f_() {

				return 0.0F;

			}

		};

		// ClothesItemGroup.tab is read only when this supplier runs, so the tab must exist by
		// then.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {

				// Each call builds a new BipedModel and model, then copies the wearer's current
				// state onto them.
				BipedModel armorModel = new BipedModel(1.0f);

				armorModel.field_78116_c = new Modelglassessun().Head;

				armorModel.field_228270_o_ = living.func_225608_bj_();

				armorModel.field_217113_d = defaultModel.field_217113_d;

				armorModel.field_217114_e = living.func_70631_g_();

				return armorModel;

			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				// Returns the same texture path whatever the stack, entity, slot or type.
				return "rp_project:textures/sunglasses_texture_1.png";

			}

		}.setRegistryName("sunglasses_helmet"));

	}

	public static class Modelglassessun extends EntityModel<Entity> {

		private final ModelRenderer Head;

		public Modelglassessun() {

			// Set before the Head renderer is created, since renderers read these values when
			// constructed.
			field_78090_t = 32;

			field_78089_u = 32;

			Head = new ModelRenderer(this);

			Head.func_78793_a(0.0F, 0.0F, 0.0F);

			// Front lens plane from x 0.5 to 4.5; with the piece from -4.5 to -0.5 and the bridge
			// from -0.5 to 0.5, the front runs unbroken from -4.5 to 4.5 at z -4.3.
			Head.func_78784_a(14, 20).func_228303_a_(0.5F, -5.0F, -4.3F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			// Zero-width side arm at x 4.5, meeting the lens edge and reaching 9 back, from z -4.3
			// to 4.7.
			Head.func_78784_a(14, 20).func_228303_a_(4.5F, -5.0F, -4.3F, 0.0F, 2.0F, 9.0F, 0.0F, false);

			Head.func_78784_a(14, 18).func_228303_a_(-4.5F, -5.0F, -4.3F, 0.0F, 2.0F, 9.0F, 0.0F, false);

			Head.func_78784_a(14, 22).func_228303_a_(-0.5F, -5.0F, -4.3F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			Head.func_78784_a(14, 18).func_228303_a_(-4.5F, -5.0F, -4.3F, 4.0F, 2.0F, 0.0F, 0.0F, false);

		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

			// Only Head is drawn; all five planes belong to it.
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

	}

}

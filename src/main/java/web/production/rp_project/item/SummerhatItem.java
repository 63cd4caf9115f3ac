/*
 * Registers a head-slot ArmorItem named summerhat_helmet, built from an anonymous IArmorMaterial
 * and added to elements.items as a supplier, so the item itself is constructed later. On the
 * client, getArmorModel builds a BipedModel and swaps one of its parts for the Head renderer of a
 * fresh Modelhatsammer, whose constructor lays out the hat's boxes and planes. The @ObjectHolder
 * fields are filled by registry name, so they hold null until registration has run.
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
public class SummerhatItem extends RpProjectModElements.ModElement {

	@ObjectHolder("rp_project:summerhat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:summerhat_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:summerhat_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:summerhat_boots")
	public static final Item boots = null;

	public SummerhatItem(RpProjectModElements instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {

		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {

				// The slot's index picks one of four entries and the result is doubled, so the
				// index must be 0 to 3; index 1 gives 15 * 2 = 30.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;

			}

			public int func_200902_b(EquipmentSlotType slot) {

				// Same indexing without scaling: index 3 yields 1, indexes 0 to 2 yield 0.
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

				return "summerhat";

			}

			public float func_200901_e() {

				return 0.5F;

			}

			public float func_230304_f_() {

				return 0.0F;

			}

		};

		// The material is captured now, but ClothesItemGroup.tab is read only when the supplier
		// runs, so that tab must be built by then.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {

			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {

				// A new BipedModel and a new Modelhatsammer are created on every call; nothing is
				// cached between renders.
				BipedModel armorModel = new BipedModel(1.0f);

				// Only this part is replaced; the hat's Head, carrying Head_r1 and cube_r1 as
				// children, takes its place.
				armorModel.field_78116_c = new Modelhatsammer().Head;

				// Copied on each call from the wearer and from defaultModel, so the fresh model
				// matches the wearer's current state instead of its own defaults.
				armorModel.field_228270_o_ = living.func_225608_bj_();

				armorModel.field_217113_d = defaultModel.field_217113_d;

				armorModel.field_217114_e = living.func_70631_g_();

				return armorModel;

			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "rp_project:textures/summerhat_texture_1.png";

			}

		}.setRegistryName("summerhat_helmet"));

	}

	public static class Modelhatsammer extends EntityModel<Entity> {

		private final ModelRenderer Head;

		private final ModelRenderer Head_r1;

		private final ModelRenderer cube_r1;

		public Modelhatsammer() {

			// Set before any ModelRenderer is created, since each renderer reads these model
			// values when constructed.
			field_78090_t = 128;

			field_78089_u = 128;

			Head = new ModelRenderer(this);

			Head.func_78793_a(0.0F, 0.0F, 0.0F);

			Head.func_78784_a(0, 79).func_228303_a_(-11.5F, -5.0F, -11.5F, 23.0F, 0.0F, 23.0F, 0.0F, false);

			// This plane has a negative U offset and sits 0.1 above the brim at -5.0
			// so the two faces do not z-fight.
			Head.func_78784_a(-23, 79).func_228303_a_(-11.5F, -4.9F, -11.5F, 23.0F, 0.0F, 23.0F, 0.0F, false);

			// Two 9x6x9 boxes grown by 0.05 and 0.08; inflated, they span y -11.11 to -5.01 and
			// -11.24 to -5.08, so no faces coincide.
			Head.func_78784_a(0, 102).func_228303_a_(-4.5F, -11.06F, -4.5F, 9.0F, 6.0F, 9.0F, 0.05F, false);

			Head.func_78784_a(87, 103).func_228303_a_(-4.5F, -11.16F, -4.5F, 9.0F, 6.0F, 9.0F, 0.08F, false);

			// Third 23x23 plane, giving layers at -5.1, -5.0 and -4.9.
			Head.func_78784_a(59, 79).func_228303_a_(-11.5F, -5.1F, -11.5F, 23.0F, 0.0F, 23.0F, 0.0F, false);

			Head.func_78784_a(39, 120).func_228303_a_(10.525F, -5.1F, -6.55F, 0.0F, 6.0F, 2.0F, 0.0F, false);

			Head_r1 = new ModelRenderer(this);

			Head_r1.func_78793_a(-5.5F, -4.101F, -10.525F);

			Head.func_78792_a(Head_r1);

			// 1.5708 is a quarter turn (pi / 2) about y, so this plane faces sideways relative to
			// Head.
			setRotationAngle(Head_r1, 0.0F, 1.5708F, 0.0F);

			Head_r1.func_78784_a(46, 122).func_228303_a_(0.0F, -1.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, true);

			cube_r1 = new ModelRenderer(this);

			cube_r1.func_78793_a(0.5F, -8.8F, 0.3F);

			Head.func_78792_a(cube_r1);

			// 0.3927 is pi / 8, a 22.5 degree tilt about z for the 14x11 plane.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3927F);

			cube_r1.func_78784_a(43, 106).func_228303_a_(-7.0F, -8.0F, -5.0F, 14.0F, 11.0F, 0.0F, 0.0F, false);

		}

		/**
		 * Draws only Head; the two rotated renderers reach the screen solely as its children.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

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

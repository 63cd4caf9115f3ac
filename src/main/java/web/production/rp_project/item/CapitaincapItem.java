/*
 * Registers a head-slot armor item whose worn look comes from Modelcapitain_cap, a model of three
 * boxes on Head plus three tilted child cubes. initElements builds an anonymous IArmorMaterial,
 * then queues a supplier of an ArmorItem that captures it. On the client, getArmorModel builds a
 * BipedModel whose head part is replaced by the cap's Head, so drawing that part draws the cap.
 * getArmorTexture points at one fixed texture. The model's angle method turns Head by the head yaw
 * and pitch, converted to radians.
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
public class CapitaincapItem extends RpProjectModElements.ModElement {
	/**
	 * Filled by Forge with the item registered below as "capitaincap_helmet", and null before that
	 * registration.
	 */
	@ObjectHolder("rp_project:capitaincap_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:capitaincap_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:capitaincap_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:capitaincap_boots")
	public static final Item boots = null;
	public CapitaincapItem(RpProjectModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		// The lambda below captures this one instance, so every item the supplier builds shares
		// it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Picks a base value by the slot's index and doubles it: index 0 gives 13 * 2 = 26 and
			// index 3 gives 11 * 2 = 22. An index above 3 throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			// Only index 3 yields 1, and indexes 0 to 2 yield 0.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "capitaincap";
			}

			public float func_200901_e() {
				return 0.5F;
			}

			@Override
			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The anonymous subclass overrides the model and texture lookups. setRegistryName returns
		// the item itself, so the chained expression is still the ArmorItem the supplier must
		// yield.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A new BipedModel and a new Modelcapitain_cap are built on every call, so no
				// model state carries over between calls. Head is private to the nested class but
				// is reachable here because both sit in the same top-level class.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelcapitain_cap().Head;
				// This field and the next two are copied from the living entity and the default
				// model, so they are not left at the fresh model's values.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned whatever slot or type is passed.
				return "rp_project:textures/capitain_cap_texture.png";
			}
		}.setRegistryName("capitaincap_helmet"));
	}
	/**
	 * All geometry hangs off Head, which is the only part func_225598_a_ draws directly.
	 */
	public static class Modelcapitain_cap extends EntityModel<Entity>{
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public Modelcapitain_cap() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(28, 41).func_228303_a_(-4.5F, -8.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.05F, false);
			Head.func_78784_a(28, 53).func_228303_a_(-4.5F, -9.4F, -4.5F, 9.0F, 2.0F, 9.0F, 0.4F, false);
			Head.func_78784_a(9, 62).func_228303_a_(-2.0F, -9.8F, -4.925F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -6.0F, -4.6F);
			// Each cube is handed to Head through func_78792_a and never drawn on its own, since
			// render touches only Head. The position set just above it is given relative to that
			// link.
			Head.func_78792_a(cube_r1);
			// 0.3054 rad is about 17.5 degrees (0.3054 * 180 / pi), and the later -0.4363 rad is
			// about -25 degrees.
			setRotationAngle(cube_r1, 0.3054F, 0.0F, 0.0F);
			cube_r1.func_78784_a(15, 58).func_228303_a_(-4.5F, 0.0F, -2.9F, 9.0F, 0.1F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-4.7F, -9.8967F, -4.6342F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.4363F, 0.0F, 0.0F);
			cube_r2.func_78784_a(12, 53).func_228303_a_(0.2F, -1.2F, 0.2F, 9.0F, 1.0F, 3.0F, 0.39F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.0F, -9.8F, -4.925F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.4363F, 0.0F, 0.0F);
			cube_r3.func_78784_a(18, 62).func_228303_a_(-4.0F, -1.9F, 0.0F, 4.0F, 1.9F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the renderer's three angle fields in that order, and is called
		 * from the constructor for each child cube.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only netHeadYaw and headPitch are used; the entity, limb and age arguments are ignored.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180 / pi converts degrees to radians. For example, netHeadYaw = 90
			// gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// The same conversion applies to pitch: headPitch = -45 gives about -0.785.
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}

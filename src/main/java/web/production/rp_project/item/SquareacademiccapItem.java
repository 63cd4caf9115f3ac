/*
 * Registers a head-slot ArmorItem named squareacademiccap_helmet whose worn shape comes from the
 * nested Modelsquare_academic_cap. initElements builds an anonymous IArmorMaterial, then adds a
 * supplier that creates the item with it, so the item exists only once that supplier is called. On
 * the client, getArmorModel makes a new BipedModel per call, places a new cap model's Head in it
 * and copies wearer state from the entity and _default. The cap model stacks a crown, a wide flat
 * board and a strip running to the board's edge, then fans three rotated flat parts around one
 * shared pivot.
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
public class SquareacademiccapItem extends RpProjectModElements.ModElement {
	/**
	 * Forge fills these nulls by registry name; only the helmet path matches the name set on the
	 * item below.
	 */
	@ObjectHolder("rp_project:squareacademiccap_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:squareacademiccap_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:squareacademiccap_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:squareacademiccap_boots")
	public static final Item boots = null;

	public SquareacademiccapItem(RpProjectModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a table entry that is then doubled, so index 1 gives 15 *
				// 2 = 30; an index above 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same as the pirate hat: only the last entry is nonzero, at 1.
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
			@Override
			public String func_200897_d() {
				return "squareacademiccap";
			}

			public float func_200901_e() {
				return 0.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			@SuppressWarnings("deprecation")
			public BipedModel getArmorModel(LivingEntity living, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new model per call, so nothing is shared across wearers; _default is read only
				// for field_217113_d.
				BipedModel armorModel = new BipedModel(1);
				// Head is private to the nested model class, but the enclosing class can read it
				// directly.
				armorModel.field_78116_c = new Modelsquare_academic_cap().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rp_project:textures/square_academic_cap_texture.png";
			}
		}.setRegistryName("squareacademiccap_helmet"));
	}

	public static class Modelsquare_academic_cap extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public Modelsquare_academic_cap() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 1.0F, 0.0F);
			// Crown box spans x and z from -4.5 to 4.5 and y from -14 to -8.
			Head.func_78784_a(48, 97).func_228303_a_(-4.5F, -14.0F, -4.5F, 9.0F, 6.0F, 9.0F, 0.0F, false);
			// The 16 by 1 by 16 board runs from -8 to 8 on x and z and from -15 to -14 on y, so
			// its bottom meets the crown's top at -14.
			Head.func_78784_a(48, 80).func_228303_a_(-8.0F, -15.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false);
			// Height 0 makes this a flat 8 by 2 strip from x 0.1 to 8.1, lifted to -15.1 just
			// above the board's top at -15.
			Head.func_78784_a(73, 97).func_228303_a_(0.1F, -15.1F, -2.0F, 8.0F, 0.0F, 2.0F, 0.0F, false);
			// A flat plane at x 8.1, where the strip ends (0.1 + 8.0), running down from -15.1 to
			// -9.1; the next box continues from -9.1 to -6.1.
			Head.func_78784_a(52, 80).func_228303_a_(8.1F, -15.1F, -2.0F, 0.0F, 6.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(48, 80).func_228303_a_(8.1F, -9.1F, -2.5F, 0.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// All three children share this pivot, which lies on the x 8.1 plane inside the -9.1
			// to -6.1 stretch.
			cube_r1.func_78793_a(8.1F, -7.6F, -1.5F);
			// Head is the only part rendered directly, so each child appears only through being
			// attached to Head.
			Head.func_78792_a(cube_r1);
			// Rotations about y are 2.3562 (about 135 degrees), 0.7854 (about 45) and 1.5708
			// (about 90), turning the three zero-width planes to different angles around the
			// shared pivot.
			setRotationAngle(cube_r1, 0.0F, 2.3562F, 0.0F);
			cube_r1.func_78784_a(52, 85).func_228303_a_(0.0F, -2.5F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.1F, -7.6F, -1.5F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.7854F, 0.0F);
			cube_r2.func_78784_a(48, 86).func_228303_a_(0.0F, -2.5F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(8.1F, -7.6F, -1.5F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 1.5708F, 0.0F);
			cube_r3.func_78784_a(48, 83).func_228303_a_(0.0F, -1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, false);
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

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180 / pi, so a pitch of 45 gives about
			// 0.7854.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}

/*
 * Registers a head-slot ArmorItem named pirate_hat_helmet whose worn shape comes from the nested
 * Modelpirate_hat. initElements builds an anonymous IArmorMaterial, then adds a supplier that
 * creates the item with it, so construction waits until that supplier is called. On the client,
 * getArmorModel builds a fresh BipedModel, puts a new Modelpirate_hat's Head in it and copies
 * wearer state from the entity and _default. The model hangs two rotated flat parts under Head,
 * and its angle hook turns head yaw and pitch in degrees into radians on Head.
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
public class PirateHatItem extends RpProjectModElements.ModElement {
	/**
	 * Forge fills these nulls by registry name; only the helmet path matches the name given to the
	 * item below.
	 */
	@ObjectHolder("rp_project:pirate_hat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:pirate_hat_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:pirate_hat_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:pirate_hat_boots")
	public static final Item boots = null;

	public PirateHatItem(RpProjectModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same table as the leather hat: the slot's index picks an entry that is doubled,
				// so index 2 gives 16 * 2 = 32; an index above 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only the last entry is nonzero (1), versus 2 for the leather hat.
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
				return "pirate_hat";
			}

			public float func_200901_e() {
				// 0.5f here where the leather hat uses 0.8f.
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
				// Built fresh on each call, so no state carries over between wearers or frames.
				BipedModel armorModel = new BipedModel(1);
				// Reading the private Head works because the model class is nested in this one.
				armorModel.field_78116_c = new Modelpirate_hat().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rp_project:textures/pirate_hat_texture.png";
			}
		}.setRegistryName("pirate_hat_helmet"));
	}

	public static class Modelpirate_hat extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelpirate_hat() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 1.0F, 0.0F);
			Head.func_78784_a(0, 101).func_228303_a_(-4.5F, -14.0F, -4.5F, 9.0F, 6.0F, 9.0F, 0.0F, false);
			// The three 13 by 10 by 13 boxes share bounds, apart from a y of -18.1 on the last,
			// and differ only in texture offset and the seventh argument (0, -0.1, 0.15).
			Head.func_78784_a(24, 105).func_228303_a_(-6.5F, -18.0F, -6.5F, 13.0F, 10.0F, 13.0F, 0.0F, false);
			Head.func_78784_a(76, 105).func_228303_a_(-6.5F, -18.0F, -6.5F, 13.0F, 10.0F, 13.0F, -0.1F, false);
			Head.func_78784_a(37, 82).func_228303_a_(-6.5F, -18.1F, -6.5F, 13.0F, 10.0F, 13.0F, 0.15F, false);

			cube_r1 = new ModelRenderer(this);
			// The pivot sits at x 6, just inside the 13-wide shell's edge at 6.5; cube_r2 uses the
			// same x and y but z -1 instead of 1.
			cube_r1.func_78793_a(6.0F, -12.0F, 1.0F);
			// Only Head is drawn directly in the render method, so cube_r1 reaches the screen only
			// through this attachment to Head.
			Head.func_78792_a(cube_r1);
			// 0.3927 rad is about 22.5 degrees (pi / 8) about z; cube_r2 below uses 0.7854, about
			// 45 degrees (pi / 4).
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3927F);
			// Depth is 0, so this box is a flat 4 by 13 plane; cube_r2 reuses the same texture
			// offset.
			cube_r1.func_78784_a(120, 105).func_228303_a_(-3.5F, -10.5F, -1.6F, 4.0F, 13.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(6.0F, -12.0F, -1.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
			cube_r2.func_78784_a(120, 105).func_228303_a_(-3.0F, -10.0F, -1.0F, 4.0F, 13.0F, 0.0F, 0.0F, false);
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
			// Dividing by 180 / pi is multiplying by pi / 180, turning degrees into radians: a yaw
			// of 90 gives about 1.5708.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

/** A part of a model: its boxes, its pivot and rotation, and the parts hung on it. */
public class ModelRenderer {
	public static class ModelBox {
		public final int u, v;
		public final float x, y, z, width, height, depth, delta;
		public final boolean mirror;

		ModelBox(int u, int v, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
			this.u = u;
			this.v = v;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.mirror = mirror;
		}

		@Override
		public String toString() {
			return "box " + x + "," + y + "," + z + " size " + width + "x" + height + "x" + depth + " uv " + u + "," + v;
		}
	}

	public final Model model;
	public final List<ModelBox> cubeList = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;
	private int textureOffsetX, textureOffsetY;
	/** How many times this part was drawn. */
	public int rendered;

	public ModelRenderer(Model model) {
		this.model = model;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubeList.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!field_78806_j)
			return;
		// Minecraft also skips a part with no boxes and no children, moves the matrix by the pivot
		// and rotation, and draws every box; this stub only counts the call and recurses into the
		// children.
		rendered++;
		for (ModelRenderer child : childModels)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

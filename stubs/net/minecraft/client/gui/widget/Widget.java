// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	protected boolean focused;
	private final ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public boolean func_230999_j_() {
		return focused;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (field_230694_p_)
			func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
	}

	/** Records the widget's label where it is drawn. */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().record(new Minecraft.Drawn("button", message.getString(), field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_, 0));
	}

	public boolean func_231047_b_(double mouseX, double mouseY) {
		return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_
				&& mouseY < field_230691_m_ + field_230689_k_;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (button != 0 || !func_231047_b_(mouseX, mouseY))
			return false;
		// Minecraft plays the button click sound before this call; this stub plays none.
		func_230982_a_(mouseX, mouseY);
		return true;
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}
}

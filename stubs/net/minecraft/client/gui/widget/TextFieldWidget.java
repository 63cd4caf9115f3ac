// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** A one-line text field: it takes focus when clicked, then typed characters, Backspace and Delete. */
public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int cursorCounter;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.font = font;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String newText) {
		text = newText.length() > maxStringLength ? newText.substring(0, maxStringLength) : newText;
		func_146190_e(text.length());
	}

	/** Puts the text in at the cursor, as much as the length limit leaves room for. */
	public void func_146191_b(String textToWrite) {
		String allowed = textToWrite.replaceAll("[\\p{Cntrl}\u00A7]", "");
		allowed = allowed.substring(0, Math.min(allowed.length(), maxStringLength - text.length()));
		text = text.substring(0, cursorPosition) + allowed + text.substring(cursorPosition);
		func_146190_e(cursorPosition + allowed.length());
	}

	public void func_146190_e(int pos) {
		cursorPosition = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			func_146180_a(text);
	}

	public void func_195612_c(String newSuggestion) {
		suggestion = newSuggestion;
	}

	public void func_146178_a() {
		cursorCounter++;
	}

	public void func_146195_b(boolean isFocused) {
		focused = isFocused;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean inside = func_231047_b_(mouseX, mouseY);
		func_146195_b(inside);
		return inside;
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!focused)
			return false;
		func_146191_b(String.valueOf(codePoint));
		return true;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!focused)
			return false;
		// Minecraft also handles the arrow keys, Home, End and the copy, cut, paste and select-all
		// shortcuts; this stub handles only Backspace and Delete.
		if (keyCode == 259 && cursorPosition > 0) {
			text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
			func_146190_e(cursorPosition - 1);
		} else if (keyCode == 261 && cursorPosition < text.length()) {
			text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
			func_146190_e(cursorPosition);
		}
		return keyCode == 259 || keyCode == 261;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().record(new Minecraft.Drawn("field", text, field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_, 0));
		// Minecraft shows the suggestion whenever the cursor is at the end of the text and the
		// text is below the length limit, not only when the field is empty.
		if (text.isEmpty() && suggestion != null)
			Minecraft.func_71410_x().record(new Minecraft.Drawn("suggestion", suggestion, field_230690_l_, field_230691_m_, 0, 0, 0));
	}
}

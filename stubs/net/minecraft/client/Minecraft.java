// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

/** The client: its player and world, the open screen, the HUD; a frame records what it draws. */
public class Minecraft {
	private static Minecraft instance;
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final IngameGui field_71456_v = new IngameGui();
	private final TextureManager textureManager = new TextureManager();
	/**
	 * The size is fixed, unlike the game, which follows the window; test click positions rely on
	 * 427 by 240.
	 */
	private final MainWindow mainWindow = new MainWindow(427, 240);
	private final List<Drawn> frame = new ArrayList<>();

	/** One thing drawn: "text" (with its colour), "blit" (a texture rectangle), "bind", "button" or "field". */
	public static class Drawn {
		public final String kind, text;
		public final int x, y, width, height, color;

		public Drawn(String kind, String text, int x, int y, int width, int height, int color) {
			this.kind = kind;
			this.text = text;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.color = color;
		}

		@Override
		public String toString() {
			if (kind.equals("text"))
				return String.format("text \"%s\" at %d,%d colour %08x", text, x, y, color);
			if (kind.equals("blit"))
				return String.format("blit %s at %d,%d size %dx%d", text, x, y, width, height);
			return kind + " \"" + text + "\"" + (kind.equals("bind") ? "" : " at " + x + "," + y);
		}
	}

	public static Minecraft func_71410_x() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public MainWindow func_228018_at_() {
		return mainWindow;
	}

	/** Closes the open screen, if any, and opens the new one at the window's size. */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, mainWindow.func_198107_o(), mainWindow.func_198087_p());
	}

	public void record(Drawn drawn) {
		frame.add(drawn);
	}

	/** Draws the open screen and gives back what was drawn. */
	public List<Drawn> renderScreen() {
		frame.clear();
		if (field_71462_r != null)
			field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return new ArrayList<>(frame);
	}

	/** Draws the HUD and gives back what was drawn. */
	public List<Drawn> renderHud() {
		frame.clear();
		field_71456_v.func_238445_a_(new MatrixStack(), 0);
		return new ArrayList<>(frame);
	}
}

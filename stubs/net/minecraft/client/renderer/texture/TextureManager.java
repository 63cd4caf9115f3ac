// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private ResourceLocation bound;
	/** Textures bound that aren't under assets/ on the classpath; the game shows them as missing. */
	public final Set<ResourceLocation> missing = new LinkedHashSet<>();

	public void func_110577_a(ResourceLocation texture) {
		// The game loads and binds the texture; this only records it.
		bound = texture;
		if (TextureManager.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null && missing.add(texture))
			LOGGER.warn("Missing texture {}", texture);
		Minecraft.func_71410_x().record(new Minecraft.Drawn("bind", texture.toString(), 0, 0, 0, 0, 0));
	}

	public ResourceLocation bound() {
		return bound;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace, path;

	/**
	 * Unchecked here; Minecraft throws on invalid characters.
	 */
	public ResourceLocation(String location) {
		int i = location.indexOf(':');
		this.namespace = i > 0 ? location.substring(0, i) : "minecraft";
		this.path = i >= 0 ? location.substring(i + 1) : location;
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation o) {
		// Minecraft orders by path, then namespace.
		return toString().compareTo(o.toString());
	}
}

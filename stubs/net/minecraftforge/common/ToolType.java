// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType("axe"), PICKAXE = new ToolType("pickaxe"), SHOVEL = new ToolType("shovel"), HOE = new ToolType("hoe");
	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

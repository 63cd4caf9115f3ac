// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;

/** The container a player has open when no screen is: the inventory with its 2x2 crafting grid. */
public class PlayerContainer extends Container {
	private final CraftingInventory craftMatrix = new CraftingInventory(2, 2);

	public PlayerContainer() {
		super(null, 0);
	}

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}

/*
 * Answers a yes/no question for a block position given in a dependency map: world, x, y and z are
 * each checked first, then the coordinates become a BlockPos and the boolean stored under "remove"
 * in that block's tile data is returned. A position without a tile entity gives false.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;

/**
 * True when the tile data of the block at (x, y, z) holds the boolean "remove": the ATM's
 * withdrawal screen is in its "Вычесть" mode.
 */
public class IfremoveProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// If the key is present but maps to null, the method returns false without a warning; only
		// an absent key is logged. The same rule holds for x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure Ifremove!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure Ifremove!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure Ifremove!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure Ifremove!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may come boxed as Integer or Double, and any other boxed type fails the
		// cast. The (int) casts below truncate toward zero, so x = -0.5 selects block 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (new Object() {
			public boolean getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "remove")) {
			return true;
		}
		return false;
	}
}

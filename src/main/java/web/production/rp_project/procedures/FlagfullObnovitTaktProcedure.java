/*
 * Swaps a two-block stack for a flag pair and keeps the stack's horizontal direction. The lower
 * block at (x, y, z) becomes the default FlagdownBlock state and the block at y + 1 becomes
 * FlagupBlock. Four direction checks run in the order NORTH, SOUTH, WEST, EAST, and each one reads
 * the world again. A matching branch builds each new state by copying properties from the old
 * block that share a name. It carries over tile-entity NBT when the new block also has a tile
 * entity, then sets both blocks' facing, or their axis, to the matched direction.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.block.FlagdownBlock;
import web.production.rp_project.block.FlagupBlock;

public class FlagfullObnovitTaktProcedure {
	/**
	 * Expects "world" to hold an IWorld, and "x", "y" and "z" to hold numbers. If any of these is
	 * missing, nothing is changed. Because each check re-reads the world, a branch's writes can
	 * satisfy a later check in the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is absent. A key that is present but maps to null
		// returns silently with no log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure FlagfullObnovitTakt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure FlagfullObnovitTakt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure FlagfullObnovitTakt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure FlagfullObnovitTakt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened and anything else is cast to Double, so a Long or Float value
		// throws ClassCastException. For example, Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")) : (Double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")) : (Double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")) : (Double) dependencies.get("z");
		// The anonymous helper reads the block's direction: its "facing" value if it has one,
		// otherwise the positive end of its "axis". Any exception yields NORTH.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState blockState = world.func_180495_p(pos);
					// If the block has a "facing" property that is not a DirectionProperty, the
					// cast throws and the catch returns NORTH.
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
					if (prop != null)
						return blockState.func_177229_b(prop);
					EnumProperty<Direction.Axis> propAxis = (EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis");
					// The axis maps to its positive direction: Z gives SOUTH, X gives EAST and Y
					// gives UP. If the block has no axis property, the lookup yields null, the get
					// call throws, and the result is NORTH.
					return Direction.func_211699_a(blockState.func_177229_b(propAxis), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				// Any block with neither property lands here, so it is treated as facing NORTH and
				// goes into this first branch.
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			// The double constructor floors each coordinate, so x = -0.5 gives block x = -1.
			BlockPos pos = new BlockPos(x, y, z);
			// Starts from the new block's default state. Matching old properties are layered on
			// top of it below.
			BlockState newState = FlagdownBlock.block.func_176223_P();
			// Попытка скопировать общие свойства состояния
			BlockState oldState = world.func_180495_p(pos);
			// Properties are matched only by name. A property of the old block that the new block
			// lacks is skipped.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property<?> oldProperty = entry.getKey();
				Property newProperty = newState.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
				// The set call is wrapped because a same-named property may not accept the old
				// value. In that case the default value stays.
				if (newProperty != null && newState.func_177229_b(newProperty) != null) {
					try {
						newState = newState.func_206870_a(newProperty, entry.getValue());
					} catch (Exception ignored) {
					}
				}
			}
			// Сохраняем NBT TileEntity перед заменой
			net.minecraft.tileentity.TileEntity oldTileEntity = world.func_175625_s(pos);
			net.minecraft.nbt.CompoundNBT nbtData = null;
			if (oldTileEntity != null) {
				// Writes the old tile entity into a fresh compound before the block is replaced,
				// so the data survives the swap.
				nbtData = oldTileEntity.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				// Очищаем старый TileEntity
				oldTileEntity.func_145843_s();
			}
			// Устанавливаем новый блок
			world.func_180501_a(pos, newState, 3);
			// Восстанавливаем NBT если блоки совместимы
			if (nbtData != null) {
				// Fetches the tile entity again after placement. If the new block has none, the
				// saved NBT is dropped.
				net.minecraft.tileentity.TileEntity newTileEntity = world.func_175625_s(pos);
				if (newTileEntity != null) {
					try {
						// Loads the saved data together with the pre-replacement state, not the
						// new one. Load failures leave the new tile entity as it was.
						newTileEntity.func_230337_a_(oldState, nbtData);
					} catch (Exception ignored) {
					}
				}
			}
			// Runs after placement and NBT restore, so the direction chosen here overrides any
			// facing copied from the old state.
			try {
				// The state is read back from the world because the earlier placement replaced it.
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, Direction.NORTH), 3);
				} else {
					// For a block without facing, NORTH is applied as axis Z. If the block has
					// neither property, the set call fails, the exception is swallowed, and the
					// block stays as placed.
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_ap, Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
			{
				// The upper position repeats the same copy-and-restore steps, using FlagupBlock's
				// default state as the base.
				BlockPos _pos = new BlockPos(x, y + 1, z);
				BlockState newStateAbove = FlagupBlock.block.func_176223_P();
				// Скопировать общие свойства
				BlockState oldStateAbove = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldStateAbove.func_206871_b().entrySet()) {
					Property<?> oldProperty = entry.getKey();
					// Copies properties of the old upper block into the FlagupBlock state by name,
					// as for the lower block.
					Property newProperty = newStateAbove.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
					if (newProperty != null && newStateAbove.func_177229_b(newProperty) != null) {
						try {
							newStateAbove = newStateAbove.func_206870_a(newProperty, entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Сохранить NBT
				net.minecraft.tileentity.TileEntity oldTileEntityAbove = world.func_175625_s(_pos);
				net.minecraft.nbt.CompoundNBT nbtDataAbove = null;
				// At this position the old tile entity is only saved. There is no explicit removal
				// call before placement, unlike the lower block.
				if (oldTileEntityAbove != null) {
					nbtDataAbove = oldTileEntityAbove.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				}
				world.func_180501_a(_pos, newStateAbove, 3);
				// Восстановить NBT
				if (nbtDataAbove != null) {
					// A null result here means the new upper block keeps no tile entity, and the
					// saved data is discarded.
					net.minecraft.tileentity.TileEntity newTileEntityAbove = world.func_175625_s(_pos);
					if (newTileEntityAbove != null) {
						try {
							newTileEntityAbove.func_230337_a_(oldStateAbove, nbtDataAbove);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// Orients the upper block the same way the lower one was oriented.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_dp, Direction.NORTH), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_ap, Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// Reads the lower block fresh. After the NORTH branch, a block with "facing" now reads
		// NORTH and fails this check. A block with only an axis reads Z, which maps to SOUTH, so
		// this branch also runs.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState blockState = world.func_180495_p(pos);
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
					if (prop != null)
						return blockState.func_177229_b(prop);
					EnumProperty<Direction.Axis> propAxis = (EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(blockState.func_177229_b(propAxis), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			BlockPos pos = new BlockPos(x, y, z);
			// Same replacement steps as the NORTH branch, but applied when the lower block faces
			// SOUTH.
			BlockState newState = FlagdownBlock.block.func_176223_P();
			// Скопировать общие свойства
			BlockState oldState = world.func_180495_p(pos);
			// The copy loop matches properties by name and ignores any value the new block
			// rejects.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property<?> oldProperty = entry.getKey();
				Property newProperty = newState.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
				if (newProperty != null && newState.func_177229_b(newProperty) != null) {
					try {
						newState = newState.func_206870_a(newProperty, entry.getValue());
					} catch (Exception ignored) {
					}
				}
			}
			// Сохранить NBT
			net.minecraft.tileentity.TileEntity oldTileEntity = world.func_175625_s(pos);
			net.minecraft.nbt.CompoundNBT nbtData = null;
			if (oldTileEntity != null) {
				nbtData = oldTileEntity.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				// The old lower tile entity is removed after its data is saved and before the new
				// block is placed.
				oldTileEntity.func_145843_s();
			}
			world.func_180501_a(pos, newState, 3);
			// Восстановить NBT
			if (nbtData != null) {
				net.minecraft.tileentity.TileEntity newTileEntity = world.func_175625_s(pos);
				if (newTileEntity != null) {
					try {
						// Restores NBT only if the new block also has a tile entity. Errors during
						// loading are swallowed.
						newTileEntity.func_230337_a_(oldState, nbtData);
					} catch (Exception ignored) {
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Sets the placed lower block's facing to SOUTH.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, Direction.SOUTH), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// SOUTH lies on axis Z, so an axis-only block ends up with the same state the
					// NORTH branch gives it.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_ap, Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
			{
				BlockPos _pos = new BlockPos(x, y + 1, z);
				BlockState newStateAbove = FlagupBlock.block.func_176223_P();
				// Скопировать общие свойства
				BlockState oldStateAbove = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldStateAbove.func_206871_b().entrySet()) {
					Property<?> oldProperty = entry.getKey();
					// Only properties that the upper flag block also declares are carried over.
					Property newProperty = newStateAbove.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
					if (newProperty != null && newStateAbove.func_177229_b(newProperty) != null) {
						try {
							newStateAbove = newStateAbove.func_206870_a(newProperty, entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Сохранить NBT
				net.minecraft.tileentity.TileEntity oldTileEntityAbove = world.func_175625_s(_pos);
				net.minecraft.nbt.CompoundNBT nbtDataAbove = null;
				if (oldTileEntityAbove != null) {
					nbtDataAbove = oldTileEntityAbove.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				}
				// The upper block is placed before its direction is set, so that step reads this
				// new state.
				world.func_180501_a(_pos, newStateAbove, 3);
				// Восстановить NBT
				if (nbtDataAbove != null) {
					net.minecraft.tileentity.TileEntity newTileEntityAbove = world.func_175625_s(_pos);
					if (newTileEntityAbove != null) {
						try {
							newTileEntityAbove.func_230337_a_(oldStateAbove, nbtDataAbove);
						} catch (Exception ignored) {
						}
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Turns the upper flag block to SOUTH.
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_dp, Direction.SOUTH), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_ap, Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// An axis-only block can never read WEST here, because the helper maps axis X to EAST.
		// This branch therefore runs only for a "facing" value of WEST.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState blockState = world.func_180495_p(pos);
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
					if (prop != null)
						return blockState.func_177229_b(prop);
					EnumProperty<Direction.Axis> propAxis = (EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(blockState.func_177229_b(propAxis), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			BlockPos pos = new BlockPos(x, y, z);
			// Replaces the lower block with FlagdownBlock when it faces WEST.
			BlockState newState = FlagdownBlock.block.func_176223_P();
			// Скопировать общие свойства
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property<?> oldProperty = entry.getKey();
				Property newProperty = newState.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
				if (newProperty != null && newState.func_177229_b(newProperty) != null) {
					try {
						// A failed set keeps the FlagdownBlock default for that property.
						newState = newState.func_206870_a(newProperty, entry.getValue());
					} catch (Exception ignored) {
					}
				}
			}
			// Сохранить NBT
			net.minecraft.tileentity.TileEntity oldTileEntity = world.func_175625_s(pos);
			net.minecraft.nbt.CompoundNBT nbtData = null;
			if (oldTileEntity != null) {
				nbtData = oldTileEntity.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				// Removes the old tile entity only after its NBT has been captured.
				oldTileEntity.func_145843_s();
			}
			world.func_180501_a(pos, newState, 3);
			// Восстановить NBT
			if (nbtData != null) {
				net.minecraft.tileentity.TileEntity newTileEntity = world.func_175625_s(pos);
				if (newTileEntity != null) {
					try {
						// Passes the state from before replacement, as the other branches do.
						newTileEntity.func_230337_a_(oldState, nbtData);
					} catch (Exception ignored) {
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Points the lower flag block WEST.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, Direction.WEST), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// WEST lies on axis X, so an axis-only result reads EAST in the next check and
					// triggers that branch too.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_ap, Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
			{
				BlockPos _pos = new BlockPos(x, y + 1, z);
				// The upper block becomes the FlagupBlock default state before properties are
				// copied onto it.
				BlockState newStateAbove = FlagupBlock.block.func_176223_P();
				// Скопировать общие свойства
				BlockState oldStateAbove = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldStateAbove.func_206871_b().entrySet()) {
					Property<?> oldProperty = entry.getKey();
					Property newProperty = newStateAbove.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
					if (newProperty != null && newStateAbove.func_177229_b(newProperty) != null) {
						try {
							newStateAbove = newStateAbove.func_206870_a(newProperty, entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Сохранить NBT
				net.minecraft.tileentity.TileEntity oldTileEntityAbove = world.func_175625_s(_pos);
				net.minecraft.nbt.CompoundNBT nbtDataAbove = null;
				if (oldTileEntityAbove != null) {
					// Saves the upper tile entity's data without removing it.
					nbtDataAbove = oldTileEntityAbove.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				}
				world.func_180501_a(_pos, newStateAbove, 3);
				// Восстановить NBT
				if (nbtDataAbove != null) {
					net.minecraft.tileentity.TileEntity newTileEntityAbove = world.func_175625_s(_pos);
					if (newTileEntityAbove != null) {
						try {
							// Loads the saved upper data into the new tile entity if one exists.
							newTileEntityAbove.func_230337_a_(oldStateAbove, nbtDataAbove);
						} catch (Exception ignored) {
						}
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Points the upper flag block WEST.
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_dp, Direction.WEST), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_ap, Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// This is the last check. It matches a "facing" of EAST, or any axis-X block, including
		// one just reoriented by the WEST branch.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState blockState = world.func_180495_p(pos);
					DirectionProperty prop = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
					if (prop != null)
						return blockState.func_177229_b(prop);
					EnumProperty<Direction.Axis> propAxis = (EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(blockState.func_177229_b(propAxis), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			BlockPos pos = new BlockPos(x, y, z);
			// The replacement steps are the same as the earlier branches, with EAST as the target
			// direction.
			BlockState newState = FlagdownBlock.block.func_176223_P();
			// Скопировать общие свойства
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property<?> oldProperty = entry.getKey();
				Property newProperty = newState.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
				if (newProperty != null && newState.func_177229_b(newProperty) != null) {
					try {
						// The property copy is best-effort: rejected values are left at their
						// defaults.
						newState = newState.func_206870_a(newProperty, entry.getValue());
					} catch (Exception ignored) {
					}
				}
			}
			// Сохранить NBT
			net.minecraft.tileentity.TileEntity oldTileEntity = world.func_175625_s(pos);
			net.minecraft.nbt.CompoundNBT nbtData = null;
			if (oldTileEntity != null) {
				nbtData = oldTileEntity.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				// The lower tile entity is cleared after saving and before placement.
				oldTileEntity.func_145843_s();
			}
			world.func_180501_a(pos, newState, 3);
			// Восстановить NBT
			if (nbtData != null) {
				net.minecraft.tileentity.TileEntity newTileEntity = world.func_175625_s(pos);
				if (newTileEntity != null) {
					try {
						// The saved NBT is loaded with the old lower state.
						newTileEntity.func_230337_a_(oldState, nbtData);
					} catch (Exception ignored) {
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Sets the lower flag block to face EAST.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, Direction.EAST), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// EAST shares axis X with WEST, so an axis-only block ends the same way in
					// both branches.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_ap, Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
			{
				BlockPos _pos = new BlockPos(x, y + 1, z);
				BlockState newStateAbove = FlagupBlock.block.func_176223_P();
				// Скопировать общие свойства
				BlockState oldStateAbove = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldStateAbove.func_206871_b().entrySet()) {
					Property<?> oldProperty = entry.getKey();
					Property newProperty = newStateAbove.func_177230_c().func_176194_O().func_185920_a(oldProperty.func_177701_a());
					if (newProperty != null && newStateAbove.func_177229_b(newProperty) != null) {
						try {
							// Carries over old upper-block property values by name where the flag
							// block accepts them.
							newStateAbove = newStateAbove.func_206870_a(newProperty, entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Сохранить NBT
				net.minecraft.tileentity.TileEntity oldTileEntityAbove = world.func_175625_s(_pos);
				net.minecraft.nbt.CompoundNBT nbtDataAbove = null;
				if (oldTileEntityAbove != null) {
					nbtDataAbove = oldTileEntityAbove.func_189515_b(new net.minecraft.nbt.CompoundNBT());
				}
				// Places the upper flag block with flag 3, like every other placement in this
				// method.
				world.func_180501_a(_pos, newStateAbove, 3);
				// Восстановить NBT
				if (nbtDataAbove != null) {
					net.minecraft.tileentity.TileEntity newTileEntityAbove = world.func_175625_s(_pos);
					if (newTileEntityAbove != null) {
						try {
							// Any exception while loading the upper NBT is ignored.
							newTileEntityAbove.func_230337_a_(oldStateAbove, nbtDataAbove);
						} catch (Exception ignored) {
						}
					}
				}
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_dp != null) {
					// Points the upper flag block EAST. This is the final write the method can
					// make.
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_dp, Direction.EAST), 3);
				} else {
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// If the upper block has neither property, this set fails silently and the
					// block keeps its copied state.
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_ap, Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
	}
}

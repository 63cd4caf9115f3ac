/*
 * Swaps the block at (x, y, z) for PVZDownBlock and the block above it for PVZUpBlock, giving both
 * the horizontal direction the lower block had. Four independent checks compare the lower block's
 * direction with NORTH, SOUTH, WEST and EAST, and a matching branch works on the lower position
 * first, then on y + 1. Each half starts from the new block's default state, copies same-named
 * property values from the old state, saves the old tile entity's NBT, places the block, loads
 * that NBT into the tile entity now there, then sets facing, or else axis, to the tested
 * direction. A lower block reporting UP or DOWN matches no check, so nothing changes.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.block.PVZDownBlock;
import web.production.rp_project.block.PVZUpBlock;

public class PVZFullObnovitTaktProcedure {
	/**
	 * Needs "world" as an IWorld and "x", "y", "z" as Integer or Double; the whole map is read
	 * here and nothing is stored between calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null makes the procedure return silently; only a key that is absent
		// altogether also logs a warning, and either way no block is touched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure PVZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure PVZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure PVZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure PVZFullObnovitTakt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened and anything else is cast to Double, so a Long or Float here
		// throws ClassCastException; BlockPos later floors these, e.g. x = -0.5 gives block -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Uses the facing property if the block has one, otherwise maps its axis to the positive
		// direction (X gives EAST, Z gives SOUTH, Y gives UP); any exception gives NORTH, so a
		// block with neither property, such as air, runs the NORTH branch.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// A "facing" property that is not a DirectionProperty throws
					// ClassCastException here and lands in the NORTH fallback.
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// Because only the positive direction is returned, an axis-only block can
					// never select the NORTH or WEST branch.
					return Direction.func_211699_a(_bs.func_177229_b(_ap), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			{
				// Lower half of the NORTH branch: the position tested above becomes PVZDownBlock.
				BlockPos _bp = new BlockPos(x, y, z);
				// The default state is only a base; values copied from the old state overwrite it
				// below.
				BlockState _bs = PVZDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// For each property of the old block, looks up a property with the same name on
				// the new block; e.g. an old facing=east carries over if PVZDownBlock has facing,
				// while a property the new block lacks is skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// Setting a value the new property does not allow throws; it is
							// swallowed, so that property keeps its default.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old tile entity's data is saved before the block is replaced, because
				// placing a different block gives the position a new tile entity or none.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					// The old tile entity is marked removed before the block under it is replaced.
					_te.func_145843_s();
				}
				// Flag 3 notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					// Looks the tile entity up again so the saved data goes to the new block's
					// one; if the new block has none, the saved data is dropped.
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// Loads the data with the old state _bso; data the new tile entity
							// cannot read is ignored.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				// Orientation is set last and read back from the world, so it applies to the state
				// that was actually placed, whatever the property copy produced.
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					// Without facing, the axis is set to NORTH's axis, Z; with neither property,
					// with() on a null property throws and the block stays as placed.
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs_.func_206870_a(_property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
			{
				// Upper half: y + 1 becomes PVZUpBlock, using the direction read from the lower
				// block, not from this one.
				BlockPos _bp = new BlockPos((x), ((y) + 1), (z));
				BlockState _bs = PVZUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old upper tile entity's data is saved in the same way so it can be loaded
				// into the new one after placement.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Same flag 3 as the lower placement.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// Loaded with the upper position's old state _bso.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				// Gives the upper block the same direction as the lower one.
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos((x), ((y) + 1), (z)));
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)), _bs_.func_206870_a(_property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
		}
		// Not an else-if: the lower block is read again, so this check sees any block the NORTH
		// branch just placed; an axis-only block with axis Z also lands here.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(_bs.func_177229_b(_ap), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			{
				// Lower half of the SOUTH branch, the same steps as the NORTH one.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = PVZDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Saving before placement is what lets the new tile entity inherit this data.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Placement happens only after the old tile entity has been saved and marked
				// removed.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos(x, y, z));
					// SOUTH shares axis Z with NORTH, so an axis-only block receives the same axis
					// value in either branch.
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs_.func_206870_a(_property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
			{
				// Upper half of the SOUTH branch, placed at y + 1.
				BlockPos _bp = new BlockPos((x), ((y) + 1), (z));
				BlockState _bs = PVZUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Same flag 3 placement as below.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					// Reads the upper state back before forcing the direction SOUTH.
					BlockState _bs_ = world.func_180495_p(new BlockPos((x), ((y) + 1), (z)));
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)), _bs_.func_206870_a(_property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
		}
		// Reached only by a facing property set to WEST, since the axis fallback never yields
		// WEST.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(_bs.func_177229_b(_ap), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			{
				// Lower half of the WEST branch.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = PVZDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Same flag 3 placement.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos(x, y, z));
					// Without facing, WEST sets axis X.
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs_.func_206870_a(_property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
			{
				// Upper half of the WEST branch.
				BlockPos _bp = new BlockPos((x), ((y) + 1), (z));
				BlockState _bs = PVZUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					// Reads the upper state back before forcing WEST.
					BlockState _bs_ = world.func_180495_p(new BlockPos((x), ((y) + 1), (z)));
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)), _bs_.func_206870_a(_property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
		}
		// Last check; besides facing=east, an axis-only block with axis X arrives here because the
		// fallback maps X to EAST.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					EnumProperty<Direction.Axis> _ap = (EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return Direction.func_211699_a(_bs.func_177229_b(_ap), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			{
				// Lower half of the EAST branch.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = PVZDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Same flag 3 placement.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos(x, y, z));
					// Without facing, EAST sets axis X, as WEST does.
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs_.func_206870_a(_property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
			{
				// Upper half of the EAST branch.
				BlockPos _bp = new BlockPos((x), ((y) + 1), (z));
				BlockState _bs = PVZUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Same flag 3 placement at y + 1.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				try {
					BlockState _bs_ = world.func_180495_p(new BlockPos((x), ((y) + 1), (z)));
					// Final step: gives the upper block EAST, matching the lower one.
					DirectionProperty _property = (DirectionProperty) _bs_.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)), _bs_.func_206870_a(_property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos((x), ((y) + 1), (z)),
								_bs_.func_206870_a((EnumProperty<Direction.Axis>) _bs_.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception ignored) {
				}
			}
		}
	}
}

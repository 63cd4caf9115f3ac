/*
 * Rebuilds a three-block column at the given coordinates as CBDownBlock, CBUpBlock and
 * CBUpUpBlock, turned to match the horizontal direction of the block currently at the base. That
 * direction comes from the base's "facing" property, or from its "axis" property as the positive
 * end of that axis, and falls back to NORTH on any exception. At each of the three heights the
 * code builds the new default state, copies over same-named properties from the state it replaces,
 * and carries the old tile entity's NBT across the placement. It then sets the new block's facing,
 * or its axis, to the chosen direction. A base that reads as UP or DOWN matches no branch, and the
 * world is left untouched.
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
import web.production.rp_project.block.CBDownBlock;
import web.production.rp_project.block.CBUpBlock;
import web.production.rp_project.block.CBUpUpBlock;

/**
 * Stateless holder for one static entry point; all input arrives through the dependencies map.
 */
public class CallboxFullObnovitTaktProcedure {
	/**
	 * Expects "world" as an IWorld and "x", "y", "z" as Integer or Double values naming the base
	 * of the column; whichever branch matches writes the levels bottom-up.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present with a null value
		// returns without logging; nothing is placed unless all four values are non-null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure CallboxFullObnovitTakt!");
			return;
		}
		// The checks run in a fixed order, so only the first absent key is reported even when
		// several are missing.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure CallboxFullObnovitTakt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure CallboxFullObnovitTakt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure CallboxFullObnovitTakt!");
			return;
		}
		// The world is cast without a type check, so a value that is not an IWorld throws
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double and any other value is cast straight to Double, so a
		// Long or Float would throw here; BlockPos later floors fractional values, e.g. x = 10.7
		// gives block x 10 and x = -10.7 gives -11.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The anonymous object only gives the direction lookup a method scope; it is rebuilt and
		// run again for each else-if test, which gives the same answer because the world does not
		// change before a branch is chosen.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// Looking up "facing" by name returns null when the block has no such
					// property; a property of that name that is not a DirectionProperty throws
					// ClassCastException, which the catch turns into NORTH.
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						// Without "facing", the axis value is mapped to the positive end of that
						// axis: X gives EAST, Z gives SOUTH, and Y gives UP, which no branch below
						// handles; if "axis" is also missing, reading it with a null property
						// throws.
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
								Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					// Because of this fallback, a base block with no direction property is treated
					// as facing north and the column is still rebuilt in the first branch.
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			{
				// Each level follows the same order: build the new state, save the old tile
				// data, place the block, then restore the tile data.
				BlockPos _bp = new BlockPos(x, y, z);
				// The new block's default state is the starting point, and the state being
				// replaced is kept in _bso, both for copying properties and for restoring tile
				// data.
				BlockState _bs = CBDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Each property of the replaced state is matched by name on the new block, e.g. an
				// old facing=EAST carries across, although the rotation step below overwrites it;
				// names the new block lacks are skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// The property was looked up on the new block's own container, so this check
					// passes whenever the name matched.
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							// The raw Property type lets the old value through without a generic
							// type check; a value the new property does not allow makes with()
							// throw, and the empty catch keeps the default for that property.
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// Tile data is written to NBT before placement, since setting a different block
				// here can discard the tile entity at this position.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					// Only the bottom level marks the old tile entity as removed before placement;
					// the two upper levels go straight to setBlockState.
					_te.func_145843_s();
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
				// Data is restored only when there was an old tile entity and the new block has
				// one of its own; any failure in the read leaves the new tile entity with its
				// fresh defaults.
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// The read is given the old state _bso rather than the state just
							// placed.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// Re-reads the state just placed and turns it north, through "facing" if it exists or
			// otherwise by setting "axis" to NORTH's axis, Z.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				// A block with neither property makes with() throw on the null property; the catch
				// then leaves the block as it was placed.
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Middle level: y + 1 is added before BlockPos floors the value, so a base at y =
				// 64.0 puts this block at row 65.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CBUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				// Old tile data is saved here without marking the old tile entity removed first.
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Placed after the base has already been rotated, so neighbour updates from this
				// call see the finished bottom block.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// Turns the middle level north in the same way as the base.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Top level at y + 2 with CBUpUpBlock completes the three-high column.
				BlockPos _bp = new BlockPos(x, y + 2, z);
				BlockState _bs = CBUpUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// An old tile entity at the top position is saved and restored exactly as for the
				// middle level.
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
						} catch (Exception e) {
						}
					}
				}
			}
			// Rotating the top level is the last step of the NORTH branch; afterwards every level
			// with a "facing" property points north.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 2, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 2, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 2, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// Second lookup, run only when the base did not read as NORTH; it repeats the
					// first lookup unchanged.
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
								Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			{
				// The SOUTH branch runs the same six steps as the NORTH branch and differs only in
				// the direction applied after each placement.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CBDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// Same placement with flag 3 as in the NORTH branch; the old tile entity was
				// marked removed just above.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// SOUTH sets "facing" to SOUTH, or sets "axis" to Z, the same axis NORTH uses.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Middle level of the SOUTH column, one block above the base.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CBUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Old tile data at this height survives only if CBUpBlock provides its own tile
				// entity to read it into.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// Middle level turned south.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Top level of the SOUTH column at y + 2.
				BlockPos _bp = new BlockPos(x, y + 2, z);
				BlockState _bs = CBUpUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				// Placement of the top block; its old tile data is restored right after.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// Final rotation for SOUTH, after which the method returns.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 2, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 2, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 2, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if (new Object() {
			// Third lookup, for WEST; a base with only an "axis" property never reaches this
			// branch, since the axis fallback yields only EAST, UP or SOUTH.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
								Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			{
				// WEST column, bottom level, built with the same steps as the earlier branches.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CBDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					// As in the other branches, only this bottom level marks the old tile entity
					// removed before placement.
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// WEST maps to axis X for a block without "facing".
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Middle level of the WEST column.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CBUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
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
						} catch (Exception e) {
						}
					}
				}
			}
			// Middle level turned west.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Top level of the WEST column.
				BlockPos _bp = new BlockPos(x, y + 2, z);
				BlockState _bs = CBUpUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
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
						} catch (Exception e) {
						}
					}
				}
			}
			// Final rotation for WEST.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 2, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 2, z), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 2, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if (new Object() {
			// Last lookup, for EAST; an axis-only base with axis X lands here, and a base reading
			// UP or DOWN fails this test too and ends the method with no change.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
								Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			{
				// EAST column, bottom level.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CBDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					// Old tile entity at the base is marked removed after its data has been saved.
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			// EAST sets "facing" to EAST, or sets "axis" to X.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Middle level of the EAST column.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CBUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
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
						} catch (Exception e) {
						}
					}
				}
			}
			// Middle level turned east.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Top level of the EAST column.
				BlockPos _bp = new BlockPos(x, y + 2, z);
				BlockState _bs = CBUpUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, entry.getValue());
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
						} catch (Exception e) {
						}
					}
				}
			}
			// Final rotation for EAST; once it is done, all three positions have been rebuilt and
			// the method returns.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 2, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 2, z), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 2, z),
							_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
		}
	}
}

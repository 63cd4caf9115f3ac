/*
 * Turns the block at a given world position into a two-by-two group of four blocks that all face
 * the way that block faced. It first checks that the dependency map holds world, x, y and z. It
 * then reads the facing of the block at (x, y, z), and the first of NORTH, SOUTH, WEST or EAST
 * that matches picks a branch. Each branch puts TLeftupBlock and TRightUpBlock one level up and
 * TLeftDownBlock and TRightDownBlock at the original level, with the "Right" pair one block to the
 * side. Every placement copies same-named properties from the block it replaces, then forces the
 * facing to the chosen direction.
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
import web.production.rp_project.block.TLeftDownBlock;
import web.production.rp_project.block.TLeftupBlock;
import web.production.rp_project.block.TRightDownBlock;
import web.production.rp_project.block.TRightUpBlock;

/**
 * Holds only the static entry point and declares no fields, so each call works only from the map
 * it is given and the world it reads.
 */
public class TerminalItemKoghdaBlokDobavlienProcedure {
	/**
	 * Expects an IWorld under "world" and numbers under "x", "y" and "z". It returns without
	 * touching the world if any of them is missing or null. It also places nothing when the block
	 * at the position resolves to a direction none of the four tests below checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also stops the procedure, yet only an absent
		// key logs a warning, so a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure TerminalItemKoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure TerminalItemKoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure TerminalItemKoghdaBlokDobavlien!");
			return;
		}
		// The checks run in the order world, x, y, z, and the first failure returns at once, so a
		// call logs at most one warning.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure TerminalItemKoghdaBlokDobavlien!");
			return;
		}
		// The cast assumes the caller stored an IWorld here; any other type raises
		// ClassCastException before any block is read.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 12 becomes 12.0; any other value is cast to
		// Double, so the caller must pass either Integer or Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The facing is read from the original block before any branch runs. This order matters
		// because every branch later overwrites (x, y, z) with TLeftDownBlock. The else-if tests
		// never see that change, since at most one branch runs.
		if (
				(new Object() {
					// Looks up a "facing" property in the block's state container and returns its
					// value. When there is none, it reads the "axis" property and pairs that axis
					// with AxisDirection.POSITIVE. Any exception makes it answer NORTH.
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState _bs = world.func_180495_p(pos);
							// The cast to DirectionProperty throws when a block's "facing"
							// property has another type; that lands in the catch and yields NORTH.
							DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null) {
								return _bs.func_177229_b(property);
							} else {
								return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
							}
						} catch (Exception e) {
							// Because failures fall back to NORTH, a block whose direction cannot
							// be read is treated as north-facing and gets the NORTH layout.
							return Direction.NORTH;
						}
					}
				}
						.getDirection(new BlockPos(x, y, z))) == Direction.NORTH) {
			{
				// NORTH layout, for an origin at (10, 64, 5): TLeftupBlock goes to (10, 65, 5),
				// straight above the origin.
				BlockPos _bp = new BlockPos(x, (y + 1), z);
				// Starts from the new block's default state; the loop below overlays it with
				// matching values from the block now at the target.
				BlockState _bs = TLeftupBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks every property of the block currently at the target. A value is carried
				// over only when the new block defines a property of the same name and holds a
				// value for it. A value the new property rejects is dropped by the empty catch, so
				// that property keeps its default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							// The raw Comparable cast lets an old value go onto the new same-named
							// property; the types are checked only inside the set call, which is
							// why it sits in a try.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Writes the merged state at the target; its facing is still the copied or default
				// value until the next step replaces it.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Reads back the block just written and sets its "facing" to NORTH. If it has no such
			// property, it sets "axis" to the Axis taken from NORTH instead. An exception in
			// either path is swallowed, and the block keeps the state written above.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// The side step for NORTH is x minus 1, so TRightUpBlock lands at (9, 65, 5) in
				// the example.
				BlockPos _bp = new BlockPos((x - 1), (y + 1), z);
				BlockState _bs = TRightUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The same copy-then-write sequence as for the first block, applied to the upper
				// side neighbour.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Forces NORTH on TRightUpBlock, so both upper blocks share a facing whatever the
			// replaced block held.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x - 1), (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos((x - 1), (y + 1), z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos((x - 1), (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// TLeftDownBlock replaces the original block at (10, 64, 5), so its copied
				// properties come from the very block whose facing picked this branch.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TLeftDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// After this write the original block is gone, which is why the direction had to be
			// read before the branch began.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// TRightDownBlock completes the square at (9, 64, 5), directly below
				// TRightUpBlock.
				BlockPos _bp = new BlockPos((x - 1), y, z);
				BlockState _bs = TRightDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Last step of the NORTH branch. Only the facing updates and the single-property
			// copies are wrapped in try, so a failure there never stops the later placements.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x - 1), y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos((x - 1), y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				else
					world.func_180501_a(new BlockPos((x - 1), y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if ((new Object() {
			// The same lookup as the first test. It reads (x, y, z) again, which still holds the
			// original block because the NORTH branch did not run.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					// The NORTH fallback here cannot select SOUTH, and the earlier NORTH test
					// already covers that case, so this branch runs only on a value actually read
					// from the block.
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == Direction.SOUTH) {
			{
				// SOUTH layout, for an origin at (10, 64, 5): the upper pair goes to (10, 65, 5)
				// and (11, 65, 5), the lower pair to (10, 64, 5) and (11, 64, 5), all set to
				// SOUTH.
				BlockPos _bp = new BlockPos(x, (y + 1), z);
				BlockState _bs = TLeftupBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				// Sets SOUTH on TLeftupBlock, or the Axis taken from SOUTH when it has only an
				// "axis" property.
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// The side step flips to x plus 1 here, opposite to the NORTH branch's x minus 1,
				// so the "Right" pair swaps sides when the facing reverses.
				BlockPos _bp = new BlockPos((x + 1), (y + 1), z);
				BlockState _bs = TRightUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x + 1), (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos((x + 1), (y + 1), z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos((x + 1), (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// Replaces the original block with TLeftDownBlock, as in every branch; between
				// branches only the side step and the forced direction differ.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TLeftDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// (11, 64, 5) in the example; TRightDownBlock sits under TRightUpBlock at x plus
				// 1.
				BlockPos _bp = new BlockPos((x + 1), y, z);
				BlockState _bs = TRightDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Ends the SOUTH branch; once one branch has run, the later tests are never evaluated.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x + 1), y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos((x + 1), y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				else
					world.func_180501_a(new BlockPos((x + 1), y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if ((new Object() {
			// Reached only when the block faced neither NORTH nor SOUTH. A result that is none of
			// the four tested values matches no branch, and the procedure ends without placing
			// anything.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == Direction.WEST) {
			{
				// WEST layout, for an origin at (10, 64, 5): the side step moves to the z axis,
				// giving (10, 65, 5), (10, 65, 6), (10, 64, 5) and (10, 64, 6).
				BlockPos _bp = new BlockPos(x, (y + 1), z);
				BlockState _bs = TLeftupBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				// For a block with only an axis property, the value set is the Axis taken from
				// WEST; an axis carries no sign, so WEST and EAST give that block the same value.
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// z plus 1 is the side step for WEST, so TRightUpBlock lands at (10, 65, 6) in the
				// example.
				BlockPos _bp = new BlockPos(x, (y + 1), (z + 1));
				BlockState _bs = TRightUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), (z + 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), (z + 1)), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), (z + 1)),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// The original position again takes TLeftDownBlock, copying what it can from the
				// block whose facing chose WEST.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TLeftDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// TRightDownBlock at (10, 64, 6) in the example, under the upper side block.
				BlockPos _bp = new BlockPos(x, y, (z + 1));
				BlockState _bs = TRightDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Final facing update of the WEST branch; as elsewhere, a failure here leaves this
			// block with the state written just before.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, (z + 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, (z + 1)), _bs.func_206870_a(_property, Direction.WEST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, (z + 1)), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
			} catch (Exception e) {
			}
		} else if ((new Object() {
			// The last test, reached only when the three earlier reads each gave some other
			// direction.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null) {
						return _bs.func_177229_b(property);
					} else {
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					}
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == Direction.EAST) {
			{
				// EAST layout, for an origin at (10, 64, 5): blocks go to (10, 65, 5), (10, 65,
				// 4), (10, 64, 5) and (10, 64, 4), with the side step z minus 1, opposite to WEST.
				BlockPos _bp = new BlockPos(x, (y + 1), z);
				BlockState _bs = TLeftupBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// z minus 1 puts TRightUpBlock at (10, 65, 4) in the example.
				BlockPos _bp = new BlockPos(x, (y + 1), (z - 1));
				BlockState _bs = TRightUpBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Forces EAST on the upper side block, or the Axis taken from EAST when it has no
			// "facing" property.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), (z - 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, (y + 1), (z - 1)), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, (y + 1), (z - 1)),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// TLeftDownBlock replaces the original block, whose facing of EAST selected this
				// branch.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TLeftDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
			{
				// TRightDownBlock at (10, 64, 4) completes the EAST square beneath TRightUpBlock.
				BlockPos _bp = new BlockPos(x, y, (z - 1));
				BlockState _bs = TRightDownBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Last write of the procedure; after it, all four blocks of the EAST layout carry EAST
			// unless their update threw.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, (z - 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, (z - 1)), _bs.func_206870_a(_property, Direction.EAST), 3);
				else
					world.func_180501_a(new BlockPos(x, y, (z - 1)), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
			} catch (Exception e) {
			}
		}
	}
}

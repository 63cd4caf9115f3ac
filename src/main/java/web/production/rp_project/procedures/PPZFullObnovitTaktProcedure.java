/*
 * Rebuilds a two-block structure from the world, x, y and z dependency values. It reads the
 * direction of the block at (x, y, z), then replaces that block with PPZDownBlock and the block
 * above with PPZUpBlock, keeping state properties the blocks share and any block entity data, and
 * turns both blocks to the direction it read. The four direction checks are separate ifs rather
 * than else-if, and each one reads the lower block again, so the later checks see whatever an
 * earlier branch wrote. Within each branch the lower block is handled before the upper one.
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
import web.production.rp_project.block.PPZDownBlock;
import web.production.rp_project.block.PPZUpBlock;

/**
 * Holds only a static entry point, and no state is kept between calls.
 */
public class PPZFullObnovitTaktProcedure {
	/**
	 * Expects world, x, y and z in the map, and works only on the block at the position built from
	 * the coordinates and the block directly above it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null aborts silently, and only a missing key is
		// logged; either way nothing in the world changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure PPZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure PPZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure PPZFullObnovitTakt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure PPZFullObnovitTakt!");
			return;
		}
		// The world value is cast without a check, so a value of another type throws
		// ClassCastException before any block changes.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer is widened, and anything else is
		// cast to double, which throws if it isn't a Double. BlockPos later floors fractional
		// values, so x = 3.7 gives block x 3 and x = -0.5 gives -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Anonymous helper that returns the block's direction: the facing property if the block
		// has one, otherwise the axis property turned into the positive direction along that axis.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// The property is looked up by name, so any block whose direction property is
					// called facing works, whatever its class.
					DirectionProperty _dp = (DirectionProperty) (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					// Any exception while reading yields NORTH, so a block whose direction can't
					// be read falls into the NORTH branch.
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == (Direction.NORTH)) {
			{
				// Lower block: the PPZDownBlock default state goes in at the original position.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (PPZDownBlock.block.func_176223_P());
				// The old state is read before any change so that its properties and block entity
				// can be carried over.
				BlockState _bso = world.func_180495_p(_bp);
				// Copies each property of the old state onto the new one when the new block has a
				// property of the same name. For example, an old block with facing=east yields a
				// PPZDownBlock state with facing=east. If the old block shares no property names
				// (air, for one), the new block keeps its default state.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// A value the new property rejects throws and is ignored, leaving that
					// property at its default.
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The block entity's data is saved before placement, because placing the new state
				// replaces whatever stood at the position.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					// The old lower block entity is removed before the new block is set; the
					// upper-block sections save data but skip this removal.
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				// Saved data is loaded only if the new block has a block entity of its own;
				// otherwise it is dropped. The old state, not the new one, is passed in with the
				// data, and load failures are ignored.
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// Forces the lower block to face NORTH, which matters when the old block had no facing
			// to copy and the default facing would otherwise remain. Without a facing property,
			// the axis property is set to NORTH's axis instead; if neither works, the exception is
			// swallowed and the copied or default state stays.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, (Direction.NORTH)), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.NORTH).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
			{
				// Upper block: the same replacement one block higher with PPZUpBlock. Its
				// properties are copied from whatever stood above, not from the lower block.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = (PPZUpBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				// Only the data is saved here; the old upper block entity is not removed before
				// placement.
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					// Fetches the block entity that the new upper block created, if any, so the
					// saved data can go into it.
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// The upper block is turned to the direction read from the lower block, so both halves
			// end up aligned even if the old upper block faced elsewhere.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, (Direction.NORTH)), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.NORTH).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
		}
		// Re-reads the lower block after the NORTH branch may have run. When that branch's facing
		// write succeeded, the block now reads NORTH, so a structure just handled there does not
		// match SOUTH here.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == (Direction.SOUTH)) {
			{
				// Same sequence as the NORTH branch, with SOUTH written to both blocks.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (PPZDownBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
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
			}
			// Sets SOUTH on the lower block; for a block with only an axis property this becomes
			// SOUTH's axis, which NORTH shares.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, (Direction.SOUTH)), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.SOUTH).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = (PPZUpBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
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
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, (Direction.SOUTH)), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.SOUTH).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
		}
		// WEST check, made with a fresh read, so a block facing west that no earlier branch
		// changed lands here.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == (Direction.WEST)) {
			{
				// Same replace, copy and data-restore steps for the lower block, followed by WEST
				// written to both blocks.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (PPZDownBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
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
			}
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, (Direction.WEST)), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.WEST).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = (PPZUpBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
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
			}
			// The upper block is turned WEST to match the lower one.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, (Direction.WEST)), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.WEST).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
		}
		// Last check, EAST. A direction outside the four horizontal ones, such as UP or DOWN from
		// a facing property that allows them, matches none of the checks, so both blocks are left
		// as they were.
		if ((new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty _dp = (DirectionProperty) (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
					if (_dp != null)
						return _bs.func_177229_b(_dp);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z))) == (Direction.EAST)) {
			{
				// The lower block is replaced with PPZDownBlock as in the other branches, carrying
				// over shared properties and block entity data.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (PPZDownBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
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
			}
			// The lower block is set to EAST, and the upper block below gets the same direction.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, (Direction.EAST)), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.EAST).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
			{
				// Upper block replaced; its data is saved and restored, but the old block entity
				// is not removed first.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = (PPZUpBlock.block.func_176223_P());
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (prop != null && _bs.func_177229_b(prop) != null)
						try {
							_bs = _bs.func_206870_a(prop, (Comparable) entry.getValue());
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
			}
			// Final step: the upper block is turned EAST. As with every direction write, a failure
			// is swallowed and leaves the state from the copy step.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null)
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a(_property, (Direction.EAST)), 3);
				else
					world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), (Direction.EAST).func_176740_k()), 3);
			} catch (Exception ignored) {
			}
		}
	}
}

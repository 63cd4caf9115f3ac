package web.production.rp_project.block;

import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The placed block of a whole structure (flag, order point, job centre, callbox): once added it
 * schedules a block tick, and the tick runs its procedure ("…ObnovitTakt", on update tick) with
 * world, x, y, z, which puts the structure's pieces in its place.
 */
public class StructureBlock extends FacingBlock {
	private final Consumer<Map<String, Object>> procedure;

	public StructureBlock(String registryName, Consumer<Map<String, Object>> procedure) {
		super(registryName);
		this.procedure = procedure;
	}

	@Override
	public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
		super.func_220082_b(blockstate, world, pos, oldState, moving);
		// Schedules this block's own tick 10 game ticks after it is added. Only that tick calls
		// the procedure, so without this line the pieces are never placed.
		world.func_205220_G_().func_205360_a(pos, this, 10);
	}

	@Override
	public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
		super.func_225534_a_(blockstate, world, pos, random);
		// The tick gets a ServerWorld, so the procedure only ever runs on the server.
		procedure.accept(dependencies(world, pos));
	}
}

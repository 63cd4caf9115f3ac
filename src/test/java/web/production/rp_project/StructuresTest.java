/*
 * Places the mod's multi-block structures and checks, on server and client, which block stands at
 * each spot and which way it faces. The terminal stands complete as soon as it is placed. Flag,
 * order points and callbox first place a full block that grows upward after ticks, dropping what
 * chests in the way held.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import web.production.rp_project.block.*;

class StructuresTest {
	/** The way the player looks, then where a player facing the placed block's front has their right. */
	private static final Object[][] LOOKS = {{Direction.NORTH, 1, 0}, {Direction.SOUTH, -1, 0}, {Direction.EAST, 0, 1}, {Direction.WEST, 0, -1}};

	private static BlockPos place(IntegratedServer game, Block block, Direction looking, BlockPos pos) {
		game.face(looking);
		game.hold(new ItemStack(block));
		game.placeBlock(pos);
		return pos;
	}

	/** Both sides hold block at pos, facing back at a player who looked the given way. */
	private static void assertPiece(IntegratedServer game, BlockPos pos, Block block, Direction looking) {
		for (World world : new World[]{game.world, game.clientWorld}) {
			BlockState state = world.func_180495_p(pos);
			assertSame(block, state.func_177230_c(), pos + " looking " + looking);
			// FACING must be the opposite of the look, so the front faces the player who placed
			// the block.
			assertEquals(looking.func_176734_d(), state.func_177229_b(FacingBlock.FACING), pos + " looking " + looking);
		}
	}

	@Test
	void theTerminalStandsAtOnceWithItsRightHalfToTheRightOfItsFront() {
		IntegratedServer game = new IntegratedServer();
		for (int i = 0; i < LOOKS.length; i++) {
			Direction looking = (Direction) LOOKS[i][0];
			// Each direction gets its own spot 10 blocks apart on x, so the structures never
			// overlap.
			BlockPos pos = place(game, TerminalItemBlock.block, looking, new BlockPos(10 * i, 64, 0));
			BlockPos right = pos.func_177982_a((int) LOOKS[i][1], 0, (int) LOOKS[i][2]);
			assertPiece(game, pos, TLeftDownBlock.block, looking);
			assertPiece(game, pos.func_177982_a(0, 1, 0), TLeftupBlock.block, looking);
			assertPiece(game, right, TRightDownBlock.block, looking);
			assertPiece(game, right.func_177982_a(0, 1, 0), TRightUpBlock.block, looking);
		}
	}

	@Test
	void flagOrderPointsAndCallboxBuildUpwardsOnTheirTick() {
		IntegratedServer game = new IntegratedServer();
		Block[][] structures = {{FlagfullBlock.block, FlagdownBlock.block, FlagupBlock.block}, {PVZFullBlock.block, PVZDownBlock.block, PVZUpBlock.block},
				{PPZFullBlock.block, PPZDownBlock.block, PPZUpBlock.block}, {CallboxFullBlock.block, CBDownBlock.block, CBUpBlock.block, CBUpUpBlock.block}};
		for (int s = 0; s < structures.length; s++)
			for (int i = 0; i < LOOKS.length; i++) {
				Direction looking = (Direction) LOOKS[i][0];
				BlockPos pos = place(game, structures[s][0], looking, new BlockPos(10 * i, 64, 10 * s));
				assertPiece(game, pos, structures[s][0], looking);
				// The full block stands alone until ticked. After 10 ticks the first piece stands
				// at pos and the next above it, and the callbox's third piece two above pos.
				game.tick(10);
				for (int piece = 1; piece < structures[s].length; piece++)
					assertPiece(game, pos.func_177982_a(0, piece - 1, 0), structures[s][piece], looking);
			}
	}

	@Test
	void whatAChestAboveHoldsFallsOutWhenAStructureGrowsIntoIt() {
		IntegratedServer game = new IntegratedServer();
		Block[] structures = {FlagfullBlock.block, PVZFullBlock.block, PPZFullBlock.block, CallboxFullBlock.block};
		for (int s = 0; s < structures.length; s++) {
			BlockPos pos = new BlockPos(0, 64, 10 * s);
			// The chests at +1 and +2 hold 1 and 2 books, so the drop list tells which chests the
			// structure replaced.
			for (int above = 1; above <= 2; above++)
				((IInventory) game.world.func_175625_s(place(game, Blocks.field_150486_ae, Direction.NORTH, pos.func_177982_a(0, above, 0)))).func_70299_a(0, new ItemStack(Items.field_151122_aG, above));
			game.world.dropped.clear();
			place(game, structures[s], Direction.NORTH, pos);
			game.tick(10);
			// The two-tall structures reach only the +1 chest and drop 1 book, while the
			// three-tall callbox reaches both.
			assertEquals(structures[s] == CallboxFullBlock.block ? "[1 minecraft:book, 2 minecraft:book]" : "[1 minecraft:book]", game.world.dropped.toString(), structures[s].toString());
		}
	}
}

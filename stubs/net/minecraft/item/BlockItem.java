// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	/** Places the block in the state it chooses for the context; the stack shrinks unless the player is in creative. */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		// Skips Minecraft's check that the position can be replaced.
		if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11))
			return ActionResultType.FAIL;
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.func_184812_l_())
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}

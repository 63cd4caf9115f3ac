/*
 * Registers one building block, named ironconcrete_9, and its item in the BuildBlockItemGroup tab.
 * The item supplier reads the static block field, so it must run after the block is registered and
 * that field is filled. The block needs a pickaxe of harvest level 2, and it drops itself when its
 * loot list is empty.
 */
package web.production.rp_project.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.BuildBlockItemGroup;

@RpProjectModElements.ModElement.Tag
public class Ironconcrete9Block extends RpProjectModElements.ModElement {
	/**
	 * Forge fills this with the block registered under this name, which must match the name set in
	 * the constructor. The field is null until then.
	 */
	@ObjectHolder("rp_project:ironconcrete_9")
	public static final Block block = null;
	public Ironconcrete9Block(RpProjectModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda delays reading block. Calling getRegistryName on the still-null field would
		// throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildBlockItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			this.setRegistryName("ironconcrete_9");
		}

		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot list is replaced by one item of this block. A non-empty list passes
			// through unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

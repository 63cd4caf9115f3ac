package web.production.rp_project.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;
import web.production.rp_project.procedures.PVZFullObnovitTaktProcedure;

@RpProjectModElements.ModElement.Tag
public class PVZFullBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:pvz_full")
	public static final Block block = null;

	public PVZFullBlock(RpProjectModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new FacingBlock("pvz_full") {
			@Override
			public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
				super.func_220082_b(blockstate, world, pos, oldState, moving);
				world.func_205220_G_().func_205360_a(pos, this, 10);
			}

			@Override
			public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
				super.func_225534_a_(blockstate, world, pos, random);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					PVZFullObnovitTaktProcedure.executeProcedure($_dependencies);
				}
			}
		});
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

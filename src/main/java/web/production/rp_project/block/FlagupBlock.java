package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;
import web.production.rp_project.procedures.FlagupNaBlokieNazhataPravaiaKnopkaMyshiProcedure;

@RpProjectModElements.ModElement.Tag
public class FlagupBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:flagup")
	public static final Block block = null;

	public FlagupBlock(RpProjectModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new FacingBlock("flagup") {
			@Override
			public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
				super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					FlagupNaBlokieNazhataPravaiaKnopkaMyshiProcedure.executeProcedure($_dependencies);
				}
				return ActionResultType.SUCCESS;
			}
		});
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

/*
 * Registers the "flagup" facing block and its item in the ProjectRPItemGroup tab. A right-click
 * first goes to FacingBlock's own handling, then runs
 * FlagupNaBlokieNazhataPravaiaKnopkaMyshiProcedure with the world, the position and the clicking
 * player.
 */
package web.production.rp_project.block;

import java.util.Map;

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
	/**
	 * Forge fills this holder from the block registry, and it stays null until then, so only code
	 * that runs after block registration may read it.
	 */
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
				// The superclass result is dropped, so the click always reports SUCCESS whatever
				// happened; there is no side check here either.
				super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
				Map<String, Object> $_dependencies = dependencies(world, pos);
				$_dependencies.put("entity", entity);
				FlagupNaBlokieNazhataPravaiaKnopkaMyshiProcedure.executeProcedure($_dependencies);
				return ActionResultType.SUCCESS;
			}
		});
		// The item supplier reads block.getRegistryName(), so it must run only after the holder is
		// filled, or it throws on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

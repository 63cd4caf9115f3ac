/*
 * Registers the "pvz_full" structure block and its item; after placement, the tick it schedules
 * runs PVZFullObnovitTaktProcedure with the block's world and position.
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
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
		// PVZFullObnovitTaktProcedure::executeProcedure matches the Consumer that StructureBlock
		// calls with the map from dependencies(world, pos).
		elements.blocks.add(() -> new StructureBlock("pvz_full", PVZFullObnovitTaktProcedure::executeProcedure));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

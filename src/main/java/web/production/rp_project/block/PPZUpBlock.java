/*
 * Registers the "ppz_up" facing block and its item; using the block opens the same WorkTabGui
 * screen as "ppz_down".
 */
package web.production.rp_project.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.gui.WorkTabGui;
import web.production.rp_project.itemgroup.ProjectRPItemGroup;

@RpProjectModElements.ModElement.Tag
public class PPZUpBlock extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:ppz_up")
	public static final Block block = null;

	public PPZUpBlock(RpProjectModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		// The supplier delays reading WorkTabGui.containerType until it is needed, and null leaves
		// the block without a tile entity type.
		elements.blocks.add(() -> new FacingBlock("ppz_up", () -> WorkTabGui.containerType, null));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ProjectRPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}

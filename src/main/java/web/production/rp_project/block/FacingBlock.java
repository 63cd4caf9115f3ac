package web.production.rp_project.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import web.production.rp_project.gui.BlockGuiContainer;

/**
 * A block of the mod's structures (terminal, order point, job centre, flag, callbox, ATM). Its
 * "facing" turns towards the player who places it, and the structure procedures read and set it.
 * With no loot table it drops itself. A block given a screen opens it at itself when right-clicked,
 * and one given a tile entity type keeps a DataTileEntity.
 */
public class FacingBlock extends Block {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Null for blocks without a screen; a right-click then passes.
	 */
	private final Supplier<ContainerType<?>> screen;
	/**
	 * Null means no tile entity; hasTileEntity checks this before createTileEntity can be reached.
	 */
	private final Supplier<TileEntityType<?>> tileEntityType;

	public FacingBlock(String registryName) {
		this(registryName, null, null);
	}

	public FacingBlock(String registryName, Supplier<ContainerType<?>> screen, Supplier<TileEntityType<?>> tileEntityType) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
				.func_235838_a_(s -> 0));
		// Default state faces NORTH until placement sets a facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		this.setRegistryName(registryName);
		this.screen = screen;
		this.tileEntityType = tileEntityType;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
		// The super result is ignored; the outcome depends only on whether screen is set.
		super.func_225533_a_(state, world, pos, entity, hand, hit);
		if (screen == null)
			return ActionResultType.PASS;
		// The screen opens at this block's own x, y, z.
		BlockGuiContainer.open(entity, screen.get(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return ActionResultType.SUCCESS;
	}

	/** The dependencies of a procedure about the block at pos: world, x, y, z. */
	static Map<String, Object> dependencies(World world, BlockPos pos) {
		// Procedures read these by name: x, y and z are Integer, world is the World.
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", pos.func_177958_n());
		$_dependencies.put("y", pos.func_177956_o());
		$_dependencies.put("z", pos.func_177952_p());
		$_dependencies.put("world", world);
		return $_dependencies;
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return tileEntityType != null;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Forge calls this only when hasTileEntity is true, so tileEntityType is non-null here.
		return new DataTileEntity(tileEntityType.get());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// FACING must be declared here, or setting it in the constructor and on placement fails.
		builder.func_206894_a(FACING);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The opposite of the placer's facing turns the front towards them: a placer looking north
		// gives SOUTH.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Reached only when the loot table gives nothing; one of this block drops instead.
		return Collections.singletonList(new ItemStack(this, 1));
	}
}

/*
 * Starts one test game, then checks that every listed block, item, creative tab, container type
 * and game rule, plus the notification sound, is registered under its rp_project name. It also
 * checks that each static holder field refers to the registered object. Failures carry the
 * registry name or the tab label as their message.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

import web.production.rp_project.block.*;
import web.production.rp_project.gui.*;
import web.production.rp_project.item.*;
import web.production.rp_project.itemgroup.*;
import web.production.rp_project.world.*;

class ModLoadingTest {
	private static ResourceLocation name(String path) {
		return new ResourceLocation("rp_project", path);
	}

	@Test
	void theLoaderRegistersEveryElementAndFillsItsHolder() {
		IntegratedServer game = new IntegratedServer();
		Object[][] blocks = {{CBlock2Block.block, "c_block_2"}, {TLeftDownBlock.block, "t_left_down"}, {TRightDownBlock.block, "t_right_down"},
				{TLeftupBlock.block, "t_leftup"}, {TRightUpBlock.block, "t_right_up"}, {PVZDownBlock.block, "pvz_down"}, {PVZUpBlock.block, "pvz_up"},
				{PPZDownBlock.block, "ppz_down"}, {PPZUpBlock.block, "ppz_up"}, {FlagdownBlock.block, "flagdown"}, {FlagupBlock.block, "flagup"},
				{CBDownBlock.block, "cb_down"}, {CBUpBlock.block, "cb_up"}, {CBUpUpBlock.block, "cb_up_up"}, {AtmItemblockBlock.block, "atm_itemblock"}};
		for (Object[] block : blocks) {
			// The registry lookup and the holder must be the same instance. The item registered
			// under the block's name must be a BlockItem for that block, and any other item type
			// there fails the cast.
			assertSame(ForgeRegistries.BLOCKS.getValue(name((String) block[1])), block[0], (String) block[1]);
			assertSame(block[0], ((BlockItem) ForgeRegistries.ITEMS.getValue(name((String) block[1]))).func_179223_d());
			// Every block except c_block_2 must answer the "facing" lookup with a non-null result.
			if (block[0] != CBlock2Block.block)
				assertNotNull(((Block) block[0]).func_176194_O().func_185920_a("facing"), (String) block[1]);
		}
		Object[][] items = {{DirtywoodenmugItem.block, "dirtywoodenmug", DishesItemGroup.tab}, {WoodenmugItem.block, "woodenmug", DishesItemGroup.tab},
				{SFPpizzaItem.block, "sf_ppizza", SemifinishedproductCreativetabItemGroup.tab}, {MobileterminalItem.block, "mobileterminal", MiningItemGroup.tab},
				{PhoneItem.block, "phone", ProjectRPItemGroup.tab}, {BoxItem.block, "box", ProjectRPItemGroup.tab}};
		for (Object[] item : items) {
			assertSame(ForgeRegistries.ITEMS.getValue(name((String) item[1])), item[0], (String) item[1]);
			// Items are also checked against the tab each one is listed under.
			assertSame(item[2], ((Item) item[0]).func_77640_w());
		}
		Object[][] tabs = {{BuildBlockItemGroup.tab, CBlock2Block.block}, {ClothesItemGroup.tab, PirateHatItem.helmet}, {DishesItemGroup.tab, WoodenmugItem.block},
				{FoodandDrinksItemGroup.tab, KvassItem.block}, {MiningItemGroup.tab, MobileterminalItem.block}, {ProjectRPItemGroup.tab, AtmItemblockBlock.block},
				{SemifinishedproductCreativetabItemGroup.tab, SFPpizzaItem.block}};
		for (Object[] tab : tabs) {
			// The null check comes first, so a holder that was never filled fails here with a
			// clear assertion rather than in the cast below.
			assertNotNull(tab[1]);
			// The stack the tab returns must hold the item of the block or item paired with it.
			assertSame(((IItemProvider) tab[1]).func_199767_j(), ((ItemGroup) tab[0]).func_151244_d().func_77973_b(), ((ItemGroup) tab[0]).getLabel());
		}
		Object[][] containers = {{AXEGUIGui.containerType, "axegui"}, {AtmGuiwithdrawGui.containerType, "atm_guiwithdraw"}, {GUIclothesGui.containerType, "gu_iclothes"},
				{LamberOrMinerGui.containerType, "lamber_or_miner"}, {LamberjackGUIGui.containerType, "lamberjack_gui"}, {MinerGUIGui.containerType, "miner_gui"},
				{PVZGUIGui.containerType, "pvzgui"}, {PickaxeBuyGUIGui.containerType, "pickaxe_buy_gui"}, {SFPGuiGui.containerType, "sfp_gui"},
				{TerminalGUIMAINGui.containerType, "terminal_guimain"}, {WorkTabGui.containerType, "work_tab"}};
		// Container types are matched the same way by name, e.g. "gu_iclothes" for GUIclothesGui.
		for (Object[] container : containers)
			assertSame(ForgeRegistries.CONTAINERS.getValue(name((String) container[1])), container[0], (String) container[1]);
		// Rules are read from the world's own GameRules, so the values checked are a fresh world's
		// defaults: 50 for cashLoader and 100 for each of the seven others.
		GameRules rules = game.world.func_72912_H().func_82574_x();
		assertEquals(50, rules.func_223592_c(CashLoaderGameRule.gamerule));
		for (GameRules.RuleKey<GameRules.IntegerValue> price : java.util.Arrays.asList(CookscappriceGameRule.gamerule, LeatherhatpGameRule.gamerule,
				SummerhatpGameRule.gamerule, SunglassespGameRule.gamerule, CapitaincappGameRule.gamerule, SquareacademiccappGameRule.gamerule, PiratehatpGameRule.gamerule))
			assertEquals(100, rules.func_223592_c(price), price.func_223576_a());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(name("notification")));
	}
}

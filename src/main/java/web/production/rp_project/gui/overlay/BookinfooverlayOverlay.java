/*
 * Client overlay handler that draws an info panel after the HELMET overlay element is rendered. It
 * sets blend and depth state, then passes the player, under the key "entity", to
 * BookinfooverlayOtobrazhatOvierlieiVIghrieProcedure. When that procedure returns true, it draws a
 * 128×132 texture and text lines: saved positions and the nickname from the player's persistent
 * data, work_player and balance_cash_1 from the capability, and named_city from the world's map
 * variables. Render state is restored whether or not the panel was drawn.
 */
package web.production.rp_project.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.procedures.BookinfooverlayOtobrazhatOvierlieiVIghrieProcedure;

@Mod.EventBusSubscriber
public class BookinfooverlayOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The Post event fires once for each overlay element, so filtering on one type draws the
		// panel once per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// All positions are offsets from the window centre. For a width of 854, posX is 427
			// and the texture's left edge is at 427 - 207 = 220.
			int posX = w / 2;
			int posY = h / 2;
			World world = null;
			// The player is null before a world is loaded; world then stays null.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				world = entity.field_70170_p;
			}
			// Depth testing and depth writes are turned off so the panel draws over the scene; the
			// matching calls after the if restore them.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			RenderSystem.disableAlphaTest();
			// Collects a single-entry HashMap through a Stream; the entity may be null here when
			// no player exists yet.
			if (BookinfooverlayOtobrazhatOvierlieiVIghrieProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/knigha1.png"));
				// Source and texture sizes match, so the 128×132 image is drawn whole at 1:1.
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 207, posY - 23, 0, 0, 128, 132, 128, 132);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"(X) : " + entity.getPersistentData().func_74769_h("pos_x") + "", posX - 163, posY + 27, -10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"(Y) : " + entity.getPersistentData().func_74769_h("pos_y") + "", posX - 163, posY + 35, -10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"" + (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).work_player + "",
						posX - 161, posY - 4, -10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"" + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + "",
						posX - 162, posY + 12, -10079488);
				// The city name comes from the map variables for the player's world rather than
				// from the player.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (RpProjectModVariables.MapVariables.get(world).named_city) + "", posX - 170, posY + 75,
						-10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"(X) : " + entity.getPersistentData().func_74769_h("bad_pos_x") + "", posX - 163, posY + 51, -10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						"(Y) : " + entity.getPersistentData().func_74769_h("bad_pos_y") + "", posX - 163, posY + 59, -10079488);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + entity.getPersistentData().func_74779_i("nickname") + "", posX - 170, posY + 91, -10079488);
			}
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}

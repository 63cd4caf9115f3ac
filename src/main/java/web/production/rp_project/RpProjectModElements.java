/*
 * Shared state for every element. During construction each element queues block and item suppliers
 * into the public lists, which RpProjectMod later drains in registry events, and network messages
 * take consecutive ids from messageID. Discovery, sorting and initElements all run inside the
 * constructor, which ends by handing itself to RpProjectModVariables.
 */
package web.production.rp_project;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every @ModElement.Tag class of the mod in the loader's scan data, makes one of each, sorts
 * them by their sort id and lets each add its blocks, items and messages.
 */
public class RpProjectModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public RpProjectModElements() {
		// The only sound is rp_project:notification, registered later under the same name it was
		// created with.
		sounds.put(new ResourceLocation("rp_project", "notification"), new SoundEvent(new ResourceLocation("rp_project", "notification")));
		// An exception anywhere in the scan ends it; elements already created are kept and the
		// rest are skipped.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses of ModElement are made, each through a public
						// constructor that takes this class.
						if (clazz.getSuperclass() == RpProjectModElements.ModElement.class)
							elements.add((RpProjectModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements means a lower sortid queues its blocks and items earlier,
		// e.g. CBlock2Block (47) before FlagdownBlock (118).
		Collections.sort(elements);
		elements.forEach(RpProjectModElements.ModElement::initElements);
		// Created after initElements, so its two sync messages take the ids after any messages the
		// elements added.
		MinecraftForge.EVENT_BUS.register(new RpProjectModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids count up from 0 in call order, so client and server must register messages in the
		// same order for the ids to match.
		RpProjectMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RpProjectModElements elements;
		protected final int sortid;

		public ModElement(RpProjectModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders elements by ascending sortid.
			return this.sortid - other.sortid;
		}
	}
}

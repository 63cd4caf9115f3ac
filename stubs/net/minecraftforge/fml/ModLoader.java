// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Finds each mod through its META-INF/mods.toml, scans the classes beside it, constructs its @Mod
 * class, registers its event subscribers, fires the registry events (filling @ObjectHolder fields
 * after each) and the setup events, and runs the work deferred to after them.
 */
public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final ModLoader INSTANCE = new ModLoader();
	/**
	 * Only the first modId in the file is taken, though a real mods.toml may declare several mods,
	 * all of which Forge loads.
	 */
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static String activeNamespace = "minecraft";
	private boolean loaded;

	public static ModLoader get() {
		return INSTANCE;
	}

	public static String activeNamespace() {
		return activeNamespace;
	}

	public synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		Configurator.setRootLevel(Level.INFO);
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				loadMod(loader, tomls.nextElement());
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void loadMod(ClassLoader loader, URL toml) throws IOException, ReflectiveOperationException, URISyntaxException {
		String text;
		try (InputStream in = toml.openStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
			text = scanner.useDelimiter("\\A").next();
		}
		Matcher matcher = MOD_ID.matcher(text);
		if (!matcher.find())
			throw new IllegalStateException(toml + " names no modId");
		String modId = matcher.group(1);
		// Paths.get on this URL works only where mods.toml lies in a directory, not inside a jar
		// file as Forge loads mods.
		ModFileScanData scanData = scan(loader, Paths.get(toml.toURI()).getParent().getParent());
		ModList.get().modIds.add(modId);
		ModList.get().scanData.add(scanData);
		activeNamespace = modId;
		IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
		List<Class<?>> modClasses = classesWith(loader, scanData, Mod.class).stream()
				.filter(type -> modId.equals(type.getAnnotation(Mod.class).value())).collect(Collectors.toList());
		if (modClasses.size() != 1)
			throw new IllegalStateException("Expected one @Mod(\"" + modId + "\") class, found " + modClasses);
		modClasses.get(0).getConstructor().newInstance();
		for (Class<?> subscriber : classesWith(loader, scanData, Mod.EventBusSubscriber.class))
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		// Each mod gets its own registry and setup events here before the next is found, whereas
		// Forge constructs all mods first and fires each registry event across all of them.
		for (IForgeRegistry<?> registry : ForgeRegistries.inOrder()) {
			modBus.post(new RegistryEvent.Register(registry));
			fillObjectHolders(loader, scanData, registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		// Fired whatever the side, where Forge fires client setup only on the client and
		// dedicated-server setup otherwise.
		modBus.post(new FMLClientSetupEvent());
		DeferredWorkQueue.runAll();
		activeNamespace = "minecraft";
		LOGGER.info("Loaded mod {}", modId);
	}

	private static ModFileScanData scan(ClassLoader loader, Path root) throws IOException, ClassNotFoundException {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
			Class<?> type = Class.forName(name, false, loader);
			// Only types and fields are scanned, and only for runtime-retained annotations;
			// Forge's scanner reads the class bytes, so it also records methods and class-retained
			// annotations.
			record(scanData, type, type, ElementType.TYPE, type.getName());
			for (Field field : type.getDeclaredFields())
				record(scanData, type, field, ElementType.FIELD, field.getName());
		}
		return scanData;
	}

	private static void record(ModFileScanData scanData, Class<?> owner, AnnotatedElement element, ElementType target, String member) throws ClassNotFoundException {
		for (Annotation annotation : element.getDeclaredAnnotations()) {
			Map<String, Object> values = new LinkedHashMap<>();
			for (Method method : annotation.annotationType().getDeclaredMethods()) {
				try {
					Object value = method.invoke(annotation);
					values.put(method.getName(), value instanceof Class ? Type.getType((Class<?>) value) : value);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), target, Type.getType(owner), member, values));
		}
	}

	private static List<Class<?>> classesWith(ClassLoader loader, ModFileScanData scanData, Class<? extends Annotation> annotation) throws ClassNotFoundException {
		List<String> names = scanData.getAnnotations().stream()
				.filter(data -> data.getTargetType() == ElementType.TYPE && data.getAnnotationType().equals(Type.getType(annotation)))
				.map(data -> data.getClassType().getClassName()).collect(Collectors.toList());
		List<Class<?>> classes = new java.util.ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, true, loader));
		return classes;
	}

	private static void fillObjectHolders(ClassLoader loader, ModFileScanData scanData, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && field.getType().isInstance(value))
				setStatic(field, value);
		}
	}

	/** Writes a public static final field, as Forge fills its object holders. */
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Class<?> type = unsafe.getClass();
		Object base = type.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) type.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		type.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}

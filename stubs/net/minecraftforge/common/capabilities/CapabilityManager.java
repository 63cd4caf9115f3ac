// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	/** Makes the capability and fills every @CapabilityInject field that names its type. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		Type wanted = Type.getType(type);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
				if (!data.getAnnotationType().equals(Type.getType(CapabilityInject.class)) || !wanted.equals(data.getAnnotationData().get("value")))
					continue;
				try {
					// Forge also injects into methods and rejects repeat registration; this stub
					// does neither.
					Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
					field.setAccessible(true);
					field.set(null, capability);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't inject " + type.getName() + " into " + data.getMemberName(), e);
				}
			}
	}
}

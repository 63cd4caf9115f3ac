// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static class Listener {
		final Class<?> eventType;
		final Type genericType;
		final EventPriority priority;
		final Consumer<Event> consumer;

		Listener(Class<?> eventType, Type genericType, EventPriority priority, Consumer<Event> consumer) {
			this.eventType = eventType;
			this.genericType = genericType;
			this.priority = priority;
			this.consumer = consumer;
		}

		boolean hears(Event event) {
			if (!eventType.isInstance(event))
				return false;
			if (genericType == null || !(event instanceof GenericEvent))
				return true;
			Type wanted = genericType instanceof ParameterizedType ? ((ParameterizedType) genericType).getRawType() : genericType;
			return wanted.equals(((GenericEvent<?>) event).getGenericType());
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but doesn't take one event");
			Type parameter = method.getGenericParameterTypes()[0];
			Type genericType = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			method.setAccessible(true);
			Object receiver = statics ? null : target;
			listeners.add(new Listener(method.getParameterTypes()[0], genericType, subscribe.priority(), event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// receiveCancelled is ignored, since nothing here can be cancelled.
		listeners.add(new Listener(eventType, null, priority, event -> consumer.accept((T) event)));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> hearing = new ArrayList<>();
		for (Listener listener : listeners)
			if (listener.hears(event))
				hearing.add(listener);
		hearing.sort(Comparator.comparing(listener -> listener.priority));
		for (Listener listener : hearing)
			listener.consumer.accept(event);
		// Always false in this stub, which has no cancellation; Forge returns whether a cancelable
		// event was cancelled.
		return false;
	}
}

// Stand-in for Forge 1.15.2: an event bus. An object registers its @SubscribeEvent instance methods, a class its static
// ones; post calls each listener whose parameter takes the event (and, for a generic event, its type argument).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The post here returns nothing, while Forge's post returns whether the event was canceled.
 * Listeners run in the order they were registered, with no priorities and no cancel handling.
 */
public interface IEventBus {
    void register(Object target);

    void post(Event event);

    static IEventBus create() {
        List<Object[]> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class;
                for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        listeners.add(new Object[] {isClass ? null : target, method});
                    }
                }
            }

            @Override
            public void post(Event event) {
                for (Object[] listener : new ArrayList<>(listeners)) {
                    Method method = (Method) listener[1];
                    if (!method.getParameterTypes()[0].isInstance(event) || !genericMatches(method.getGenericParameterTypes()[0], event)) {
                        continue;
                    }
                    try {
                        method.invoke(listener[0], event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        };
    }

    static boolean genericMatches(Type parameter, Event event) {
        if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType)) {
            return true;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument == ((GenericEvent<?>) event).getGenericType();
    }
}

// Stand-in for Forge 47: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds the class's static @SubscribeEvent methods, each for its parameter's event type. */
    void register(Class<?> target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls every listener whose event type matches. */
    void post(Event event);
}

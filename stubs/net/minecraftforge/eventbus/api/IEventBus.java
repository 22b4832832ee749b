// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

/**
 * Takes only registry event listeners, unlike Forge's bus, which takes any generic event.
 */
public interface IEventBus {
	<T> void addGenericListener(Class<T> type, Consumer<RegistryEvent.Register<T>> listener);
}

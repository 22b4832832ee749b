// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() {
		return CONTEXT;
	}

	/** The bus of the loader that is loading the mod. */
	public IEventBus getModEventBus() {
		// One shared bus here, while Forge gives each mod its own.
		return ModLoader.loading();
	}
}

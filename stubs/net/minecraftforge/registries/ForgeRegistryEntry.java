// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoader;

public class ForgeRegistryEntry<V> {
	private String registryName;

	/** A name without a namespace takes the one of the mod that the loader is loading. */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		// Setting a second name overwrites the first here, while Forge throws
		// IllegalStateException.
		registryName = name.contains(":") ? name : ModLoader.activeNamespace() + ":" + name;
		return (V) this;
	}

	public final String getRegistryName() {
		return registryName;
	}
}

// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V value);
}

// Stand-in for Minecraft, not the game: only what the mod calls.
package net.minecraft.world.storage.loot;

public class LootContext {
	/**
	 * Takes no world argument, unlike the game's builder.
	 */
	public static class Builder {
	}
}

// Stand-in for Minecraft, not the game: only what the mod calls.
package net.minecraft.block;

/**
 * Holds no block or properties, unlike the game's.
 */
public class BlockState {
}

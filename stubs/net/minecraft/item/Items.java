// Stand-in for Minecraft, not the game: only what the mod calls.
package net.minecraft.item;

public class Items {
	public static final Item field_196180_eI = new Item(new Item.Properties()).setRegistryName("minecraft:field_196180_eI");
}

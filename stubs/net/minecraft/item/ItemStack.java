// Stand-in for Minecraft, not the game: only what the mod calls.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;

public class ItemStack {
	private final Item item;
	private int count, damage;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack(Block block, int count) {
		// A block with no BlockItem gives a null item here, where the game gives air.
		this(BlockItem.BY_BLOCK.get(block), count);
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public int getDamage() {
		return damage;
	}

	/** Wears the stack; one with no max damage takes none. Breaking it shrinks it and runs onBroken. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (item.properties.maxDamage <= 0)
			return;
		damage += amount;
		if (damage >= item.properties.maxDamage) {
			// Damage is kept after breaking here, while the game resets it to zero.
			count--;
			onBroken.accept(entity);
		}
	}

	@Override
	public String toString() {
		return count + " " + item.getRegistryName();
	}
}

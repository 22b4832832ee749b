/*
 * Queues the bluegem item at sort position 5. Its initElements adds a supplier that builds a plain
 * item in the MiningitmsItemGroup tab, and after item registration the holder field points at that
 * same instance.
 */
package calmefen.mod.mining.item;

import calmefen.mod.mining.InstantminingmodElements;
import calmefen.mod.mining.itemgroup.MiningitmsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@InstantminingmodElements.ModElement.Tag
public class BluegemItem extends InstantminingmodElements.ModElement {
	/**
	 * Forge fills this with the item registered as bluegem. It stays null until item
	 * registration has run.
	 */
	@ObjectHolder("instantminingmod:bluegem")
	public static final Item item = null;
	public BluegemItem(InstantminingmodElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MiningitmsItemGroup.tab)).setRegistryName("bluegem"));
	}
}

/*
 * Builds the mod's element collection on construction, which queues block and item suppliers, then
 * subscribes two listeners to the mod event bus. When the block and item registry events fire,
 * each listener calls every queued supplier and registers what it returns.
 */
package calmefen.mod.mining;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("instantminingmod")
public class Instantminingmod {
	public final InstantminingmodElements elements;

	public Instantminingmod() {
		elements = new InstantminingmodElements();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addGenericListener(Block.class, this::registerBlocks);
		bus.addGenericListener(Item.class, this::registerItems);
	}

	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier runs here, so the block or item is created at registration and not when
		// its element was set up.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}

/*
 * Registers an ore block and its block item, and makes the block drop a gem item when the
 * superclass yields nothing. initElements queues a block supplier and an item supplier, and the
 * item supplier depends on the static block field being injected first. Drops therefore rely on
 * two injected fields: block here and BluegemItem.item in the gem element.
 */
package calmefen.mod.mining.block;

import calmefen.mod.mining.InstantminingmodElements;
import calmefen.mod.mining.item.BluegemItem;
import calmefen.mod.mining.itemgroup.MiningblocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@InstantminingmodElements.ModElement.Tag
public class BlueoreBlock extends InstantminingmodElements.ModElement {
	/**
	 * Filled by Forge from the registry under this name and null before that, like
	 * BluegemItem.item used below.
	 */
	@ObjectHolder("instantminingmod:blueore")
	public static final Block block = null;
	public BlueoreBlock(InstantminingmodElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred in a supplier because block is read here, so this must run after block
		// registration and injection.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MiningblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(40f, 10f).func_200951_a(0));
			setRegistryName("blueore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass list is returned unchanged. An empty one falls back to one
			// BluegemItem.item stack, which must already be filled.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BluegemItem.item, 1));
		}
	}
}

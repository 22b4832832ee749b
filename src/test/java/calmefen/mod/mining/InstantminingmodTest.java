/*
 * Runs the stub loader once for the whole class and checks the loaded mod against fixed
 * expectations. It checks how many elements were built, which names were registered and in what
 * order, and that every holder field got the registered object. It also checks the tabs' icons and
 * contents, each block's single drop, and each tool's speed, attack modifiers, wear and
 * enchantability. The loader, its registries and the holder fields are static state shared by all
 * tests, so no test may change them.
 */
package calmefen.mod.mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calmefen.mod.mining.block.BluegemblockBlock;
import calmefen.mod.mining.block.BlueoreBlock;
import calmefen.mod.mining.block.RedGemblockBlock;
import calmefen.mod.mining.item.BluegemItem;
import calmefen.mod.mining.item.InstantMiningTool1Item;
import calmefen.mod.mining.item.Instantminingtool2Item;
import calmefen.mod.mining.item.RedminingtoolItem;
import calmefen.mod.mining.itemgroup.MiningblocksItemGroup;
import calmefen.mod.mining.itemgroup.MiningitmsItemGroup;
import calmefen.mod.mining.itemgroup.MiningtoolsItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;

class InstantminingmodTest {
	static ModLoader loader;
	static Map<String, Object> blocks, items;

	/** The attack modifier ids that the tools take from Item. */
	static class Ids extends Item {
		/**
		 * Subclassing Item gives access to its two protected UUID fields. The tests only read
		 * these copies and never construct Ids.
		 */
		static final UUID DAMAGE = field_111210_e, SPEED = field_185050_h;

		Ids() {
			super(new Item.Properties());
		}
	}

	@BeforeAll
	static void load() throws Exception {
		// Loading once keeps one set of registered objects. A second load would build new ones and
		// refill the static holders, so assertSame checks could compare objects from different
		// loads.
		loader = ModLoader.load();
		blocks = loader.registries.get(Block.class);
		items = loader.registries.get(Item.class);
	}

	@Test
	void loadsEveryElementAndFillsEveryHolder() {
		assertEquals(10, ((Instantminingmod) loader.mods.get(0)).elements.elements.size());
		// The registries keep insertion order, so this also checks registration order, which
		// follows the sorted elements' initElements calls.
		assertEquals(List.of("instantminingmod:blueore", "instantminingmod:bluegemblock", "instantminingmod:redgemblock"), List.copyOf(blocks.keySet()));
		// There are seven items but only four item holders. The other three are the block items,
		// which the tab test looks up by their blocks' names.
		assertEquals(7, items.size());
		assertSame(blocks.get("instantminingmod:blueore"), BlueoreBlock.block);
		assertSame(blocks.get("instantminingmod:bluegemblock"), BluegemblockBlock.block);
		assertSame(blocks.get("instantminingmod:redgemblock"), RedGemblockBlock.block);
		assertSame(items.get("instantminingmod:bluegem"), BluegemItem.item);
		assertSame(items.get("instantminingmod:instantminingtool1"), InstantMiningTool1Item.item);
		assertSame(items.get("instantminingmod:instantminingtool2"), Instantminingtool2Item.item);
		assertSame(items.get("instantminingmod:redminingtool"), RedminingtoolItem.item);
	}

	@Test
	void tabsShowTheirIconAndHoldTheirItems() {
		for (ItemGroup tab : List.of(MiningblocksItemGroup.tab, MiningitmsItemGroup.tab, MiningtoolsItemGroup.tab)) {
			// Each tab must give one of the same icon item, and none may report a search bar.
			ItemStack icon = tab.func_78016_d();
			assertSame(Items.field_196180_eI, icon.getItem());
			assertEquals(1, icon.getCount());
			assertFalse(tab.hasSearchBar());
		}
		for (String block : List.of("blueore", "bluegemblock", "redgemblock"))
			assertSame(MiningblocksItemGroup.tab, ((Item) items.get("instantminingmod:" + block)).properties.group);
		assertSame(MiningitmsItemGroup.tab, BluegemItem.item.properties.group);
		for (Item tool : List.of(InstantMiningTool1Item.item, Instantminingtool2Item.item, RedminingtoolItem.item))
			assertSame(MiningtoolsItemGroup.tab, tool.properties.group);
	}

	@Test
	void blocksDropTheirStack() {
		// Blue ore must drop the bluegem item, while the two gem blocks must drop the block item
		// registered under their own name.
		assertDrop(BlueoreBlock.block, BluegemItem.item);
		assertDrop(BluegemblockBlock.block, items.get("instantminingmod:bluegemblock"));
		assertDrop(RedGemblockBlock.block, items.get("instantminingmod:redgemblock"));
	}

	static void assertDrop(Block block, Object item) {
		// The stub base Block returns no drops, so a single drop here can only come from the
		// block's own override.
		List<ItemStack> drops = block.func_220076_a(new BlockState(), new LootContext.Builder());
		assertEquals(1, drops.size());
		assertSame(item, drops.get(0).getItem());
		assertEquals(1, drops.get(0).getCount());
	}

	@Test
	void toolsMineFightWearAndEnchant() {
		// Arguments in order are mining speed, attack damage, attack speed and enchantability.
		// Tool 2, for example, must mine at 400 and add 2 damage.
		assertTool(InstantMiningTool1Item.item, 1000, 8, 96, 30);
		assertTool(Instantminingtool2Item.item, 400, 2, 26, 18);
		assertTool(RedminingtoolItem.item, 750, 2, 96, 100);
	}

	static void assertTool(Item tool, float speed, double damage, double attackSpeed, int enchantability) {
		ItemStack stack = new ItemStack(tool, 1);
		BlockState state = new BlockState();
		// The stub base Item returns false, 1, false, false and 0 from the five calls checked
		// here, so every expected value must come from the tool's own overrides.
		assertTrue(tool.func_150897_b(state));
		assertEquals(speed, tool.func_150893_a(stack, state));
		assertModifier(tool, "generic.attackDamage", Ids.DAMAGE, damage);
		assertModifier(tool, "generic.attackSpeed", Ids.SPEED, attackSpeed);
		// Only the main hand may carry modifiers; every other slot must return an empty map.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot != EquipmentSlotType.MAINHAND)
				assertTrue(tool.func_111205_h(slot).isEmpty());
		LivingEntity wielder = new LivingEntity();
		assertTrue(tool.func_77644_a(stack, new LivingEntity(), wielder));
		// World and position are passed as null, so the override must not touch them.
		assertTrue(tool.func_179218_a(stack, null, state, null, wielder));
		// After a hit and a break, the stack must show no wear and still hold one.
		assertEquals(0, stack.getDamage());
		assertEquals(1, stack.getCount());
		assertEquals(enchantability, tool.func_77619_b());
	}

	static void assertModifier(Item tool, String attribute, UUID id, double amount) {
		// Guava's get gives an empty collection for an absent key, so a missing attribute fails
		// the size check rather than throwing.
		List<AttributeModifier> modifiers = List.copyOf(tool.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute));
		assertEquals(1, modifiers.size());
		// Both sides read the same Item field, so this holds even though the stub draws those
		// UUIDs at random on each run.
		assertEquals(id, modifiers.get(0).id);
		assertEquals(amount, modifiers.get(0).amount);
		assertSame(AttributeModifier.Operation.ADDITION, modifiers.get(0).operation);
	}
}

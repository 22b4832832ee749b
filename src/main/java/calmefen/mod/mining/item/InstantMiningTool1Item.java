/*
 * Registers one tool item and fixes its behaviour with constant overrides. initElements queues a
 * supplier that builds an anonymous ItemToolCustom and names it. The overrides add two main-hand
 * attribute modifiers (8 and 96), return true for every block state, return 1000 for any stack and
 * state, pass 1 to the stack's func_222118_a on both hit and block hooks, and return 30 from
 * func_77619_b.
 */
package calmefen.mod.mining.item;

import com.google.common.collect.Multimap;

import calmefen.mod.mining.InstantminingmodElements;
import calmefen.mod.mining.itemgroup.MiningtoolsItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@InstantminingmodElements.ModElement.Tag
public class InstantMiningTool1Item extends InstantminingmodElements.ModElement {
	/**
	 * Forge fills this after the item supplier runs and the item is registered; null before that.
	 */
	@ObjectHolder("instantminingmod:instantminingtool1")
	public static final Item item = null;
	public InstantMiningTool1Item(InstantminingmodElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemToolCustom() {
				}.setRegistryName("instantminingtool1"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(MiningtoolsItemGroup.tab).func_200918_c(0));
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only the main hand gets the extra modifiers; every other slot returns the superclass
			// map untouched.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers are named "Tool modifier" and use ADDITION, so 8 and 96 are added
				// to the base values.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 8, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", 96, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public boolean func_150897_b(BlockState blockIn) {
			// Returns true whatever state is passed, so no block is excluded.
			return true;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// A constant, independent of both the stack and the block state.
			return 1000f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The callback gets sourceentity, not entity, and calls func_213361_c with MAINHAND on
			// it.
			itemstack.func_222118_a(1, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			// Same call as the hit hook, here with the entity that broke the block.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// Fixed at 30.
			return 30;
		}
	}
}

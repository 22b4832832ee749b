// Stand-in for Minecraft, not the game: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;

public class LivingEntity {
	/** The break animation of the stack in that slot: nothing is drawn here. */
	public void func_213361_c(EquipmentSlotType slot) {
	}
}

/*
 * Builds the creative-mode item tab labelled tabminingtools during initElements and exposes it
 * through a public static field for other element code to use.
 */
package calmefen.mod.mining.itemgroup;

import calmefen.mod.mining.InstantminingmodElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@InstantminingmodElements.ModElement.Tag
public class MiningtoolsItemGroup extends InstantminingmodElements.ModElement {
	/**
	 * Unset until initElements runs.
	 */
	public static ItemGroup tab;
	public MiningtoolsItemGroup(InstantminingmodElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabminingtools") {
			// The client-only marker means this icon method exists only on the client side, and
			// each call builds a new single-item stack.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_196180_eI, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

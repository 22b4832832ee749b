/*
 * Finds every class that the loader's scan marked with ModElement.Tag and constructs each one
 * through a public constructor that takes this collection. It then sorts the elements by sort id
 * and runs their initElements. Elements share the blocks and items supplier lists. The mod class
 * reads those lists only when the registry events fire, so every supplier is queued before any
 * registration happens.
 */
package calmefen.mod.mining;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class InstantminingmodElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Constructs every class that the loader's scan found marked with ModElement.Tag, then calls
	 * initElements on each in sort id order.
	 */
	public InstantminingmodElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(InstantminingmodElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class with no public constructor taking InstantminingmodElements, or one
			// whose constructor throws, stops the mod from loading.
			throw new IllegalStateException(e);
		}
		// Sorting before initElements makes the supplier lists, and so registration, follow sort
		// id order rather than scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final InstantminingmodElements elements;
		protected final int sortid;

		public ModElement(InstantminingmodElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid, so BluegemItem, with 5, goes ahead of any element with a
			// higher id. Ties keep scan order because Collections.sort is stable.
			return sortid - other.sortid;
		}
	}
}

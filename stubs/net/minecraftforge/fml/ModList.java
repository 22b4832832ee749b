// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList LIST = new ModList();

	public static ModList get() {
		return LIST;
	}

	/** The loader's scan of each mod file. */
	public List<ModFileScanData> getAllScanData() {
		return ModLoader.loading().scanData;
	}
}

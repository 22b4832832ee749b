// Stand-in for Forge, not the real one: only what the mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * Has no DEDICATED_SERVER value, unlike Forge.
	 */
	CLIENT
}

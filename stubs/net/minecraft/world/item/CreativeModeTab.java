// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public Component m_40786_() {
		return Component.m_237115_("itemGroup." + label);
	}

	public abstract ItemStack m_6976_();

	/**
	 * True for every tab; Minecraft's gives true only for search.
	 */
	public boolean hasSearchBar() {
		return true;
	}
}

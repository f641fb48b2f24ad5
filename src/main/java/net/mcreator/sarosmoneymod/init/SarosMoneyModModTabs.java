/*
 * Builds the mod's creative tab, whose overridden stack method returns an EURO_2 stack and which
 * has no search bar.
 */
package net.mcreator.sarosmoneymod.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class SarosMoneyModModTabs {
	/**
	 * This stays null until load() runs, and SarosMoneyModModItems reads it during its own static
	 * setup.
	 */
	public static CreativeModeTab TAB_SAROS_MONEY_MOD;

	public static void load() {
		TAB_SAROS_MONEY_MOD = new CreativeModeTab("tabsaros_money_mod") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(SarosMoneyModModItems.EURO_2.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

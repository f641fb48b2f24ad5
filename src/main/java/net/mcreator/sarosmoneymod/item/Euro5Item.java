/*
 * Note item in the mod's tab; two left in the ATM slot come back on close.
 */
package net.mcreator.sarosmoneymod.item;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModTabs;
import net.minecraft.world.item.Item;

public class Euro5Item extends Item {
	public Euro5Item() {
		super(new Item.Properties().m_41491_(SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD));
	}
}

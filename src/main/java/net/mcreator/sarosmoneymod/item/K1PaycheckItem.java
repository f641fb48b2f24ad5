/*
 * Paycheck item with no use action; the withdraw test fills the inventory with 2000 of these.
 */
package net.mcreator.sarosmoneymod.item;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModTabs;
import net.minecraft.world.item.Item;

public class K1PaycheckItem extends Item {
	public K1PaycheckItem() {
		super(new Item.Properties().m_41491_(SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD));
	}
}

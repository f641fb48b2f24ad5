/*
 * Slotless menu that only carries the opening player, from whom the wallet screen reads the
 * balance.
 */
package net.mcreator.sarosmoneymod.world.inventory;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModMenus;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class WalletGUIMenu extends AbstractContainerMenu {
	/**
	 * The inventory's owner, set when the menu is built on either side.
	 */
	public final Player entity;

	public WalletGUIMenu(int id, Inventory inv) {
		super(SarosMoneyModModMenus.WALLET_GUI.get(), id);
		this.entity = inv.f_35978_;
	}

	@Override
	public boolean m_6875_(Player player) {
		// Never closes on its own: true for every player.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// There are no slots, so shift-click has nothing to move.
		return ItemStack.f_41583_;
	}
}

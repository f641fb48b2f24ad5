/*
 * Item whose use opens the wallet menu for the player on the server; that menu keeps the player,
 * from whom the wallet screen reads the balance.
 */
package net.mcreator.sarosmoneymod.item;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModTabs;
import net.mcreator.sarosmoneymod.world.inventory.WalletGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WalletItem extends Item {
	public WalletItem() {
		super(new Item.Properties().m_41491_(SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The client side opens nothing here and only returns the result below.
		if (!world.m_5776_())
			entity.m_5893_(new SimpleMenuProvider((id, inventory, player) -> new WalletGUIMenu(id, inventory), Component.m_237115_("gui.saros__money_mod.wallet_gui.title")));
		// The held stack comes back unchanged; the boolean is true only on the client, so the
		// result depends on the side.
		return InteractionResultHolder.m_19092_(entity.m_21120_(hand), world.m_5776_());
	}
}

/*
 * Client screen for the wallet menu that shows one line, the player's balance, looked up through
 * BalanceManager when the screen initialises and drawn as a label afterwards.
 */
package net.mcreator.sarosmoneymod.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.sarosmoneymod.BalanceManager;
import net.mcreator.sarosmoneymod.world.inventory.WalletGUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class WalletGUIScreen extends AbstractContainerScreen<WalletGUIMenu> {
	/**
	 * Cached value; an /eco set made while the screen is open shows only after the wallet is
	 * reopened.
	 */
	private int balance;

	public WalletGUIScreen(WalletGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
	}

	/**
	 * The balance is read once, when the wallet is opened.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Keyed by the UUID string of the menu's player, the same m_20148_ value BalanceJoin uses
		// to name the .bank file.
		balance = BalanceManager.getBalance(this.f_97732_.entity.m_20148_().toString());
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		super.m_7027_(poseStack, mouseX, mouseY);
		// Fills the translation key's placeholder with the cached number.
		this.f_96547_.m_92883_(poseStack, Component.m_237110_("gui.saros__money_mod.wallet_gui.balance", balance).getString(), 8, 20, 4210752);
	}
}

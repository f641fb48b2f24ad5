/*
 * Client screen for the ATM menu, holding one text field and two buttons. The same field feeds
 * both buttons and is also put in ATMGUIMenu.guistate, the map the server-side handler passes on.
 */
package net.mcreator.sarosmoneymod.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.sarosmoneymod.SarosMoneyModMod;
import net.mcreator.sarosmoneymod.network.ATMGUIButtonMessage;
import net.mcreator.sarosmoneymod.world.inventory.ATMGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ATMGUIScreen extends AbstractContainerScreen<ATMGUIMenu> {
	/**
	 * Made anew on each init; the button lambdas read this field when clicked, so they use the
	 * latest one.
	 */
	EditBox withdraw;

	public ATMGUIScreen(ATMGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Left empty, so no background is drawn behind the slots.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		withdraw = new EditBox(this.f_96547_, this.f_97735_ + 43, this.f_97736_ + 52, 90, 20, Component.m_237115_("gui.saros__money_mod.atmgui.withdraw"));
		// Overwrites the static map entry on every init.
		ATMGUIMenu.guistate.put("text:withdraw", withdraw);
		this.m_142416_(withdraw);
		// Each button sends its number and the field's text to the server.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 18, 61, 20, Component.m_237115_("gui.saros__money_mod.atmgui.deposit"),
				e -> SarosMoneyModMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(0, withdraw.m_94155_()))));
		// Button 1 goes to WithdrawProcedure on the server, button 0 to DepositProcedure.
		this.m_142416_(new Button(this.f_97735_ + 106, this.f_97736_ + 18, 61, 20, Component.m_237115_("gui.saros__money_mod.atmgui.withdraw"),
				e -> SarosMoneyModMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(1, withdraw.m_94155_()))));
	}
}

/*
 * Carries a button number and the ATM text field's contents from client to server, where the
 * matching procedure runs on the main thread with the sender as the player. Encoding and decoding
 * must handle the same fields in the same order.
 */
package net.mcreator.sarosmoneymod.network;

import java.util.function.Supplier;

import net.mcreator.sarosmoneymod.procedures.DepositProcedure;
import net.mcreator.sarosmoneymod.procedures.WithdrawProcedure;
import net.mcreator.sarosmoneymod.world.inventory.ATMGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on the ATM screen: button 0 deposits, button 1 withdraws the amount in the text.
 */
public class ATMGUIButtonMessage {
	private final int buttonID;
	private final String text;

	public ATMGUIButtonMessage(int buttonID, String text) {
		this.buttonID = buttonID;
		this.text = text;
	}

	public ATMGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads the int, then the string, mirroring buffer(); swapping the order on either side
		// would misread every packet.
		this(buffer.readInt(), buffer.m_130277_());
	}

	public static void buffer(ATMGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.m_130070_(message.text);
	}

	public static void handler(ATMGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedures run on the server's main thread rather than the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// Any button number other than 0 or 1 is ignored.
			if (message.buttonID == 0)
				DepositProcedure.execute(player, ATMGUIMenu.guistate, message.text, player);
			if (message.buttonID == 1)
				WithdrawProcedure.execute(player, ATMGUIMenu.guistate, message.text, player);
		});
		// Marked handled right away; the queued work still runs later.
		context.setPacketHandled(true);
	}
}

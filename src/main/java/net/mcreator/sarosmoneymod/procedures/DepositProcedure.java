package net.mcreator.sarosmoneymod.procedures;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;

public class DepositProcedure {
	/**
	 * Credits the whole stack in menu slot 0 to the player's bank file, then empties that slot.
	 * player must be non-null, since only entity is checked. depositValue and guistate are not
	 * read.
	 */
	public static void execute(Entity entity, HashMap guistate, String depositValue, ServerPlayer player) {
		if (entity == null)
			return;
		int itemCount = 0;
		int totalAmountToAdd = 0; // Variable, um den Gesamtbetrag zu speichern
		// Euro-Geldsorte aus dem ersten Slot des GUI erkennen
		ItemStack euroStack = ItemStack.f_41583_; // Standard: Leeres ItemStack
		// Referenz auf das ItemStack im ersten Slot des GUI
		if (entity instanceof Player _plr) {
			// Slot 0 is read only when the open menu is a Supplier of a slot Map. Any other menu
			// counts as empty, and nothing is deposited.
			euroStack = _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_;
		}
		// Prüfe, ob das ItemStack nicht leer ist
		if (!euroStack.m_41619_()) {
			// Anzahl des Euro-Items auslesen
			itemCount = euroStack.m_41613_(); // Die tatsächliche Anzahl im Stack
			// Bestimme den Betrag basierend auf der Euro-Art und der Anzahl
			if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_1.get()) {
				// The whole stack counts: 64 notes of 500 give 32000. Any item not listed here
				// leaves the total at 0, so nothing below runs.
				totalAmountToAdd = 1 * itemCount; // 1 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_2.get()) {
				totalAmountToAdd = 2 * itemCount; // 2 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_5.get()) {
				totalAmountToAdd = 5 * itemCount; // 5 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_10.get()) {
				totalAmountToAdd = 10 * itemCount; // 10 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_20.get()) {
				totalAmountToAdd = 20 * itemCount; // 20 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_50.get()) {
				totalAmountToAdd = 50 * itemCount; // 50 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_100.get()) {
				totalAmountToAdd = 100 * itemCount; // 100 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_200.get()) {
				totalAmountToAdd = 200 * itemCount; // 200 Euro pro Item
			} else if (euroStack.m_41720_() == SarosMoneyModModItems.EURO_500.get()) {
				totalAmountToAdd = 500 * itemCount; // 500 Euro pro Item
			}
			// Wenn ein gültiger Betrag erkannt wurde
			if (totalAmountToAdd > 0) {
				// Stelle sicher, dass der Spieler gültig ist
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// The server comes from player, but the UUID comes from entity. Both are
					// expected to be the same player.
					MinecraftServer server = player.m_20194_();
					String playerUUID = _player.m_20148_().toString(); // UUID des Spielers holen
					// Überprüfe, ob das "bank-account"-Verzeichnis existiert
					File bankAccountDir = new File(server.m_129843_(LevelResource.f_78182_).toFile(), "bank-account");
					if (!bankAccountDir.exists()) {
						bankAccountDir.mkdirs(); // Erstelle den Ordner, falls nicht vorhanden
					}
					// Erstelle die .bank-Datei basierend auf dem UUID-Namen
					File fileBankAccount = new File(bankAccountDir, playerUUID + ".bank");
					try {
						int vorherigerBetrag = 0;
						// A missing file means a balance of 0. File text that is not an integer
						// throws NumberFormatException, which the IOException catch does not
						// handle.
						if (fileBankAccount.exists()) {
							String contentBankAccount = new String(Files.readAllBytes(Paths.get(fileBankAccount.getPath()))).trim();
							vorherigerBetrag = Integer.parseInt(contentBankAccount); // Lies den bisherigen Betrag aus
						}
						// Neuen Betrag berechnen
						int neuerBetrag = vorherigerBetrag + totalAmountToAdd;
						// Schreibe den neuen Betrag in die .bank-Datei
						try (FileWriter writer = new FileWriter(fileBankAccount)) {
							writer.write(Integer.toString(neuerBetrag));
						}
						_player.m_5661_(
								Component.m_237113_(
										"\u00A79" + Component.m_237115_("lang.deposit.previous_balance").getString() + " " + Integer.toString(vorherigerBetrag)),
								false);
						_player.m_5661_(Component
								.m_237113_("\u00A7a" + Component.m_237115_("lang.deposit.added_amount").getString() + " " + Integer.toString(totalAmountToAdd)), false);
						_player.m_5661_(
								Component.m_237113_("\u00A76" + Component.m_237115_("lang.deposit.new_balance").getString() + " " + Integer.toString(neuerBetrag)), false);
						// Euro-Stack aus dem ersten Slot entfernen (Menge auf 0 setzen)
						if (_player.f_36096_ instanceof AbstractContainerMenu) {
							// Slot 0 is emptied only after the new balance has been written. If
							// reading or writing throws, this point is never reached and the stack
							// stays in the slot.
							AbstractContainerMenu menu = _player.f_36096_;
							// Hole den Slot 0 und setze das Item leer
							Slot slot = menu.m_38853_(0);
							slot.m_5852_(ItemStack.f_41583_);
							menu.m_38946_(); // Aktualisiere das Menü, um den Slot neu zu zeichnen
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}

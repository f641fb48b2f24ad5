package net.mcreator.sarosmoneymod.procedures;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModItems;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;

public class WithdrawProcedure {
	/**
	 * Pays out withdrawValue from the player's bank file as euro items. Where guistate maps
	 * "text:withdraw" to an EditBox, it is cleared after a successful withdrawal.
	 */
	public static void execute(Entity entity, HashMap guistate, String withdrawValue, ServerPlayer player) {
		if (entity == null || guistate == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			try {
				// Non-numeric input goes to the NumberFormatException branch. Zero and negative
				// amounts get their own message.
				int abbuchungsBetrag = Integer.parseInt(withdrawValue);
				if (abbuchungsBetrag > 0) { // Stelle sicher, dass der Betrag positiv ist
					// Finde den Dateipfad für das Bank-Account
					String playerUUID = _player.m_20148_().toString(); // UUID des Spielers holen
					MinecraftServer server = player.m_20194_();
					File bankAccountDir = new File(server.m_129843_(LevelResource.f_78182_).toFile(), "bank-account");
					if (!bankAccountDir.exists()) {
						bankAccountDir.mkdirs(); // Erstelle den Ordner, falls nicht vorhanden
					}
					// This is the same per-UUID file that deposits use. If it is missing, the
					// withdrawal is refused; the file is not created here.
					File fileBankAccount = new File(bankAccountDir, playerUUID + ".bank");
					// Überprüfe, ob die Datei existiert
					if (fileBankAccount.exists()) {
						// Lies den aktuellen Betrag aus der Datei
						String contentBankAccount = new String(Files.readAllBytes(Paths.get(fileBankAccount.getPath()))).trim();
						int aktuellerBetrag = Integer.parseInt(contentBankAccount);
						// Überprüfe, ob genügend Geld auf dem Konto ist
						if (abbuchungsBetrag <= aktuellerBetrag) {
							// Konvertiere den Abbuchungsbetrag in entsprechende Euro-Items
							Map<Integer, ItemStack> items = convertAmountToItems(abbuchungsBetrag);
							// Prüfe, ob der Spieler genug Platz im Inventar hat
							if (canFitItems(_player, items)) {
								// Füge die Euro-Items in das Inventar des Spielers ein
								addItemsToPlayerInventory(_player, items);
								// Neuen Betrag berechnen und in die Datei schreiben
								int neuerBetrag = aktuellerBetrag - abbuchungsBetrag;
								// The items are added before the new balance is written.
								try (FileWriter writer = new FileWriter(fileBankAccount)) {
									writer.write(Integer.toString(neuerBetrag));
								}
								// Ausgabe an den Spieler
								_player.m_5661_(Component
										.m_237113_("\u00A79" + Component.m_237115_("lang.withdraw.previous_balance").getString() + " " + Integer.toString(aktuellerBetrag)),
										false);
								_player.m_5661_(
										Component.m_237113_(
												"\u00A7a" + Component.m_237115_("lang.withdraw.withdrawn_amount").getString() + " " + Integer.toString(abbuchungsBetrag)),
										false);
								_player.m_5661_(
										Component.m_237113_("\u00A76" + Component.m_237115_("lang.withdraw.new_balance").getString() + " " + Integer.toString(neuerBetrag)),
										false);
								// Textfeld leeren, um die Eingabe zu löschen
								if (guistate.get("text:withdraw") instanceof EditBox _tf)
									_tf.m_94144_("");
							} else {
								_player.m_5661_(
										Component.m_237113_("\u00A7c" + Component.m_237115_("lang.withdraw.not_enough_inventory").getString()), false);
							}
						} else {
							_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("lang.withdraw.not_enough_balance").getString()), false);
						}
					} else {
						_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("lang.withdraw.account_not_found").getString()), false);
					}
				} else {
					_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("lang.withdraw.enter_positive_number").getString()), false);
				}
			} catch (NumberFormatException e) {
				_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("lang.withdraw.enter_valid_number").getString()), false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Methode zum Konvertieren des Betrags in Euro-Items
	private static Map<Integer, ItemStack> convertAmountToItems(int amount) {
		Map<Integer, ItemStack> items = new HashMap<>();
		int remainingAmount = amount;
		// Greedy, largest note first: 1789 gives 3×500, 200, 50, 20, 10, 5 and 2×2. The map holds
		// only denominations with a nonzero count. Counts can exceed one stack, e.g. 40000 gives
		// 80×500.
		int[] denominations = { 500, 200, 100, 50, 20, 10, 5, 2, 1 };
		ItemStack[] euroItems = { new ItemStack(SarosMoneyModModItems.EURO_500.get()), new ItemStack(SarosMoneyModModItems.EURO_200.get()),
				new ItemStack(SarosMoneyModModItems.EURO_100.get()), new ItemStack(SarosMoneyModModItems.EURO_50.get()), new ItemStack(SarosMoneyModModItems.EURO_20.get()),
				new ItemStack(SarosMoneyModModItems.EURO_10.get()), new ItemStack(SarosMoneyModModItems.EURO_5.get()), new ItemStack(SarosMoneyModModItems.EURO_2.get()),
				new ItemStack(SarosMoneyModModItems.EURO_1.get()) };
		for (int i = 0; i < denominations.length; i++) {
			int denomination = denominations[i];
			int count = remainingAmount / denomination;
			if (count > 0) {
				// The copy keeps the template stack's count untouched.
				ItemStack stack = euroItems[i].m_41777_(); // copy
				stack.m_41764_(count);
				items.put(denomination, stack);
				remainingAmount %= denomination;
			}
		}
		return items;
	}

	// Methode zum Überprüfen, ob das Inventar genug Platz für die neuen Items hat
	private static boolean canFitItems(Player player, Map<Integer, ItemStack> items) {
		// Counts the empty slots of the inventory list, then how many each denomination still
		// needs after topping up matching stacks.
		int emptySlots = 0;
		int requiredSlots = 0;
		// Zähle leere Slots im Inventar
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			if (player.m_150109_().f_35974_.get(i).m_41619_()) {
				emptySlots++;
			}
		}
		// Berechne, wie viele Slots benötigt werden
		for (ItemStack stack : items.values()) {
			// What is left is rounded up to whole stacks. With a limit of 64, 80 needs (80+63)/64
			// = 2 slots, and 0 needs none.
			int remainingCount = stack.m_41613_();
			// Überprüfe, ob bereits ähnliche Items im Inventar vorhanden sind
			for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
				ItemStack slotStack = player.m_150109_().f_35974_.get(i);
				// Space in partly filled matching stacks is used first. The empty slots are shared
				// across all denominations, since their needs are summed.
				if (!slotStack.m_41619_() && ItemStack.m_150942_(slotStack, stack)) {
					int spaceLeft = slotStack.m_41741_() - slotStack.m_41613_();
					if (remainingCount <= spaceLeft) {
						remainingCount = 0;
						break;
					}
					remainingCount -= spaceLeft;
				}
			}
			// Benötigte leere Slots für diesen Stack
			requiredSlots += (remainingCount + stack.m_41741_() - 1) / stack.m_41741_();
		}
		// Überprüfe, ob genügend leere Slots vorhanden sind
		return emptySlots >= requiredSlots;
	}

	// Methode zum Hinzufügen der Euro-Items zum Inventar des Spielers
	private static void addItemsToPlayerInventory(Player player, Map<Integer, ItemStack> items) {
		for (ItemStack stack : items.values()) {
			// Repeats until the stack is empty. Each pass tops up matching stacks, then hands over
			// at most one full stack, so 80 notes with a limit of 64 take two passes.
			while (!stack.m_41619_()) {
				int remainingCount = stack.m_41613_();
				// Versuche, vorhandene Stacks aufzufüllen
				for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
					ItemStack slotStack = player.m_150109_().f_35974_.get(i);
					if (!slotStack.m_41619_() && ItemStack.m_150942_(slotStack, stack)) {
						int spaceLeft = slotStack.m_41741_() - slotStack.m_41613_();
						// If the slot absorbs the rest, the stack is zeroed, which ends both the
						// for loop and the while loop.
						if (remainingCount <= spaceLeft) {
							slotStack.m_41769_(remainingCount);
							stack.m_41764_(0);
							break;
						} else {
							slotStack.m_41769_(spaceLeft);
							stack.m_41774_(spaceLeft);
							remainingCount -= spaceLeft;
						}
					}
				}
				// Falls noch etwas übrig ist, füge es als neues Item hinzu
				if (!stack.m_41619_()) {
					player.m_36356_(stack.m_41620_(stack.m_41741_()));
				}
			}
		}
	}
}

/*
 * Registers /pay <player> <amount>, which moves money from the calling player to an online player
 * found by name. It loads BalanceJoin's balance map, checks the sender can cover the amount, and
 * updates both entries in that map. It then writes each of the two new totals to its own
 * <uuid>.bank file in a bank-account folder, and messages both players. Any failed check ends the
 * command with 0 and a translated message to the sender.
 */
package net.mcreator.sarosmoneymod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import net.mcreator.sarosmoneymod.BalanceJoin;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PayCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("pay")
                .then(Commands.m_82129_("player", StringArgumentType.string()).suggests(PLAYER_NAMES)
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(PayCommand::pay))));
    }

    /**
     * Suggests the names of players currently online. The static field is set when the class
     * initializes, before any command registration can use it.
     */
    private static final SuggestionProvider<CommandSourceStack> PLAYER_NAMES = (context, builder) -> {
        return SharedSuggestionProvider.m_82970_(context.getSource().m_5982_(), builder);
    };

    /**
     * Checks run in order: sender is a player, balance covers the amount, target is online.
     * Balances change only after all three pass.
     */
    private static int pay(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        ServerPlayer sender;

        try {
            sender = source.m_81375_();
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237115_("command.pay.sender_not_player"));
            return 0;
        }

        String targetPlayerName = StringArgumentType.getString(context, "player");
        int amount = IntegerArgumentType.getInteger(context, "amount");

        MinecraftServer server = source.m_81377_();
        Map<String, Integer> balances = BalanceJoin.loadBalances(server);
        String senderUUID = sender.m_20148_().toString();
        // A sender with no entry counts as 0, and since amount is at least 1, such a sender can
        // never pay.
        int senderBalance = balances.getOrDefault(senderUUID, 0);

        // For example, a balance of 30 with an amount of 50 is refused.
        if (senderBalance < amount) {
            sender.m_213846_(Component.m_237115_("command.pay.not_enough_money"));
            return 0;
        }

        // Only online players are found by this name lookup; anyone else returns null.
        ServerPlayer targetPlayer = server.m_6846_().m_11255_(targetPlayerName);
        if (targetPlayer == null) {
            sender.m_213846_(Component.m_237115_("command.pay.player_not_found"));
            return 0;
        }

        String targetUUID = targetPlayer.m_20148_().toString();

        // Update balances; the target balance is read after the sender update so paying oneself nets zero
        balances.put(senderUUID, senderBalance - amount);
        // Paying oneself 100 from a balance of 100 first stores 0, then reads that 0 and stores
        // 100, so the balance is unchanged.
        balances.put(targetUUID, balances.getOrDefault(targetUUID, 0) + amount);

        // Save updated balances
        saveBalance(server, senderUUID, balances.get(senderUUID));
        // Only the two changed entries are written, each to its own file.
        saveBalance(server, targetUUID, balances.get(targetUUID));

        // Notify sender and receiver
        sender.m_213846_(Component.m_237110_("command.pay.success_sender", amount, targetPlayerName));
        // The receiver sees the sender's display name, and the sender sees the name exactly as
        // typed.
        targetPlayer.m_213846_(Component.m_237110_("command.pay.success_receiver", amount, sender.m_7755_().getString()));

        return 1;
    }

    /**
     * Overwrites the player's .bank file with the amount as decimal text. FileWriter does not
     * create the bank-account folder, so if it is missing the IOException is printed and nothing
     * is written.
     */
    private static void saveBalance(MinecraftServer server, String uuid, int amount) {
        // Resolves the path the server gives for this level resource; the bank-account folder is
        // looked for under it.
        Path worldDir = server.m_129843_(LevelResource.f_78182_);
        File worldBankDir = new File(worldDir.toFile(), "bank-account");
        File bankFile = new File(worldBankDir, uuid + ".bank");

        try (FileWriter writer = new FileWriter(bankFile)) {
            writer.write(String.valueOf(amount));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

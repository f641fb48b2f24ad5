/*
 * Registers the /eco command tree with add, set, take and get subcommands that read and overwrite
 * a named player's balance, stored as plain text in <uuid>.bank files. Each subcommand checks
 * source.m_6761_(2) and suggests names from getOnlinePlayerNames. Every handler follows the same
 * path: resolve the typed name to a ServerPlayer, locate the file through getBankFile, read and/or
 * write it, then send a §a-prefixed success message or a §c-prefixed error to the source. Handlers
 * return 1 on success and 0 on failure.
 */
package net.mcreator.sarosmoneymod.command;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EcoCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Every subcommand carries the same requires check. The player argument is a single word,
        // and amount accepts any int, including zero and negatives.
        dispatcher.register(Commands.m_82127_("eco")
                .then(Commands.m_82127_("add")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", StringArgumentType.word()).suggests((context, builder) -> SharedSuggestionProvider.m_82970_(getOnlinePlayerNames(context), builder))
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                        .executes(context -> addBalance(context)))))
                .then(Commands.m_82127_("set")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", StringArgumentType.word()).suggests((context, builder) -> SharedSuggestionProvider.m_82970_(getOnlinePlayerNames(context), builder))
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                        .executes(context -> setBalance(context)))))
                .then(Commands.m_82127_("take")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", StringArgumentType.word()).suggests((context, builder) -> SharedSuggestionProvider.m_82970_(getOnlinePlayerNames(context), builder))
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                        .executes(context -> takeBalance(context)))))
                .then(Commands.m_82127_("get")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", StringArgumentType.word()).suggests((context, builder) -> SharedSuggestionProvider.m_82970_(getOnlinePlayerNames(context), builder))
                                .executes(context -> getBalance(context)))));
    }

    private static int addBalance(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // These names must match the argument names declared in registerCommand, or the lookup
        // fails.
        String playerName = StringArgumentType.getString(context, "player");
        int amount = IntegerArgumentType.getInteger(context, "amount");
        // A null result is answered with command.eco.player_not_found. The bank file is keyed by
        // the player's UUID, not by the typed name.
        ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11255_(playerName);
        if (player != null) {
            UUID playerUUID = player.m_20148_();
            File bankFile = getBankFile(playerUUID, player.m_20194_());
            try {
                // Reading an absent file throws NoSuchFileException, an IOException, so a player
                // with no .bank file gets command.eco.error here. Content that is not an integer
                // throws NumberFormatException, which this catch does not handle.
                int currentBalance = Integer.parseInt(new String(Files.readAllBytes(Paths.get(bankFile.getPath()))).trim());
                // There is no bounds check. Adding 10 to 2147483640 wraps to -2147483646, and a
                // negative amount subtracts.
                int newBalance = currentBalance + amount;
                // FileWriter truncates the file, so the old value is replaced rather than appended
                // to.
                try (FileWriter writer = new FileWriter(bankFile)) {
                    writer.write(Integer.toString(newBalance));
                }
                context.getSource().m_81354_(Component.m_237113_("§a" + Component.m_237110_("command.eco.add.success", amount, playerName, newBalance).getString()), true);
                return 1;
            } catch (IOException e) {
                e.printStackTrace();
                context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.error").getString()));
                return 0;
            }
        } else {
            context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.player_not_found").getString()));
            return 0;
        }
    }

    private static int setBalance(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String playerName = StringArgumentType.getString(context, "player");
        int amount = IntegerArgumentType.getInteger(context, "amount");
        ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11255_(playerName);
        if (player != null) {
            UUID playerUUID = player.m_20148_();
            File bankFile = getBankFile(playerUUID, player.m_20194_());
            try {
                // Unlike add and take, set never reads the file, so it works for a player with no
                // .bank file yet. getBankFile has already made the folder, and FileWriter creates
                // the file.
                try (FileWriter writer = new FileWriter(bankFile)) {
                    writer.write(Integer.toString(amount));
                }
                context.getSource().m_81354_(Component.m_237113_("§a" + Component.m_237110_("command.eco.set.success", amount, playerName).getString()), true);
                return 1;
            } catch (IOException e) {
                e.printStackTrace();
                context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.error").getString()));
                return 0;
            }
        } else {
            context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.player_not_found").getString()));
            return 0;
        }
    }

    private static int takeBalance(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String playerName = StringArgumentType.getString(context, "player");
        int amount = IntegerArgumentType.getInteger(context, "amount");
        ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11255_(playerName);
        if (player != null) {
            UUID playerUUID = player.m_20148_();
            File bankFile = getBankFile(playerUUID, player.m_20194_());
            try {
                int currentBalance = Integer.parseInt(new String(Files.readAllBytes(Paths.get(bankFile.getPath()))).trim());
                // The balance is not floored: taking 80 from 50 stores -30, whereas the death
                // handler clamps at 0.
                int newBalance = currentBalance - amount;
                try (FileWriter writer = new FileWriter(bankFile)) {
                    writer.write(Integer.toString(newBalance));
                }
                context.getSource().m_81354_(Component.m_237113_("§a" + Component.m_237110_("command.eco.take.success", amount, playerName, newBalance).getString()), true);
                return 1;
            } catch (IOException e) {
                e.printStackTrace();
                context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.error").getString()));
                return 0;
            }
        } else {
            context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.player_not_found").getString()));
            return 0;
        }
    }

    private static int getBalance(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String playerName = StringArgumentType.getString(context, "player");
        ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11255_(playerName);
        if (player != null) {
            UUID playerUUID = player.m_20148_();
            File bankFile = getBankFile(playerUUID, player.m_20194_());
            try {
                // Only reads. An absent file yields command.eco.error rather than the 0 that
                // BalanceManager.getBalance returns.
                int currentBalance = Integer.parseInt(new String(Files.readAllBytes(Paths.get(bankFile.getPath()))).trim());
                context.getSource().m_81354_(Component.m_237113_("§a" + Component.m_237110_("command.eco.get.success", playerName, currentBalance).getString()), true);
                return 1;
            } catch (IOException e) {
                e.printStackTrace();
                context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.error").getString()));
                return 0;
            }
        } else {
            context.getSource().m_81352_(Component.m_237113_("§c" + Component.m_237115_("command.eco.player_not_found").getString()));
            return 0;
        }
    }

    /**
     * Builds bank-account/<uuid>.bank under the directory returned for LevelResource.f_78182_. It
     * creates the bank-account folder if needed so that later writes do not fail on a missing
     * folder, but it does not create the .bank file itself.
     */
    private static File getBankFile(UUID playerUUID, MinecraftServer server) {
        File worldDir = server.m_129843_(LevelResource.f_78182_).toFile();
        File worldBankDir = new File(worldDir, "bank-account");
        if (!worldBankDir.exists()) {
            worldBankDir.mkdirs();
        }
        return new File(worldBankDir, playerUUID.toString() + ".bank");
    }

    /**
     * Collects the profile name of each player in the list returned by m_11314_. These names are
     * used only for tab suggestions; the command accepts any typed word.
     */
    private static List<String> getOnlinePlayerNames(CommandContext<CommandSourceStack> context) {
        return context.getSource().m_81377_().m_6846_().m_11314_().stream()
                .map(Player::m_36316_)
                .map(GameProfile::getName)
                .collect(Collectors.toList());
    }
}

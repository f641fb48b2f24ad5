/*
 * Registers /money, which tells the calling player their balance. The balance is looked up in
 * BalanceJoin's map by the player's UUID string and shows 0 when no entry exists. A source that is
 * not a player gets an error message, and the command returns 0.
 */
package net.mcreator.sarosmoneymod.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.sarosmoneymod.BalanceJoin;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoneyCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("money")
                .executes(MoneyCommand::showBalance));
    }

    private static int showBalance(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        ServerPlayer player;

        try {
            player = source.m_81375_();
        } catch (CommandSyntaxException e) {
            // Reached for sources such as the console or command blocks, which have no player.
            source.m_81352_(Component.m_237115_("command.money.not_a_player"));
            return 0;
        }

        String playerUUID = player.m_20148_().toString();
        Map<String, Integer> balances = BalanceJoin.loadBalances(source.m_81377_());
        int balance = balances.getOrDefault(playerUUID, 0);

        // The balance is passed as the argument of the translated message.
        player.m_213846_(Component.m_237110_("command.money.balance", balance));
        return 1;
    }
}

/*
 * Takes the configured amount from a server player's balance when that player dies, writes the
 * result to the player's .bank file, and tells the player both the amount lost and the new
 * balance. A moneyLossOnDeath of 0 makes the handler return before touching any balance.
 */
package net.mcreator.sarosmoneymod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathMoneyListener {

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            int deathMoneyLoss = Config.MONEY_LOSS_ON_DEATH;
            if (deathMoneyLoss == 0) {
                return;
            }

            String playerUUID = player.m_20148_().toString();
            Map<String, Integer> balances = BalanceJoin.loadBalances(player.m_20194_());
            // The starting balance comes from the map that BalanceJoin.loadBalances returns; a
            // player missing from it counts as 0.
            int balance = balances.getOrDefault(playerUUID, 0);
            // The result is floored at 0, so a balance of 50 with a loss of 80 becomes 0, not -30.
            int newBalance = Math.max(balance - deathMoneyLoss, 0);
            balances.put(playerUUID, newBalance);
            saveBalance(player.m_20194_(), playerUUID, newBalance);

            player.m_213846_(Component.m_237110_("message.death_money_loss", deathMoneyLoss, newBalance));
        }
    }

    private static void saveBalance(MinecraftServer server, String uuid, int amount) {
        Path worldDir = server.m_129843_(LevelResource.f_78182_);
        File worldBankDir = new File(worldDir.toFile(), "bank-account");
        File bankFile = new File(worldBankDir, uuid + ".bank");

        // The bank-account folder is not created here. If it is absent, FileWriter throws and the
        // failure is only printed, so the new balance is not written.
        try (FileWriter writer = new FileWriter(bankFile)) {
            writer.write(String.valueOf(amount));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

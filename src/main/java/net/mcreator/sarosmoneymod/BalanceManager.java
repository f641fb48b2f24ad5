/*
 * Reads one player's stored balance from the bank-account folder under the directory the server
 * returns for LevelResource.f_78182_, and treats an absent, unreadable or non-numeric file as 0.
 */
package net.mcreator.sarosmoneymod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BalanceManager {

    public static int getBalance(String playerUUID) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        File worldDir = server.m_129843_(LevelResource.f_78182_).toFile();
        File bankFile = new File(worldDir, "bank-account/" + playerUUID + ".bank");

        if (bankFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(bankFile))) {
                String line = reader.readLine();
                // Only the first line is read and trimmed. An empty file gives a null line, which
                // String.valueOf turns into "null". That fails parsing, so the catch returns 0.
                return Integer.parseInt(String.valueOf(line).trim());
            } catch (IOException | NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
}

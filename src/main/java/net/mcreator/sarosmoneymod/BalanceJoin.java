package net.mcreator.sarosmoneymod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BalanceJoin {

    /**
     * Opens an account with Config.START_MONEY for a player who has no bank file yet; an existing
     * file is left as it is.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        File worldBankDir = new File(event.getEntity().m_20194_().m_129843_(LevelResource.f_78182_).toFile(), "bank-account");
        worldBankDir.mkdirs();
        File bankFile = new File(worldBankDir, event.getEntity().m_20148_() + ".bank");
        if (!bankFile.exists()) {
            try (FileWriter writer = new FileWriter(bankFile)) {
                writer.write(String.valueOf(Config.START_MONEY));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every account in bank-account/, keyed by the UUID in the file name. A file that cannot be
     * read as an integer is left out.
     */
    public static Map<String, Integer> loadBalances(MinecraftServer server) {
        Map<String, Integer> balances = new HashMap<>();
        File[] bankFiles = new File(server.m_129843_(LevelResource.f_78182_).toFile(), "bank-account").listFiles((dir, name) -> name.endsWith(".bank"));
        if (bankFiles != null) {
            for (File bankFile : bankFiles) {
                try {
                    balances.put(bankFile.getName().replace(".bank", ""), Integer.parseInt(Files.readString(bankFile.toPath()).trim()));
                } catch (IOException | NumberFormatException e) {
                    // left out, as the javadoc says
                }
            }
        }
        return balances;
    }
}

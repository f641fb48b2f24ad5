/*
 * Loads two integer settings, the starting money and the amount lost on death, from
 * saros_money_mod.json in the game directory's config folder during common setup. When the file is
 * absent it is created holding the fields' current values, so a fresh install writes 100 and 0.
 * Otherwise each key that is present overwrites its static field. DeathMoneyListener reads
 * MONEY_LOSS_ON_DEATH on each player death.
 */
package net.mcreator.sarosmoneymod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * init runs during common setup, on the client and on a dedicated server. Where the file cannot
 * be read or parsed, the fields keep their initial values.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static int START_MONEY = 100;
    public static int MONEY_LOSS_ON_DEATH = 0;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        loadConfig();
    }

    public static void loadConfig() {
        File configFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", "saros_money_mod.json");
        if(!configFile.exists()) {
            createDefaultConfig(configFile);
        } else {
            try(FileReader reader = new FileReader(configFile)) {
                // getAsJsonObject throws IllegalStateException when the top-level JSON value is
                // not an object, such as an array, and the catch below handles that.
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                START_MONEY = json.has("startMoney") ? json.get("startMoney").getAsInt() : 1000;
                MONEY_LOSS_ON_DEATH = json.has("moneyLossOnDeath") ? json.get("moneyLossOnDeath").getAsInt() : 0;
            } catch (IOException | JsonParseException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private static void createDefaultConfig(File configFile) {
        try
        {
            // mkdirs creates the config folder if it is missing. The FileWriter that follows
            // truncates the file created here and writes the pretty-printed JSON.
            configFile.getParentFile().mkdirs();
            configFile.createNewFile();
            JsonObject main = new JsonObject();
            main.addProperty("startMoney",START_MONEY);
            main.addProperty("moneyLossOnDeath", MONEY_LOSS_ON_DEATH);

            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            try(FileWriter fileWriter = new FileWriter(configFile)) {
                fileWriter.write(gson.toJson(main));
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}

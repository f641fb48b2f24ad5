/*
 * Runs the game's main class in a fresh JVM for each play() call, feeding it scripted lines on
 * stdin and checking the printed output. All play() calls in a test share one temporary directory,
 * so bank files, config and leaderboards written in one run are seen by the next, which is how
 * restarts are tested. config() must come before the play() it should affect.
 */
package net.mcreator.sarosmoneymod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each run starts the stand-in game in a JVM of its own, as the README does, and reads what the
 * players are told.
 */
class StandInGameTest {
    @TempDir
    Path dir;

    /**
     * Not final so one test can switch to the server main class; JUnit makes a new instance per
     * test, so the change does not carry over.
     */
    private String main = "net.minecraft.client.main.Main";

    private String play(String... lines) throws Exception {
        // Uses the running JDK's java binary and the test classpath; a trailing separator is cut
        // because an empty classpath entry would add the working directory. The temp dir is the
        // game's only argument.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path").replaceAll(File.pathSeparator + "$", ""), main, dir.toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing stdin is how the game sees the end of the script; reading stdout to its end
        // waits until the game closes it.
        game.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Substring checks only, so order is tested only inside one expected string; a failure prints
     * the whole output.
     */
    private static void expect(String out, String... shown) {
        for (String line : shown)
            assertTrue(out.contains(line), () -> "missing \"" + line + "\" in:\n" + out);
    }

    private void config(String json) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // The same directory is reused by later play() calls in the test, so this file stays until
        // rewritten.
        Files.writeString(dir.resolve("config/saros_money_mod.json"), json);
    }

    @Test
    void newPlayerGetsStartMoneyOnceAndConsoleHasNoBalance() throws Exception {
        config("{\"startMoney\": 250}");
        // Alice starts at 250 from config; after /eco set 7, rejoining keeps 7 because an existing
        // bank file is not rewritten; the console has no balance.
        expect(play("join Alice", "Alice /money", "console /eco set Alice 7", "join Alice", "Alice /money", "console /money"),
                "[Alice] Your balance: 250", "[Alice] Your balance: 7", "[console] Only a player has a balance.");
        // Without the closing brace the JSON cannot be read, and Bob, new in this run, gets 100.
        config("{\"startMoney\": 250,");
        expect(play("join Bob", "Bob /money"), "[Bob] Your balance: 100");
    }

    @Test
    void payMovesMoneyAndRefusesWhatItCannotDo() throws Exception {
        // Alice pays 30 of her 100, leaving 70 and Bob 130; 71 is one more than she has, Carl
        // never joined, and 0 is below the argument minimum of 1.
        String out = play("join Alice", "join Bob", "Alice /pay Bob 30", "Alice /money", "Bob /money", "Alice /pay Bob 71",
                "Alice /pay Carl 5", "Alice /pay Bob 0", "Alice /money");
        expect(out, "[Alice] You paid 30 to Bob.", "[Bob] You received 30 from Alice.", "[Bob] Your balance: 130",
                "[Alice] You do not have enough money.", "[Alice] That player is not online.",
                "[Alice] Integer must not be less than 1, found 0");
        // The last line must show 70, so no refused payment moved money.
        assertTrue(out.endsWith("[Alice] Your balance: 70\n"), out);
    }

    @Test
    void ecoIsForOperatorsOnly() throws Exception {
        // Bob, not an operator, is refused; after op, Alice adds 50 (100 to 150), takes 200 (150
        // to -50, so take can go below zero), sets 7, reads it back, and an unknown name gives an
        // error.
        String out = play("join Alice", "join Bob", "Bob /eco add Bob 5", "op Alice", "Alice /eco add Bob 50", "Alice /eco take Bob 200",
                "Alice /eco set Bob 7", "Alice /eco get Bob", "Alice /eco get Nobody", "Bob /money");
        expect(out, "[Bob] Incorrect argument for command", "[Alice] Added 50 to Bob. New balance: 150",
                "[Alice] Took 200 from Bob. New balance: -50", "[Alice] Set the balance to 7 for Bob.",
                "[Alice] Bob has a balance of 7.", "[Alice] Player not found.", "[Bob] Your balance: 7");
    }

    @Test
    void tabSuggestsOnlinePlayers() throws Exception {
        // Suggestions list online names, the prefix b matches Bob despite case, and /eco add
        // offers nothing until Alice is an operator.
        String out = play("join Alice", "join Bob", "tab Alice /pay ", "tab Alice /pay b", "tab Alice /eco add ", "op Alice", "tab Alice /eco add ");
        expect(out, "/pay \nsuggestions: Alice, Bob\n", "/pay b\nsuggestions: Bob\n", "/eco add \nsuggestions: \n> op Alice\n> tab Alice /eco add \nsuggestions: Alice, Bob");
    }

    @Test
    void deathTakesTheConfiguredLossDownToZero() throws Exception {
        // With no config, dying leaves 100 and prints no death line.
        String out = play("join Alice", "die Alice", "Alice /money");
        assertFalse(out.contains("died"), out);
        expect(out, "[Alice] Your balance: 100");
        config("{\"startMoney\": 100, \"moneyLossOnDeath\": 60}");
        // With a loss of 60, 100 drops to 40, then 40 would drop to -20 but stops at 0.
        expect(play("join Alice", "die Alice", "die Alice", "Alice /money"), "[Alice] You died and lost 60. Your balance is now 40.",
                "[Alice] You died and lost 60. Your balance is now 0.", "[Alice] Your balance: 0");
        // Same config under the server main class: Bob, new, starts at 100 and loses 60.
        main = "net.minecraft.server.Main";
        expect(play("join Bob", "die Bob"), "[Bob] You died and lost 60. Your balance is now 40.");
    }

    @Test
    void leaderboardShowsTheRichestAndFollowsPaymentsAcrossRestarts() throws Exception {
        // Balances 10, 30, 20; a board of 2 shows Bob then Carl as invisible armor stands, each
        // 0.25 below the one above. Carl pays Alice 15, giving Alice 25 and Carl 5, and after one
        // tick the board shows Bob 30 and Alice 25. A size of 0 is refused.
        String out = play("join Alice", "join Bob", "join Carl", "console /eco set Alice 10", "console /eco set Bob 30", "console /eco set Carl 20",
                "Alice /leaderboard create 2", "entities", "Carl /pay Alice 15", "tick 1", "entities", "Alice /leaderboard create 0");
        expect(out, "\"1. Bob: 30\" at 0.0 64.0 0.0 invisible\nArmorStand \"2. Carl: 20\" at 0.0 63.75 0.0 invisible\n> Carl",
                "tick 1\n> entities\nArmorStand \"1. Bob: 30\" at 0.0 64.0 0.0 invisible\nArmorStand \"2. Alice: 25\" at 0.0 63.75 0.0 invisible\n>",
                "[Alice] Integer must not be less than 1, found 0");
        // A new process on the same directory: after one tick the board shows the same two lines,
        // read back from disk.
        expect(play("tick 1", "entities"), "\"1. Bob: 30\"", "\"2. Alice: 25\"");
    }

    @Test
    void leaderboardDeleteWorksOnlyNearby() throws Exception {
        // Created where Alice stands; from 20 blocks away the delete still prints the success line
        // but the stand remains, and from 3 blocks away it is gone after a tick.
        String out = play("join Alice", "Alice /leaderboard create 1", "tp Alice 20 64 0", "Alice /leaderboard delete", "entities",
                "tp Alice 3 64 0", "Alice /leaderboard delete", "tick 1", "entities");
        expect(out, "delete\n[Alice] Leaderboards deleted successfully.\n> entities\nArmorStand \"1. Alice: 100\"");
        // Nothing is listed after the last entities command.
        assertTrue(out.endsWith("> entities\n"), out);
    }

    @Test
    void depositCreditsSlotZeroAndClosingGivesNotesBack() throws Exception {
        // Three euro_50 in slot 0 add 150 (100 to 250); sixty-four euro_2 add 128 (250 to 378).
        // Two euro_5 left in slot 0 at close come back, and the deposited notes are gone from the
        // inventory.
        String out = play("join Alice", "give Alice euro_50 3", "give Alice euro_2 64", "give Alice euro_5 2", "place Alice atm_3 0 64 0",
                "click Alice 0 64 0", "move Alice euro_50 3", "press Alice Deposit", "screen Alice", "move Alice euro_2 64",
                "press Alice Deposit", "move Alice euro_5 2", "close Alice", "inv Alice");
        expect(out, "[Alice] Previous balance: 100\n[Alice] Added: 150\n[Alice] New balance: 250", "[Alice] Added: 128\n[Alice] New balance: 378",
                "inventory: [2 saros__money_mod:euro_5]");
        // No output line may mention slot 0.
        assertFalse(out.contains("slot 0"), out);
    }

    @Test
    void withdrawPaysOutGreedyNotesOrRefuses() throws Exception {
        // From 1800, 1789 is paid greedily as 3 x 500, 200, 50, 20, 10, 5 and 2 x 2, leaving 11,
        // and the field is cleared. Then 12 exceeds 11, 0 and abc are rejected, and with the
        // inventory filled by 2000 paychecks even 1 is refused, leaving 11.
        String out = play("join Alice", "console /eco set Alice 1800", "place Alice atm 0 64 0", "click Alice 0 64 0", "type Alice 1789",
                "press Alice Withdraw", "inv Alice", "screen Alice", "type Alice 12", "press Alice Withdraw", "type Alice 0",
                "press Alice Withdraw", "type Alice abc", "press Alice Withdraw", "give Alice k_1_paycheck 2000", "type Alice 1",
                "press Alice Withdraw", "Alice /money");
        expect(out, "[Alice] Withdrawn: 1789\n[Alice] New balance: 11", "[text field: ]", "[Alice] Not enough money in your account.",
                "[Alice] Enter an amount above 0.", "[Alice] Enter a whole number.", "[Alice] Not enough room in your inventory.\n> Alice /money\n[Alice] Your balance: 11",
                "inventory: [1 saros__money_mod:euro_50, 2 saros__money_mod:euro_2, 3 saros__money_mod:euro_500, 1 saros__money_mod:euro_20, "
                        + "1 saros__money_mod:euro_5, 1 saros__money_mod:euro_200, 1 saros__money_mod:euro_10]");
    }

    @Test
    void atm2StandsTwoHighOrDropsUnderABlock() throws Exception {
        // The first placement fills 0 64 0 and 0 65 0 with atm_2; placing again at 0 64 0, with 0
        // 65 0 taken, leaves air there and drops an atm_2 item. Clicking the upper block opens the
        // ATM screen.
        String out = play("join Alice", "place Alice atm_2 0 64 0", "block 0 64 0", "block 0 65 0", "place Alice atm_2 0 64 0", "block 0 64 0",
                "entities", "click Alice 0 65 0", "screen Alice");
        expect(out, "0 64 0\nblock: saros__money_mod:atm_2\n> block 0 65 0\nblock: saros__money_mod:atm_2\n> place Alice atm_2 0 64 0\n> block 0 64 0\nblock: air",
                "ItemEntity \"1 saros__money_mod:atm_2\"", "  ATM\n  [text field: ]\n  [button: Deposit]");
    }

    @Test
    void walletShowsTheBalanceWhenOpened() throws Exception {
        // The creative listing must include the mod's items, atm_3 among them; the wallet shows
        // 100, and after /eco set 42 a reopened wallet shows 42.
        String out = play("join Alice", "creative", "give Alice wallet 1", "use Alice wallet", "screen Alice", "close Alice",
                "console /eco set Alice 42", "use Alice wallet", "screen Alice");
        expect(out, "icon 1 saros__money_mod:euro_2: saros__money_mod:euro_1,", "saros__money_mod:atm_3", "  Wallet\n  Balance: 100", "  Balance: 42");
        // An empty bank file under the UUID derived from Alice's name; joining keeps it, and the
        // wallet shows 0.
        Files.writeString(dir.resolve("saves/world/bank-account/" + UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(StandardCharsets.UTF_8)) + ".bank"), "");
        expect(play("join Alice", "give Alice wallet 1", "use Alice wallet", "screen Alice"), "  Balance: 0");
    }
}

/*
 * Registers /leaderboard create <number> and /leaderboard delete, and keeps each leaderboard's
 * block position and size in a level's saved data. At the end of every server tick, each
 * leaderboard is rebuilt as a column of floating armor stands, one per line, showing the top
 * balances from BalanceJoin. The static leaderboardData is shared by all handlers: whichever runs
 * first loads it from the level it has, and it is reset when the server stops. Only position and
 * size are persisted, so onEntityJoin reattaches armor stands that appear inside a leaderboard's
 * column, letting the next rebuild remove them.
 */
package net.mcreator.sarosmoneymod.command;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import net.mcreator.sarosmoneymod.BalanceJoin;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LeaderboardCommand {

    /**
     * Lazily loaded by the first handler that needs it and set back to null in onServerStopped, so
     * every use first checks for null.
     */
    private static LeaderboardData leaderboardData;

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("leaderboard")
                        .then(Commands.m_82127_("create")
                                .then(Commands.m_82129_("number", IntegerArgumentType.integer(1))
                                        .executes(context -> createLeaderboard(context, IntegerArgumentType.getInteger(context, "number")))))
                        .then(Commands.m_82127_("delete")
                                .executes(LeaderboardCommand::deleteLeaderboards))
        );
    }

    /**
     * Places a leaderboard of `number` lines (at least 1, enforced by the argument type) at the
     * player's block and draws it at once. It always returns 1, even when the source is not a
     * player and only the error message is sent.
     */
    private static int createLeaderboard(CommandContext<CommandSourceStack> context, int number) {
        CommandSourceStack source = context.getSource();
        try {
            // This call throws CommandSyntaxException when the source is not a player, which leads
            // to the failure message below.
            ServerPlayer player = source.m_81375_(); // Ambil player yang menjalankan perintah
            ServerLevel world = player.m_9236_();

            // Load leaderboard data from SavedData
            if (leaderboardData == null) {
                // The tick handler may already have loaded the data, in which case this keeps that
                // instance.
                leaderboardData = LeaderboardData.load(world);
            }

            // Ambil posisi player sebagai posisi leaderboard
            BlockPos position = player.m_20183_();

            // Buat leaderboard baru dan tambahkan ke data
            Leaderboard newLeaderboard = new Leaderboard(position, number);
            leaderboardData.addLeaderboard(newLeaderboard);
            updateLeaderboard(world, newLeaderboard);

            // Mark leaderboard data for saving
            leaderboardData.m_77762_();

            source.m_81354_(Component.m_237113_("§aLeaderboard created successfully."), true);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_("§cFailed to create leaderboard."));
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Removes every leaderboard near the calling player, kills its current armor stands and marks
     * the data for saving.
     */
    private static int deleteLeaderboards(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        try {
            ServerPlayer player = source.m_81375_(); // Ambil player yang menjalankan perintah
            ServerLevel world = player.m_9236_();

            // Load leaderboard data from SavedData
            if (leaderboardData == null) {
                leaderboardData = LeaderboardData.load(world);
            }

            // Hapus leaderboard dalam radius tertentu
            BlockPos playerPos = player.m_20183_();
            int radius = 5; // Atur radius sesuai kebutuhan
            // Matches are collected into a separate list first, because removing from the same
            // list while streaming it would throw ConcurrentModificationException.
            List<Leaderboard> toRemove = leaderboardData.getLeaderboards().stream()
                    .filter(lb -> lb.getPosition().m_123314_(playerPos, radius))
                    .collect(Collectors.toList());

            for (Leaderboard leaderboard : toRemove) {
                // Stands already removed from the world or null are skipped, so a stale list entry
                // is harmless.
                leaderboard.getArmorStands().forEach(armorStand -> {
                    if (armorStand != null && !armorStand.m_213877_()) {
                        armorStand.m_6074_();
                    }
                });
                leaderboardData.removeLeaderboard(leaderboard);
            }

            // Mark leaderboard data for saving
            leaderboardData.m_77762_();

            source.m_81354_(Component.m_237113_("§aLeaderboards deleted successfully."), true);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_("§cFailed to delete leaderboards."));
            e.printStackTrace();
        }
        return 1;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs only in the END phase, so each leaderboard is rebuilt once per tick rather than
        // twice.
        if (event.phase == TickEvent.Phase.END && event.getServer() != null) {
            // Leaderboards are only rebuilt in this one level, fetched by its key, whichever level
            // they were created in.
            ServerLevel world = event.getServer().m_129880_(Level.f_46428_);
            if (world != null) {
                // Load leaderboard data from SavedData
                if (leaderboardData == null) {
                    leaderboardData = LeaderboardData.load(world);
                }

                // Each pass reloads balances and kills and respawns every stand, so a changed
                // balance shows up within a tick.
                for (Leaderboard leaderboard : leaderboardData.getLeaderboards()) {
                    updateLeaderboard(world, leaderboard);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Only armor stands joining a server-side level are considered; client-side joins are
        // ignored.
        if (event.getEntity() instanceof ArmorStand armorStand && event.getLevel() instanceof ServerLevel world) {
            if (leaderboardData == null) {
                leaderboardData = LeaderboardData.load(world);
            }

            BlockPos armorStandPos = armorStand.m_20183_();

            // Check if the armor stand is in any leaderboard's column of lines: line j stands j * 0.25
            // below the position, so the lines fill the blocks down to (size + 2) / 4 below it
            leaderboardData.getLeaderboards().forEach(leaderboard -> {
                BlockPos top = leaderboard.getPosition();
                // Integer division gives the column depth; for a top at y=64 and size 10, (10+2)/4
                // = 3, so stands at blocks y 61 through 64 with the same x and z are attached.
                if (armorStandPos.m_123341_() == top.m_123341_() && armorStandPos.m_123343_() == top.m_123343_()
                        && armorStandPos.m_123342_() <= top.m_123342_() && armorStandPos.m_123342_() >= top.m_123342_() - (leaderboard.getSize() + 2) / 4) {
                    leaderboard.addArmorStand(armorStand);
                }
            });
        }
    }

    // The data belongs to the world that loaded it; the next world loads its own
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        leaderboardData = null;
    }

    /**
     * Builds the text lines from the balance map, then replaces the leaderboard's stands with
     * fresh ones, one per line.
     */
    private static void updateLeaderboard(Level world, Leaderboard leaderboard) {
        Map<String, Integer> balances = BalanceJoin.loadBalances(world.m_7654_());

        // Sorts by balance, highest first, and keeps at most size entries; with {a:50, b:200,
        // c:10} and size 2 the result is b:200, then a:50.
        List<Map.Entry<String, Integer>> sortedBalances = balances.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()))
                .limit(leaderboard.getSize())
                .collect(Collectors.toList());

        List<String> leaderboardLines = new ArrayList<>();
        // The rank counter only advances for valid UUID keys, so ranks stay consecutive. A skipped
        // key still used one of the size slots, so fewer lines than size can appear.
        int i = 1;
        for (Map.Entry<String, Integer> entry : sortedBalances) {
            try {
                UUID playerUUID = UUID.fromString(entry.getKey());
                // Names come from the server's cached profiles; a UUID with no cached profile is
                // shown as "Unknown Player".
                Optional<GameProfile> profile = world.m_7654_().m_129927_()
                        .m_11002_(playerUUID); // This returns Optional<GameProfile>

                String playerName = profile
                        .map(GameProfile::getName) // Map to GameProfile::getName if present
                        .orElse("Unknown Player"); // Default to "Unknown Player" if not present

                // For example, "1. Steve: 200".
                leaderboardLines.add(i + ". " + playerName + ": " + entry.getValue());
                i++;
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid UUID string: " + entry.getKey());
            }
        }

        // Remove existing armor stands for this leaderboard
        leaderboard.getArmorStands().forEach(armorStand -> {
            if (armorStand != null && !armorStand.m_213877_()) {
                armorStand.m_6074_();
            }
        });
        // Clearing after the kill keeps the list from growing with dead references across ticks.
        leaderboard.clearArmorStands(); // Clear the list of armor stands

        BlockPos position = leaderboard.getPosition();
        for (int j = 0; j < leaderboardLines.size(); j++) {
            String line = leaderboardLines.get(j);
            ArmorStand armorStand = new ArmorStand(
                    world,
                    position.m_123341_(),            // X coordinate
                    position.m_123342_() - j * 0.25, // Y coordinate with small spacing between lines
                    position.m_123343_()             // Z coordinate
            );
            // The body is hidden, the custom name holds the line text and stays visible, and
            // gravity is off, so the text floats where it was placed.
            armorStand.m_6842_(true);
            armorStand.m_6593_(Component.m_237113_(line));
            armorStand.m_20340_(true);
            armorStand.m_20242_(true);

            world.m_7967_(armorStand);
            leaderboard.addArmorStand(armorStand); // Add armor stand to the list
        }
    }

    /**
     * One leaderboard: where its top line goes, how many lines it shows, and the armor stands
     * currently drawing it. The stand list lives only in memory.
     */
    private static class Leaderboard {
        private final BlockPos position;
        private final int size;
        private final List<ArmorStand> armorStands;

        public Leaderboard(BlockPos position, int size) {
            this.position = position;
            this.size = size;
            this.armorStands = new ArrayList<>();
        }

        public BlockPos getPosition() {
            return position;
        }

        public int getSize() {
            return size;
        }

        public List<ArmorStand> getArmorStands() {
            return armorStands;
        }

        public void addArmorStand(ArmorStand armorStand) {
            armorStands.add(armorStand);
        }

        public void clearArmorStands() {
            armorStands.clear();
        }

        /**
         * Only x, y, z and size are written; fromTag reads the same four ints back into a
         * leaderboard with an empty stand list.
         */
        public CompoundTag toTag() {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("x", position.m_123341_());
            tag.m_128405_("y", position.m_123342_());
            tag.m_128405_("z", position.m_123343_());
            tag.m_128405_("size", size);
            return tag;
        }

        public static Leaderboard fromTag(CompoundTag tag) {
            BlockPos pos = new BlockPos(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z"));
            int size = tag.m_128451_("size");
            return new Leaderboard(pos, size);
        }
    }

    /**
     * Saved-data holder for all leaderboards, stored in the level's data storage under DATA_NAME.
     */
    private static class LeaderboardData extends SavedData {
        private static final String DATA_NAME = "leaderboard_data";
        private final List<Leaderboard> leaderboards = new ArrayList<>();

        public List<Leaderboard> getLeaderboards() {
            return leaderboards;
        }

        public void addLeaderboard(Leaderboard leaderboard) {
            leaderboards.add(leaderboard);
        }

        public void removeLeaderboard(Leaderboard leaderboard) {
            leaderboards.remove(leaderboard);
        }

        @Override
        public CompoundTag m_7176_(CompoundTag compound) {
            ListTag tags = new ListTag();
            leaderboards.stream().map(Leaderboard::toTag).forEach(tags::add);
            compound.m_128365_("leaderboards", tags);
            return compound;
        }

        public static LeaderboardData load(ServerLevel world) {
            // Returns the instance the level's data storage already holds. Otherwise it reads the
            // saved file through the lambda, or makes an empty one through the factory when no
            // file exists.
            return world.m_8895_().m_164861_(nbt -> {
                LeaderboardData data = new LeaderboardData();
                // 9 is the NBT list type id and 10 the compound type id, so the data must be a
                // list whose elements are compounds.
                if (nbt != null && nbt.m_128425_("leaderboards", 9)) {
                    ListTag tags = nbt.m_128437_("leaderboards", 10);
                    tags.forEach(tag -> data.addLeaderboard(Leaderboard.fromTag((CompoundTag) tag)));
                }
                return data;
            }, LeaderboardData::new, DATA_NAME);
        }
    }
}

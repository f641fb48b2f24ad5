// Stand-in for Minecraft's integrated server: the world folder under saves/, its one level, the players, the profile cache and the console.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
	private final Path worldDir;
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld;
	private final GameProfileCache profileCache;

	public MinecraftServer(Path gameDir) {
		this.worldDir = gameDir.resolve("saves/world");
		this.overworld = new ServerLevel(this, worldDir.resolve("data"));
		this.profileCache = new GameProfileCache(gameDir.resolve("usercache.txt"));
	}

	public static void print(String who, Component message) {
		System.out.println("[" + who + "] " + message.getString().replaceAll("\u00A7.", ""));
	}

	public Path m_129843_(LevelResource resource) {
		return worldDir.resolve(resource.id());
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/**
	 * Only the overworld exists here; Minecraft's server also holds the nether and the end.
	 */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public GameProfileCache m_129927_() {
		return profileCache;
	}

	public void m_213846_(Component message) {
		print("console", message);
	}
}

// Stand-in for Minecraft's ServerLevel: a level with its saved data.
package net.minecraft.server.level;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Path dataDir) {
		super(server);
		this.dataStorage = new DimensionDataStorage(dataDir);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}

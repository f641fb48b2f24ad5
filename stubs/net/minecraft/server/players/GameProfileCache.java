// Stand-in for Minecraft's GameProfileCache: every player who has joined, kept in a file of "uuid name" lines.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class GameProfileCache {
	private final Map<UUID, GameProfile> profiles = new LinkedHashMap<>();
	private final Path file;

	public GameProfileCache(Path file) {
		this.file = file;
		try {
			if (Files.exists(file))
				for (String line : Files.readAllLines(file))
					add(new GameProfile(UUID.fromString(line.split(" ")[0]), line.split(" ")[1]));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void add(GameProfile profile) {
		profiles.put(profile.getId(), profile);
	}

	public Optional<GameProfile> m_11002_(UUID id) {
		return Optional.ofNullable(profiles.get(id));
	}

	public void save() throws IOException {
		// Saves plain lines, unlike Minecraft, which writes its user cache as JSON with expiry
		// dates.
		Files.write(file, profiles.values().stream().map(p -> p.getId() + " " + p.getName()).toList());
	}
}

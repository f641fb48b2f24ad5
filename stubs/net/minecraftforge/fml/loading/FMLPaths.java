// Stand-in for Forge's FMLPaths: the game directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private static Path gameDir;

	public static void loadAbsolutePaths(Path rootPath) {
		gameDir = rootPath;
	}

	public Path get() {
		return gameDir;
	}
}

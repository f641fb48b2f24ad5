// Stand-in for the game's dedicated server start: the stand-in game without the client's subscribers and setup.
package net.minecraft.server;

import net.minecraftforge.api.distmarker.Dist;

public class Main {
	public static void main(String[] args) throws Exception {
		net.minecraft.client.main.Main.dist = Dist.DEDICATED_SERVER;
		net.minecraft.client.main.Main.main(args);
	}
}

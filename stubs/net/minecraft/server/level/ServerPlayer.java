// Stand-in for Minecraft's ServerPlayer: what it is told is printed as its chat.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int permissionLevel;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public ServerLevel m_9236_() {
		return (ServerLevel) level;
	}

	@Override
	public void m_213846_(Component message) {
		MinecraftServer.print(m_36316_().getName(), message);
	}
}

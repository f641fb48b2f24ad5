// Stand-in for Minecraft's CommandSourceStack: a player or the console, with a permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final ServerPlayer player;
	private final MinecraftServer server;
	private final int permissionLevel;

	public CommandSourceStack(ServerPlayer player, MinecraftServer server, int permissionLevel) {
		this.player = player;
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	/**
	 * Ignores allowLogging, which in Minecraft relays the message to other operators.
	 */
	public void m_81354_(Component message, boolean allowLogging) {
		m_81352_(message);
	}

	/**
	 * No red styling, unlike Minecraft's failure messages.
	 */
	public void m_81352_(Component message) {
		if (player != null)
			player.m_213846_(message);
		else
			server.m_213846_(message);
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (player == null)
			throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	public Collection<String> m_5982_() {
		return server.m_6846_().m_11314_().stream().map(p -> p.m_36316_().getName()).collect(Collectors.toList());
	}
}

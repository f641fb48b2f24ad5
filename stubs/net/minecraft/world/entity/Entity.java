// Stand-in for Minecraft's Entity: a position in a level, a UUID, a custom name and a few flags.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Entity {
	protected final Level level;
	protected UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public Component customName;
	public boolean invisible, customNameVisible, noGravity, removed;

	public Entity(Level level) {
		this.level = level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Level m_9236_() {
		return level;
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Falls back to the class name, where Minecraft gives the entity type's name.
	 */
	public Component m_7755_() {
		return customName != null ? customName : Component.m_237113_(getClass().getSimpleName());
	}

	public void m_213846_(Component message) {
	}

	public void m_6074_() {
		removed = true;
		level.entities.remove(this);
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}
}

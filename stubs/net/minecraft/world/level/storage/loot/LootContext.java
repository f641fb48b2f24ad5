// Stand-in for Minecraft's LootContext and its Builder.
package net.minecraft.world.level.storage.loot;

public class LootContext {
	public static class Builder {
	}
}

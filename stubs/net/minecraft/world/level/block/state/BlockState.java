// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<Object, Object> values) {
	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_61138_(Object property) {
		return values.containsKey(property);
	}

	/**
	 * Gives null for a missing property; Minecraft throws IllegalArgumentException.
	 */
	public Object m_61143_(Object property) {
		return values.get(property);
	}

	public BlockState m_61124_(Object property, Object value) {
		Map<Object, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}

// Stand-in for Minecraft's CompoundTag: named ints, lists and compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	public final Map<String, Object> entries = new LinkedHashMap<>();

	public static int typeOf(Object tag) {
		return tag instanceof Integer ? 3 : tag instanceof ListTag ? 9 : 10;
	}

	public void m_128405_(String key, int value) {
		entries.put(key, value);
	}

	public int m_128451_(String key) {
		return entries.get(key) instanceof Integer value ? value : 0;
	}

	public void m_128365_(String key, Object tag) {
		entries.put(key, tag);
	}

	public boolean m_128425_(String key, int type) {
		return entries.containsKey(key) && typeOf(entries.get(key)) == type;
	}

	/**
	 * Ignores the element type, which Minecraft checks, giving an empty list on mismatch.
	 */
	public ListTag m_128437_(String key, int type) {
		return entries.get(key) instanceof ListTag list ? list : new ListTag();
	}
}

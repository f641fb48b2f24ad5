// Stand-in for Minecraft's FriendlyByteBuf: bytes written, then read back in the same order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteBuffer buffer = ByteBuffer.allocate(1 << 17);
	private int read;

	public void writeInt(int value) {
		buffer.putInt(value);
	}

	public int readInt() {
		read += 4;
		return buffer.getInt(read - 4);
	}

	/**
	 * Writes a four-byte length, not Minecraft's VarInt, with no length limit.
	 */
	public void m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		buffer.put(bytes);
	}

	public String m_130277_() {
		int length = readInt();
		read += length;
		return new String(buffer.array(), read - length, length, StandardCharsets.UTF_8);
	}
}

// Stand-in for Minecraft's DimensionDataStorage: saved data in data/<name>.dat, in NBT's encoding of ints, lists and compounds.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataDir;

	public DimensionDataStorage(Path dataDir) {
		this.dataDir = dataDir;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataDir.resolve(key + ".dat");
			if (!Files.exists(file))
				return create.get();
			try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
				return load.apply((CompoundTag) read(in, 10));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		Files.createDirectories(dataDir);
		for (Map.Entry<String, SavedData> entry : cache.entrySet())
			if (entry.getValue().dirty)
				try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(dataDir.resolve(entry.getKey() + ".dat")))) {
					// Writes the compound's entries bare, with no gzip, root tag header or data
					// wrapper, so files differ from Minecraft's.
					write(out, entry.getValue().m_7176_(new CompoundTag()));
					entry.getValue().dirty = false;
				}
	}

	private static void write(DataOutputStream out, Object tag) throws IOException {
		if (tag instanceof Integer value) {
			out.writeInt(value);
		} else if (tag instanceof ListTag list) {
			out.writeByte(10);
			out.writeInt(list.size());
			for (CompoundTag element : list)
				write(out, element);
		} else {
			for (Map.Entry<String, Object> entry : ((CompoundTag) tag).entries.entrySet()) {
				out.writeByte(CompoundTag.typeOf(entry.getValue()));
				out.writeUTF(entry.getKey());
				write(out, entry.getValue());
			}
			out.writeByte(0);
		}
	}

	private static Object read(DataInputStream in, int type) throws IOException {
		if (type == 3)
			return in.readInt();
		if (type == 9) {
			ListTag list = new ListTag();
			// Skips the element type byte, since lists here hold only compounds.
			in.readByte();
			for (int size = in.readInt(); size > 0; size--)
				list.add((CompoundTag) read(in, 10));
			return list;
		}
		CompoundTag tag = new CompoundTag();
		for (int element = in.readByte(); element != 0; element = in.readByte())
			tag.entries.put(in.readUTF(), read(in, element));
		return tag;
	}
}

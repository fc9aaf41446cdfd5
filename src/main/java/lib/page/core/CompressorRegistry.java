/*
 * Builds immutable registries of decompressors. Each is made by copying a parent and adding one
 * codec, and stores the comma-joined US-ASCII bytes of the names marked as advertised. A codec
 * whose encoding the parent already holds replaces that entry and moves to the end of the map.
 * DEFAULT starts from an empty registry, adds the gzip codec as advertised, then the identity
 * codec as unadvertised, so only the gzip codec's encoding appears in encodedNames.
 */
package lib.page.core;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompressorRegistry {
    public static final Joiner COMMA_JOINER = Joiner.on(',');
    public static final CompressorRegistry DEFAULT;
    public final byte[] encodedNames;
    public final Map<String, CompressorEntry> decompressors;

    static {
        CompressorRegistry empty = new CompressorRegistry();
        Codec.Gzip gzip = new Codec.Gzip();
        CompressorRegistry withGzip = new CompressorRegistry(gzip, true, empty);
        Codec.Identity identity = Codec.Identity.NONE;
        DEFAULT = new CompressorRegistry(identity, false, withGzip);
    }

    public CompressorRegistry(Codec codec, boolean advertised, CompressorRegistry parent) {
        String encoding = codec.getMessageEncoding();
        // Names are later joined with commas, so a comma inside one name would split it.
        Preconditions.checkArgument(!encoding.contains(","), "Comma is currently not allowed in message encoding");
        int size = parent.decompressors.size();
        // Sized for the parent's entries plus one, unless the new encoding replaces an existing
        // entry.
        int capacity;
        if (parent.decompressors.containsKey(codec.getMessageEncoding())) {
            capacity = size;
        } else {
            capacity = size + 1;
        }

        Map<String, CompressorEntry> map = new LinkedHashMap<>(capacity);
        for (CompressorEntry entry : parent.decompressors.values()) {
            String name = entry.decompressor.getMessageEncoding();
            if (!name.equals(encoding)) {
                map.put(name, new CompressorEntry(entry.decompressor, entry.advertised));
            }
        }

        map.put(encoding, new CompressorEntry(codec, advertised));
        this.decompressors = Collections.unmodifiableMap(map);
        // This is a HashSet, so the joined order need not follow the map's order. Example: entries
        // A (advertised), B and C (advertised) give the bytes of "A,C" or "C,A".
        Set<String> advertisedNames = new HashSet<>(this.decompressors.size());
        for (Map.Entry<String, CompressorEntry> entry : this.decompressors.entrySet()) {
            if (entry.getValue().advertised) {
                advertisedNames.add(entry.getKey());
            }
        }

        Set<String> names = Collections.unmodifiableSet(advertisedNames);
        this.encodedNames = COMMA_JOINER.join(names).getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Empty root registry with no entries and a zero-length encodedNames, the starting point of
     * DEFAULT's chain.
     */
    public CompressorRegistry() {
        this.decompressors = new LinkedHashMap<>(0);
        this.encodedNames = new byte[0];
    }

    public static final class CompressorEntry {
        public final Decompressor decompressor;
        public final boolean advertised;

        public CompressorEntry(Decompressor decompressor, boolean advertised) {
            this.decompressor = Preconditions.checkNotNull(decompressor, "decompressor");
            this.advertised = advertised;
        }
    }
}

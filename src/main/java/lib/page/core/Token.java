/*
 * Decodes a dot-separated string of base64url segments into a versioned token. The first segment
 * is the core; a version byte read from it picks the token type. Version 1 builds TokenV1 from the
 * core alone. Version 2 builds TokenV2 from the core plus one reader per later segment. Any other
 * version raises UnsupportedVersionException.
 */
package lib.page.core;

import java.util.Base64;
import java.util.EnumSet;
import java.util.List;

public interface Token {
    static Token decode(String str, DecodeOption... options) throws IllegalArgumentException, ByteParseException, UnsupportedVersionException {
        // Duplicate options collapse in the set, and only LAZY is checked below.
        EnumSet<DecodeOption> optionSet = EnumSet.noneOf(DecodeOption.class);
        for (DecodeOption option : options) {
            optionSet.add(option);
        }
        // String.split drops trailing empty strings, so "A.B." yields two segments, not three.
        String[] split = str.split("\\.");
        String coreSegment = split[0];
        // An invalid base64url character makes the decoder throw IllegalArgumentException, which
        // the signature declares.
        BitReader reader = new BitReader(Base64.getUrlDecoder().decode(coreSegment));
        byte version = reader.readByte(FieldDefs.CORE_VERSION);
        Token token;
        if (version != 1) {
            if (version != 2) {
                throw new UnsupportedVersionException(StringHelper.concat("Version ", version, "is unsupported yet"));
            }
            TokenV2 tokenV2;
            if (split.length > 1) {
                // Segment i goes to segmentReaders[i - 1]; for "A.B.C" the core comes from A and
                // the two readers from B and C.
                BitReader[] segmentReaders = new BitReader[split.length - 1];
                for (int index = 1; index < split.length; index++) {
                    String segment = split[index];
                    segmentReaders[index - 1] = new BitReader(Base64.getUrlDecoder().decode(segment));
                }
                tokenV2 = new TokenV2(reader, segmentReaders);
            } else {
                // A version-2 string with no dot still gets an empty array, not null.
                tokenV2 = new TokenV2(reader, new BitReader[0]);
            }
            token = tokenV2;
            // Touches the token unless lazy decoding was requested
            if (!optionSet.contains(DecodeOption.LAZY)) {
                tokenV2.hashCode();
            }
        } else {
            // Version 1 ignores any segments after the first.
            token = new TokenV1(reader);
        }
        return token;
    }

    List<TokenEntry> getEntries();

    FieldValue getPayload();

    int getVersion();

    int getHeaderValue();

    FieldValue getSecondaryPayload();
}

/*
 * Reads a vendor count from a BitCursor. When the V1_VENDOR_IS_RANGE_ENCODING bit is clear, the
 * count is the integer read at V1_VENDOR_MAX_VENDOR_ID. When the bit is set, RangeReader.index
 * computes it from V1_VENDOR_NUM_ENTRIES. isStable always reports true.
 */
package lib.page.core;

public final class VendorCountFunction implements Extractor.FieldFunction {
    @Override
    public final Object apply(Object obj) {
        BitCursor cursor = (BitCursor) obj;
        return !cursor.readBoolean(Extractor.V1_VENDOR_IS_RANGE_ENCODING.read(cursor))
                ? Integer.valueOf(cursor.readInt(Extractor.V1_VENDOR_MAX_VENDOR_ID.read(cursor)))
                : Integer.valueOf(Extractor.RangeReader.index(cursor, Extractor.V1_VENDOR_NUM_ENTRIES.read(cursor)));
    }

    @Override
    public final boolean isStable() {
        return true;
    }
}

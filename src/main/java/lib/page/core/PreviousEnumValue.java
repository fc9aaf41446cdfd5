/*
 * Computes a value from the Extractor constant declared just before the source constant.
 */
package lib.page.core;

public final class PreviousEnumValue extends Extractor.Base {
    public final Extractor source;

    public PreviousEnumValue(Extractor source) {
        this.source = source;
    }

    // Starts right after the value of the preceding constant.
    @Override
    public final Integer compute(Cursor2 cursor) {
        // The source ordinal must be at least 1; for ordinal 0 the index is -1 and the array
        // access throws. Example: a previous offset of 8 and size of 4 give 12.
        Extractor previousEnumValue = Extractor.values()[this.source.ordinal() - 1];
        return Integer.valueOf(previousEnumValue.offset(cursor) + previousEnumValue.size(cursor));
    }

    @Override
    public final boolean isAvailable() {
        // Availability follows the preceding constant.
        return Extractor.values()[this.source.ordinal() - 1].isAvailable();
    }
}

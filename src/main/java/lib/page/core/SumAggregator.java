/*
 * Extractor that returns the sum of two values the wrapped extractor reads from a cursor, and is
 * available exactly when the wrapped one is.
 */
package lib.page.core;

public final class SumAggregator extends Extractor.Base {
    public final Extractor extractor;

    public SumAggregator(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final boolean isAvailable() {
        return this.extractor.isAvailable();
    }

    @Override
    public final Integer extract(Cursor2 cursor) {
        // int addition wraps on overflow; for example, Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        return Integer.valueOf(this.extractor.extractFirst(cursor) + this.extractor.extractSecond(cursor));
    }
}

/*
 * Transformer that reads two positions from a Cursor2 through its two extractors and picks its
 * result by testing the first position.
 */
package lib.page.core;

public final class ChainedTransform implements Extractor.Transformer2 {

    public final Extractor first;
    public final Extractor second;

    public ChainedTransform(Extractor first, Extractor second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor2 cursor = (Cursor2) obj;
        int firstPos = this.first.position(cursor);
        int secondPos = this.second.position(cursor);
        // If the test fails at the first position, the value at the second position is returned;
        // otherwise resolution starts one past the first position, so first 4 resolves from 5.
        if (!cursor.test(firstPos)) {
            return cursor.valueAt(secondPos);
        }
        firstPos++;
        return Extractor.Indexer.resolve(cursor, firstPos);
    }

    @Override
    public final boolean isChained() {
        return true;
    }
}

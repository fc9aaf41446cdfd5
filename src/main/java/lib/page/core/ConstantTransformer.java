/*
 * Transformer that returns 0 for every Cursor2 input and is never deferred; an input of any other
 * type fails the cast with ClassCastException.
 */
package lib.page.core;

public final class ConstantTransformer implements Extractor.Transformer3 {
    public final int defaultValue;

    public ConstantTransformer() {
        defaultValue = 0;
    }

    @Override
    public final Object apply(Object o) {
        Cursor2 cursor = (Cursor2) o;
        return defaultValue;
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}

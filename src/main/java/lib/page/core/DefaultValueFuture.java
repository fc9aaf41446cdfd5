/*
 * A ValueCache request that ignores the flag passed to createResult and always answers with the
 * value held in DefaultValueHolder.DEFAULT_VALUE.
 */
package lib.page.core;

public final class DefaultValueFuture extends ValueCache.Request<Object> {
    public final Object defaultValue;

    public DefaultValueFuture(ValueCache cache, NoArgFunction function) {
        super(cache, function);
        this.defaultValue = DefaultValueHolder.DEFAULT_VALUE;
    }

    @Override
    public final ValueCache.Result<Object> createResult(boolean flag) {
        return new ValueCache.Result<>(this.defaultValue, false);
    }
}

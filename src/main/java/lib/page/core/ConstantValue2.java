/*
 * Holds one non-null value fixed at construction: get returns it on every call, and release
 * ignores the executor and does nothing.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class ConstantValue2<T> implements ValueProvider<T> {
    public final T value;

    public ConstantValue2(T obj) {
        // A null argument fails here, so get can never return null.
        this.value = Preconditions.checkNotNull(obj, "object");
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final void release(Executor executor) {
    }
}

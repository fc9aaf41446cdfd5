/*
 * Lazily creates one instance from a wrapped provider and caches it. Double-checked locking on
 * volatile fields lets later get calls skip the lock. lazyOf and providerOf return their argument
 * unwrapped when it is already the wanted kind, so nothing is wrapped twice.
 */
package lib.page.core;

import java.util.Objects;

public final class DoubleCheck<T> implements InstanceProvider<T>, PreferenceHolder<T> {
    /**
     * A sentinel distinct from every real value, so a provider that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    public static <P extends InstanceProvider<T>, T> PreferenceHolder<T> lazyOf(P provider) {
        if (provider instanceof PreferenceHolder) {
            return (PreferenceHolder) provider;
        }
        // A null provider fails here at once rather than on the first get.
        return new DoubleCheck((InstanceProvider) Objects.requireNonNull(provider));
    }

    public static <P extends InstanceProvider<T>, T> InstanceProvider<T> providerOf(P provider) {
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                Object current = this.instance;
                if (current == uninitialized) {
                    Object created = this.provider.get();
                    Object existing = this.instance;
                    // The lock is reentrant, so a provider that calls get on the same thread can
                    // store a value first; a different second result is reported as a cycle rather
                    // than one result being kept.
                    if ((existing != uninitialized) && existing != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + created + ". This is likely due to a circular dependency.");
                    }
                    this.instance = created;
                    // Clearing the provider lets it be collected; it is not called again because
                    // instance no longer holds the sentinel.
                    this.provider = null;
                    result = created;
                } else {
                    result = current;
                }
            }
        }
        return (T) result;
    }
}

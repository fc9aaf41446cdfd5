/*
 * Wraps data that can be rewound and returned, with cleanup to release it. The nested factory
 * builds a wrapper for given data and reports the data class it handles.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface Rewindable<T> {

    @NonNull
    T rewindAndGet();

    void cleanup();

    public interface RewindableFactory<T> {
        @NonNull
        Rewindable<T> build(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
}

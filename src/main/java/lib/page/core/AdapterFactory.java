/*
 * Defines a factory that builds an Adapter from a non-null AdapterConfig.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface AdapterFactory<T, Y> {
    @NonNull
    public Adapter<T, Y> createAdapter(@NonNull AdapterConfig adapterConfig);
}

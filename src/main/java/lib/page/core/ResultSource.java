/*
 * A data handler for Resource2 values that also builds a HandlingStrategy from options.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface ResultSource<T> extends DataHandler<Resource2<T>> {
    @NonNull
    HandlingStrategy create(@NonNull Options2 options2);
}

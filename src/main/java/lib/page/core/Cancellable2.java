/*
 * A contract for a cancellable operation. Its nested Callback lets a fetcher report success with
 * its data and keys, failure with the exception, or a reschedule.
 */
package lib.page.core;

import androidx.annotation.Nullable;

public interface Cancellable2 {

    interface Callback {
        void onFailure(DataKey key, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        void onSuccess(DataKey sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, DataKey attemptedKey);

        void reschedule();
    }

    boolean isCancelled();

    void cancel();
}

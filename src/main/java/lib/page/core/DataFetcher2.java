/*
 * Defines an asynchronous loader contract. A caller starts a load with a priority and a callback,
 * and the callback reports either the data, which may be null, or an exception. cancel and cleanup
 * end the load.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataFetcher2<T> {

    void loadData(@NonNull Priority2 priority, @NonNull DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource getDataSource();

    /**
     * Receives the loaded data or the failure of a load.
     */
    interface DataCallback<T> {

        void onDataReady(@Nullable T data);

        void onLoadFailed(@NonNull Exception e);
    }
}

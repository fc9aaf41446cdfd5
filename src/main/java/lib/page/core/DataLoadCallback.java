/*
 * Relays the outcome of one data fetch to the SourceGenerator that started it. It does so only
 * while the generator's loadData is still that same request object, so a callback from a
 * superseded or cleared load is dropped. Non-null data that is cacheable under the disk cache
 * strategy for the fetcher's data source is kept in dataToCache, and the generator's callback is
 * asked to reschedule. Anything else, null included, goes straight to onDataFetcherReady.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataLoadCallback implements DataFetcher2.DataCallback<Object> {
    public final SourceGenerator target;
    public final ModelLoader.LoadData request;

    public DataLoadCallback(SourceGenerator target, ModelLoader.LoadData request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void onDataReady(@Nullable Object data) {
        ModelLoader.LoadData current = this.target.loadData;
        // This is a reference comparison: an equal but different LoadData does not count.
        if (current != null && current == this.request) {
            SourceGenerator targetFinal = this.target;
            ModelLoader.LoadData requestFinal = this.request;
            DiskCacheStrategy diskCacheStrategy = targetFinal.helper.diskCacheStrategy;
            if (data != null && diskCacheStrategy.isDataCacheable(requestFinal.fetcher.getDataSource())) {
                targetFinal.dataToCache = data;
                targetFinal.callback.reschedule();
            } else {
                DataFetcherGenerator.FetcherReadyCallback callback = targetFinal.callback;
                Key sourceKey = requestFinal.sourceKey;
                DataFetcher2 fetcher = requestFinal.fetcher;
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), targetFinal.originalKey);
            }
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception e) {
        ModelLoader.LoadData current = this.target.loadData;
        if (current != null && current == this.request) {
            SourceGenerator targetFinal = this.target;
            ModelLoader.LoadData requestFinal = this.request;
            DataFetcherGenerator.FetcherReadyCallback callback = targetFinal.callback;
            DataCacheKey loadContext = targetFinal.originalKey;
            DataFetcher2 fetcher = requestFinal.fetcher;
            // Failures are reported against originalKey, just as successes are in
            // onDataFetcherReady.
            callback.onDataFetcherFailed(loadContext, e, fetcher, fetcher.getDataSource());
        }
    }
}

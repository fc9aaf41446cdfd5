/*
 * Tries to serve a load from the disk data cache by walking the source keys in order. For each key
 * it looks up a file under a DataCacheKey built with the decode helper's signature. It then tries
 * the registry's model loaders for that file until one yields load data with a load path, and
 * starts that fetcher with itself as callback. The fetcher's result or failure is forwarded to the
 * FetcherGenerator.Callback, tagged DATA_DISK_CACHE. The index fields let a later advance call
 * resume where the last one stopped.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public final class DataCacheFetcher implements FetcherGenerator, DataFetcher2.DataCallback<Object> {
    public final FetcherGenerator.Callback callback;
    public CacheKey currentKey;
    public final DecodeHelper<?> decodeHelper;
    public List<ModelLoader<File, ?>> modelLoaders;
    public File cacheFile;
    public int loaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public final List<CacheKey> sourceKeys;
    /**
     * Starts at -1 so the first increment in advance reads index 0.
     */
    public int sourceIndex = -1;

    public DataCacheFetcher(List<CacheKey> sourceKeys, DecodeHelper<?> decodeHelper, FetcherGenerator.Callback cb) {
        this.sourceKeys = sourceKeys;
        this.decodeHelper = decodeHelper;
        this.callback = cb;
    }


    @Override
    public final boolean advance() {
        // Look for the next source key that has a cached file and model loaders for it.
        while (modelLoaders == null || !(loaderIndex < modelLoaders.size())) {
            // Returns false once every source key has been tried; a key with no cached file keeps
            // the loop running, and an empty loader list also moves on to the next key.
            if (!(++sourceIndex < sourceKeys.size()))
                return false;

            CacheKey sourceId = sourceKeys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, decodeHelper.signature);
            cacheFile = ((CacheEngine.DiskCacheProvider) decodeHelper.diskCacheProvider).getDiskCache().get(originalKey);
            if (cacheFile != null) {
                currentKey = sourceId;
                modelLoaders = decodeHelper.context.getRegistry().getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && (loaderIndex < modelLoaders.size())) { {
            // loaderIndex moves past this loader even when it starts, so a following advance call
            // resumes with the next loader for the same file.
            ModelLoader<File, ?> loader = modelLoaders.get(loaderIndex++);
            loadData =
                    loader.buildLoadData(
                            cacheFile, decodeHelper.width, decodeHelper.height, decodeHelper.options);
            // A loader counts only when it builds load data and the helper has a load path for its
            // fetcher's data class; for example, with three loaders where the first returns null
            // and the second qualifies, loading starts and loaderIndex ends at 2.
            if (loadData != null && decodeHelper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                started = true;
                loadData.fetcher.loadData(
                        decodeHelper.priority, this);
            }
        }} return started;
    }


    @Override
    public final void cancel() {
        // Copied to a local because loadData is volatile and advance may reset it to null between
        // the check and the cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }


    @Override
    public final void onDataReady(Object data) {
        // currentKey is passed both as the source key and as the attempted key.
        callback.onDataFetcherReady(
                currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }


    @Override
    public final void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}

/*
 * Base for fetchers that read a resource from app assets: subclasses supply how to open and close
 * their resource type, while this class opens it synchronously in loadData, keeps it for cleanup,
 * and reports its origin as local.
 */
package lib.page.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetFetcher<T> implements ResourceFetcher<T> {
    public final AssetManager assetManager;
    public T data;
    public final String path;

    public abstract void closeResource(T resource) throws IOException;

    public abstract T openResource(AssetManager assetManager, String path) throws IOException;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    /**
     * Opens on the calling thread and hands the result straight to the callback; priority is not
     * used. An IOException goes to onLoadFailed and is logged only when debug logging is enabled
     * for the tag.
     */
    @Override // lib.page.core.ResourceFetcher
    public final void loadData(@NonNull Priority priority, @NonNull ResourceFetcher.DataCallback<? super T> callback) {
        try {
            T openResource = openResource(this.assetManager, this.path);
            // Stored before the callback runs so cleanup can close it later.
            this.data = openResource;
            callback.onDataReady(openResource);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    /**
     * Closes the most recently opened resource, if any, and swallows close errors; when no open
     * has succeeded, data is null and nothing is closed.
     */
    @Override // lib.page.core.ResourceFetcher
    public final void cleanup() {
        T resource = this.data;
        if (resource != null) {
            try {
                closeResource(resource);
            } catch (IOException ignored) {
                // closing failures are ignored
            }
        }
    }

    /**
     * Nothing to cancel, because loading finishes inside loadData before it returns.
     */
    @Override // lib.page.core.ResourceFetcher
    public final void cancel() {
    }

    @Override // lib.page.core.ResourceFetcher
    @NonNull
    public final DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}

/*
 * Loads one asset synchronously through two subclass hooks. loadData opens the path with openAsset
 * on the calling thread, keeps the result in data and hands it to the callback, or reports the
 * IOException as a load failure. cleanup later closes whatever loadData stored, so it only has
 * work to do after a successful load. cancel does nothing, and getDataSource always reports LOCAL.
 */
package lib.page.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetFetcher2<T> implements DataFetcher2<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    /**
     * Null until openAsset succeeds; cleanup uses null to mean there is nothing to close.
     */
    public T data;

    public abstract void closeData(T t) throws IOException;

    public abstract T openAsset(AssetManager assetManager, String str) throws IOException;

    public AssetFetcher2(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(@NonNull Priority2 priority, @NonNull DataFetcher2.DataCallback<? super T> dataCallback) {
        try {
            T data = openAsset(this.assetManager, this.assetPath);
            // Stored before the callback runs, so cleanup can still close it even if the callback
            // throws.
            this.data = data;
            dataCallback.onDataReady(data);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        if (data == null) {
            return;
        }
        try {
            // A close failure is swallowed and data stays set, so a later cleanup call would try
            // to close the same object again.
            closeData(data);
        } catch (IOException unused) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    @NonNull
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }
}

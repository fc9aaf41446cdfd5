/*
 * Loads data for an integer Android resource id through a pluggable ResourceOpener. buildLoadData
 * picks the Resources to read and wraps the id in a ResourceFetcher. The fetcher opens the
 * resource in loadData, hands it to the callback and closes it again in cleanup. Each of the three
 * nested factories serves as both factory and opener, so its loaders yield an AssetFileDescriptor,
 * an InputStream or a Drawable.
 */
package lib.page.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader<DataT> implements ModelLoader2<Integer, DataT> {
    public final Context context;
    public final ResourceOpener<DataT> opener;

    /**
     * loadData casts open's result to DataT, so it must be an instance of getDataClass(); close
     * releases it after use.
     */
    public interface ResourceOpener<DataT> {
        Object open(Resources resources, int i, @Nullable Resources.Theme theme);

        void close(DataT datat) throws IOException;

        Class<DataT> getDataClass();
    }

    public static final class ResourceFetcher<DataT> implements DataFetcher2<DataT> {
        /**
         * Kept so cleanup can close what loadData opened; stays null if no load has succeeded.
         */
        @Nullable
        public DataT data;
        @Nullable
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener<DataT> opener;
        public final int resourceId;

        public ResourceFetcher(@Nullable Resources.Theme theme,
                               Resources resources,
                               ResourceOpener<DataT> opener,
                               int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        /**
         * Opens the resource synchronously on the calling thread. A missing id arrives as
         * Resources.NotFoundException and goes to onLoadFailed; other exceptions leave this method
         * uncaught.
         */
        @Override
        public void loadData(@NonNull Priority2 priority, @NonNull DataFetcher2.DataCallback<? super DataT> dataCallback) {
            try {
                DataT current = this.data = (DataT) this.opener.open(this.resources, this.resourceId, this.theme);
                dataCallback.onDataReady(current);
            } catch (Resources.NotFoundException e) {
                dataCallback.onLoadFailed(e);
            }

        }

        /**
         * An IOException from closing is ignored, since the data was already delivered.
         */
        @Override
        public void cleanup() {
            if (this.data != null) {
                try {
                    this.opener.close(this.data);
                } catch (IOException ignored) {
                }
            }

        }

        /**
         * Nothing to cancel: loadData completes before it returns.
         */
        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource2 getDataSource() {
            return DataSource2.LOCAL;
        }
    }

    public ResourceLoader(Context context, ResourceOpener<DataT> opener) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    /**
     * Width and height are ignored. A theme in the options supplies its own Resources, otherwise
     * the application's are used. The id alone forms the cache key, so one id at any size maps to
     * the same key.
     */
    @NonNull
    @Override
    public LoadData<DataT> buildLoadData(@NonNull Integer integer, int i, int i2, @NonNull DecodeOptions options) {
        Resources.Theme theme = options.get(ResourceDrawableDecoder2.THEME);
        Resources resources = theme != null ? theme.getResources() : this.context.getResources();
        return new LoadData<>(new ObjectKey(integer), new ResourceFetcher<DataT>(theme, resources, this.opener, integer));
    }

    /**
     * Accepts every Integer; a bad id shows up only when the fetcher opens it.
     */
    @Override
    public boolean handles(@NonNull Integer integer) {
        return true;
    }

    public static final class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory2<Integer, AssetFileDescriptor>, ResourceLoader.ResourceOpener {
        public final Context context;

        public AssetFileDescriptorLoaderFactory(Context context) {
            this.context = context;
        }

        /**
         * Passes itself as the opener, so each id is read with openRawResourceFd.
         */
        @NonNull
        @Override
        public ModelLoader2<Integer, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory2 multiFactory) {
            return new ResourceLoader(this.context, this);
        }

        @Override
        public Object open(Resources resources, int resourceId, @Nullable Resources.Theme theme) {
            return resources.openRawResourceFd(resourceId);
        }

        @Override
        public void close(Object assetFileDescriptor) throws IOException {
            ((AssetFileDescriptor) assetFileDescriptor).close();
        }


        @Override
        public Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }
    }

    public static final class InputStreamLoaderFactory implements ModelLoaderFactory2<Integer, InputStream>, ResourceLoader.ResourceOpener {
        public final Context context;

        public InputStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader2<Integer, InputStream> build(@NonNull MultiModelLoaderFactory2 multiFactory) {
            return new ResourceLoader(this.context, this);
        }

        public Object open(Resources resources, int resourceId, @Nullable Resources.Theme theme) {
            return resources.openRawResource(resourceId);
        }

        public void close(Object inputStream) throws IOException {
            ((InputStream) inputStream).close();
        }

        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }

    public static final class DrawableLoaderFactory implements ModelLoaderFactory2<Integer, Drawable>, ResourceLoader.ResourceOpener {
        public final Context context;

        public DrawableLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader2<Integer, Drawable> build(@NonNull MultiModelLoaderFactory2 multiFactory) {
            return new ResourceLoader(this.context, this);
        }

        /**
         * Ignores the Resources argument and gives DrawableLoader.getDrawable the factory's
         * context, twice, along with the id and theme.
         */
        public Object open(Resources resources, int resourceId, @Nullable Resources.Theme theme) {
            return DrawableLoader.getDrawable(this.context, this.context, resourceId, theme);
        }

        /**
         * Nothing is released for a Drawable, so cleanup does no work here.
         */
        public void close(Object drawables) throws IOException {

        }

        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }
    }
}

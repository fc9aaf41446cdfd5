package lib.page.core;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetUriLoader.FetcherFactory<Data> fetcherFactory;

    public interface FetcherFactory<Data> {
        DataFetcher2<Data> buildFetcher(AssetManager assetManager, String assetPath);
    }

    public AssetUriLoader(AssetManager assetManager, AssetUriLoader.FetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) obj;
        // 22 is the length of the "file:///android_asset/" prefix
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Uri uri = (Uri) obj;
        // The isEmpty check comes first so get(0) is never called on a Uri with no path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetUriLoader.FetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this makes the new loader call back into this factory's buildFetcher, which
            // fixes the data type the loader produces.
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher2<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetUriLoader.FetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher2<InputStream> buildFetcher(AssetManager assetManager, String assetPath) {
            return new StreamAssetPathFetcher(assetManager, assetPath);
        }
    }
}

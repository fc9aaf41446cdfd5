package lib.page.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelDataLoader {
    public final Resources resources;
    public final ModelDataLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(Resources resources, ModelDataLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelDataLoader.LoadResult buildLoadResult(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        Uri uri;
        Integer num = (Integer) obj;
        Resources resources = this.resources;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(num.intValue()) + '/' + resources.getResourceTypeName(num.intValue()) + '/' + resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            // 5 is Log.WARN, so the warning is written only when that level is enabled for the
            // ResourceLoader tag.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + obj, e);
            }
            uri = null;
        }
        // An unresolved id returns null instead of delegating, so the wrapped loader never sees a
        // null Uri.
        if (uri != null) {
            return this.uriLoader.buildLoadResult(uri, i, i2, decodeOptions);
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Integer num = (Integer) obj;
        // Any Integer is accepted here; a bad id only shows up later as a null load result. A
        // non-Integer model throws ClassCastException.
        return true;
    }

    /**
     * This factory and ResourceStreamFactory ask the registry for a Uri loader that produces their
     * data type, while ResourceUriFactory uses IdentityLoader.INSTANCE instead.
     */
    public static final class ResourceFileDescriptorFactory implements ModelDataLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelDataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry loaderRegistry) {
            return new ResourceUriLoader(this.resources, loaderRegistry.buildLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ResourceStreamFactory implements ModelDataLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelDataLoader<Integer, InputStream> build(LoaderRegistry loaderRegistry) {
            return new ResourceUriLoader(this.resources, loaderRegistry.buildLoader(Uri.class, InputStream.class));
        }
    }

    public static final class ResourceUriFactory implements ModelDataLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelDataLoader<Integer, Uri> build(LoaderRegistry loaderRegistry) {
            return new ResourceUriLoader(this.resources, IdentityLoader.INSTANCE);
        }
    }
}

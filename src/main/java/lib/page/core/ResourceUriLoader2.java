package lib.page.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for resource ids that turns each id into an {@code android.resource}
 * {@link Uri} and hands it to the wrapped {@link ModelLoader}.
 *
 * @param <Data> The type of data that wrapped {@link ModelLoader} will
 *               produce from the parsed {@link Uri}.
 */
public final class ResourceUriLoader2<Data> implements ModelLoader<Integer, Data> {
    /**
     * Ids are resolved against these resources, so they must come from the same package tables.
     */
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceUriLoader2(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(@NonNull Integer model) {
        // Every id is accepted here. An id that does not resolve only shows up in buildLoadData,
        // which then returns null.
        return true; // Every Integer is accepted as a resource id.
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height, @NonNull Options2 options) {
        Uri uri;
        try {
            String packageName = resources.getResourcePackageName(model);
            String typeName = resources.getResourceTypeName(model);
            String entryName = resources.getResourceEntryName(model);
            uri = Uri.parse("android.resource://" + packageName + '/' + typeName + '/' + entryName);
        } catch (Resources.NotFoundException e) {
            // A bad id is logged only if the "ResourceLoader" tag allows WARN, and it never
            // propagates. The caller sees a null result instead.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            uri = null;
        }
        // A null return means this id yields no load data. The wrapped loader is never called with
        // a null URI.
        return uri != null ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    /**
     * Factory for producing {@link ResourceUriLoader2}s from {@link InputStream}s.
     */
    public static final class ResourceStreamFactory implements AdapterFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> createAdapter(MultiModelLoaderFactory multiModelLoaderFactory) {
            // The wrapped loader is requested for Uri input and this factory's own output type,
            // InputStream.
            return new ResourceUriLoader2<>(resources, multiModelLoaderFactory.d(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for producing {@link ResourceUriLoader2}s from {@link ParcelFileDescriptor}s.
     */
    public static final class ResourceParcelFileDescriptorFactory implements AdapterFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ResourceParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> createAdapter(MultiModelLoaderFactory multiFactory) {
            // Same as the stream factory, but the wrapped loader produces ParcelFileDescriptor
            // data.
            return new ResourceUriLoader2<>(resources, multiFactory.d(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Factory for producing {@link ResourceUriLoader2}s from {@link AssetFileDescriptor}s.
     */
    public static final class ResourceFileDescriptorFactory implements AdapterFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> createAdapter(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader2<>(resources, multiFactory.d(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Factory for producing {@link ResourceUriLoader2}s from {@link Uri}s.
     */
    public static final class ResourceUriFactory implements AdapterFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, Uri> createAdapter(MultiModelLoaderFactory unused) {
            // The multi-factory is not consulted here. The wrapped loader is fixed for every
            // instance.
            return new ResourceUriLoader2<>(resources, UnitModelLoader.a);
        }
    }
}

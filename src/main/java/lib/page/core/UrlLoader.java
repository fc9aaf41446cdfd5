/*
 * Model loader for http and https URIs that wraps each URI's string form in a `RemoteUrl` with
 * default headers and delegates the load to a `RemoteUrl` loader. The nested factory builds one
 * around the registry's `RemoteUrl`-to-`InputStream` loader.
 */
package lib.page.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UrlLoader<Data> implements ModelLoader {

    /**
     * Matching is exact string equality, so only the lower-case scheme strings match. A URI
     * without a scheme gives null, which this set never contains.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<RemoteUrl, Data> delegate;

    public UrlLoader(ModelLoader<RemoteUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object data, int width, int height,
                                         @NonNull DecodeOptions options) {
        // data must be a `Uri`, as `handles` also assumes; any other type fails the cast.
        Uri uri = (Uri) data;
        RemoteUrl url = new RemoteUrl(uri.toString(), RequestHeaders.DEFAULT);
        return delegate.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object data) {
        Uri uri = (Uri) data;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class UriStreamFactory implements LoaderFactory<Uri, InputStream> {

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            // Asks the registry for the `RemoteUrl`-to-`InputStream` loader and wraps it, so
            // remote URIs reuse that loader's fetching.
            return new UrlLoader<>(multiFactory.build(RemoteUrl.class, InputStream.class));
        }
    }
}

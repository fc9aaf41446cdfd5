/*
 * Opens a content Uri as a read-only AssetFileDescriptor through a ContentResolver for the
 * LocalUriFetcher base, and later closes it. getDataClass reports the type that openData returns.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetDescriptorLoader extends LocalUriFetcher {


    public AssetDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * obj must be the descriptor that openData produced. Any other type fails the cast with
     * ClassCastException.
     */
    public final void closeData(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    public final Object openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null result from the resolver becomes a FileNotFoundException that names the Uri, so
        // callers see a single failure type.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException(Helpers.concatUri("FileDescriptor is null for: ", uri));
    }

    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}

/*
 * Content-URI fetcher that yields a ParcelFileDescriptor. open asks the ContentResolver for a
 * read-only asset descriptor and unwraps its parcel descriptor. close releases the descriptor it
 * is given, and getDataClass reports ParcelFileDescriptor as the data type.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileLoader extends ContentUriFetcher {
    public ParcelFileLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing; that case becomes a
        // FileNotFoundException naming the URI.
        if (descriptor == null) {
            String message = Helpers.concatUri("FileDescriptor is null for: ", uri);
            throw new FileNotFoundException(message);
        }
        return descriptor.getParcelFileDescriptor();
    }
}

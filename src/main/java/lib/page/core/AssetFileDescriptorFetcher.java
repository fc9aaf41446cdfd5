/*
 * Loads a content URI as an AssetFileDescriptor, opened read-only ("r") through the
 * ContentResolver, and closes that descriptor when asked to. The constructor hands the resolver
 * and URI to ContentUriFetcher unchanged.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens an {@link AssetFileDescriptor} for a content {@link Uri} through the {@link
 * ContentResolver}.
 */
public final class AssetFileDescriptorFetcher
    extends ContentUriFetcher {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public Object loadResource(ContentResolver contentResolver, Uri uri)
      throws FileNotFoundException {
    AssetFileDescriptor assetFd = contentResolver.openAssetFileDescriptor(uri, "r");
    // The resolver can return null instead of throwing, so that case is turned into a
    // FileNotFoundException that names the URI.
    if (assetFd == null) {
      throw new FileNotFoundException(StringUtils2.concatUri("FileDescriptor is null for: ", uri));
    }
    return assetFd;
  }

  /**
   * data must be the AssetFileDescriptor that loadResource returned, or the cast throws
   * ClassCastException.
   */
  @Override
  public void close(Object data) throws IOException {
    ((AssetFileDescriptor) data).close();
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}

package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A resource decoder that decodes an {@link BitmapDrawable} from model objects using a given resource decoder. The
 * decoded bitmap is wrapped in a {@link BitmapDrawableResource}.
 *
 * @param <DataType> The type of data to attempt to decode a {@link BitmapDrawable} from.
 */
public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ResourceDecoder<DataType, Bitmap> decoder;

    /**
     * Drawables are built with these resources around whatever the wrapped decoder returns.
     */
    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options2 options) throws IOException {
        return this.decoder.handles(source, options);
    }

    @Override
    public Resource2<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options2 options) throws IOException {
        Resource2<Bitmap> bitmapResource = this.decoder.decode(source, width, height, options);
        // A null from the wrapped decoder is passed on as null and no drawable resource is
        // created.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, bitmapResource);
    }
}

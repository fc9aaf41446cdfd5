/*
 * Turns a decoder that yields Bitmap into one that yields BitmapDrawable. Both the support check
 * and the decoding go to the wrapped decoder, and only a successful result is wrapped, together
 * with the Resources given at construction.
 */
package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes a {@link BitmapDrawable} by wrapping the {@link Bitmap} decoded by another decoder.
 *
 * @param <DataType> The type of data that will be decoded.
 */
public final class BitmapDrawableDecoder2<DataType>
        implements ResourceDecoder2<DataType, BitmapDrawable> {
    public final ResourceDecoder2<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public BitmapDrawableDecoder2(
            @NonNull Resources resources, @NonNull ResourceDecoder2<DataType, Bitmap> bitmapDecoder) {
        this.resources = resources;
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final boolean handles(@NonNull DataType source, @NonNull DecodeOptions options)
            throws IOException {
        // Accepts exactly the sources the bitmap decoder accepts, so the two decoders never
        // disagree about what they handle.
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public final DecodeResult<BitmapDrawable> decode(
            @NonNull DataType source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        DecodeResult<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        // A null result from the bitmap decoder is returned as null instead of being wrapped, so
        // callers still get the same signal that decoding failed.
        return bitmapResource == null ? null : new BitmapDrawableResult(resources, bitmapResource);
    }
}

/*
 * Turns a decoded Drawable into bytes by its runtime type. A bitmap drawable's bitmap is wrapped
 * with the pool and sent to the bitmap transcoder. A GIF drawable's resource goes to the GIF
 * transcoder as is. Any other drawable gives null.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapBytesTranscoder bitmapBytesTranscoder, @NonNull GifBytesTranscoder gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    @Override
    @Nullable
    public DecodeResult<byte[]> transcode(@NonNull DecodeResult<Drawable> input, @NonNull TranscodeOptions options) {
        Drawable drawable = input.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped as a pooled Bitmap resource because the bitmap transcoder
            // takes Bitmap input, not a Drawable resource.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            // The raw cast lets the same input resource be passed on, since its content is a
            // GifDrawable.
            return this.gifTranscoder.transcode((DecodeResult) input, options);
        }
        // Callers must handle null for every other Drawable type.
        return null;
    }
}

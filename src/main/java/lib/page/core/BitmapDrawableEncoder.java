/*
 * Lets a Bitmap encoder handle drawable results. It pulls the Bitmap out of the drawable and hands
 * both the encoding and the choice of strategy to the wrapped encoder.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceEncoder {
   public final BitmapPool2 bitmapPool;
   public final ResourceEncoder<Bitmap> encoder;

   public BitmapDrawableEncoder(BitmapPool2 bitmapPool, BitmapEncoder encoder) {
      this.bitmapPool = bitmapPool;
      this.encoder = encoder;
   }

   /**
    * Encodes the BitmapDrawable as a Bitmap before re-encoding it through the wrapped encoder.
    */
   @Override
   public final boolean encode(@NonNull Object data, @NonNull File file, @NonNull DecodeOptions options) {
      // data must be a DecodeResult whose get() returns a BitmapDrawable; anything else throws
      // ClassCastException.
      final DecodeResult drawable = (DecodeResult) data;
      // The bitmap is wrapped together with the pool so that the Bitmap encoder receives the
      // resource type it expects.
      final BitmapResource bitmapResource = new BitmapResource(
              ((BitmapDrawable) drawable.get()).getBitmap(), bitmapPool);
      return encoder.encode(bitmapResource, file, options);
   }

   @NonNull
   @Override
   public final EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
      // Delegating keeps the strategy consistent with how encode actually writes the data.
      return encoder.getEncodeStrategy(options);
   }

}

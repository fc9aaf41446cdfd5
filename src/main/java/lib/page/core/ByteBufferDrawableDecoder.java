/*
 * Adapts ByteBuffer sources to ImageDecoder. It wraps the buffer in an ImageDecoder.Source and
 * hands it, with the requested size and options, to one shared DrawableSourceDecoder.
 */
package lib.page.core;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes images from {@link java.nio.ByteBuffer ByteBuffers} using
 * {@link android.graphics.ImageDecoder ImageDecoder}.
 */
@RequiresApi(api = 28)
public final class ByteBufferDrawableDecoder implements SourceDecoder {
  public final DrawableSourceDecoder decoder = new DrawableSourceDecoder();

  @Override
  public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
      // Accepts any source and options. A source that is not a ByteBuffer fails only later, in
      // decode, with a ClassCastException.
      return true;
  }

    @Nullable
    @Override
    public final DecodedResource decode(@NonNull Object source, int width, int height,
                                                      @NonNull DecodeOptions options) throws IOException {
      ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource((ByteBuffer) source);
      return decoder.decode(imageDecoderSource,
          width, height, options);
  }
}

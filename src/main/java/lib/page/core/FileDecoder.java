package lib.page.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * A decoder that accepts every file and always returns a {@link FileResource} for it.
 */
public final class FileDecoder implements ResourceDecoder2<File, File> {
    @Override
    public boolean handles(
            @NonNull File source,
            @NonNull DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public DecodeResult<File> decode(
            @NonNull File source,
            int width,
            int height,
            @NonNull DecodeOptions options) throws IOException {
        // Width, height and options are ignored, and the source file is wrapped unchanged in a
        // FileResource.
        return new FileResource(source);
    }
}

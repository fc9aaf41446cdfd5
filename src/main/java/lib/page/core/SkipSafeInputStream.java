/*
 * Input stream whose skip keeps going until the requested count is reached or the stream ends,
 * instead of stopping at the first short skip.
 */
package lib.page.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SkipSafeInputStream extends FilterInputStream {
    public SkipSafeInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = 0;
        // Zero or negative counts skip nothing and return 0.
        while (skipped < byteCount) {
            long step = this.in.skip(byteCount - skipped);
            if (step == 0) {
                // The stream skipped nothing; read one byte to detect the end of the stream
                if (read() < 0) {
                    break;
                }
                // The byte just read counts as one skipped. For example, skip(10) on a stream
                // whose skip always returns 0 reads ten single bytes.
                step = 1;
            }
            skipped += step;
        }
        return skipped;
    }
}

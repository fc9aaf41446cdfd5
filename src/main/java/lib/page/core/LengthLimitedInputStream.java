/*
 * Read, skip, mark, reset and close calls are all forwarded unchanged to the wrapped stream; only
 * available() is replaced, returning the length given at construction. Because that value never
 * shrinks as bytes are consumed, callers that size buffers or loops from available() see the full
 * length on every call.
 */
package lib.page.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Delegates to a buffered stream but always reports a fixed number of available bytes.
 */
public final class LengthLimitedInputStream extends InputStream {
    public final int length;
    public final InputStream source;

    /**
     * Taking a BufferedInputStream means the forwarded mark and reset calls reach a stream that
     * supports them.
     */
    public LengthLimitedInputStream(BufferedInputStream bufferedInputStream, int i) {
        this.source = bufferedInputStream;
        this.length = i;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Example: a stream built with 5000 still returns 5000 after 4000 bytes were read, or
        // after the source reached end of stream.
        return this.length;
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        this.source.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.source.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.source.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        return this.source.read();
    }

    @Override // java.io.InputStream
    public final void reset() throws IOException {
        this.source.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        return this.source.skip(j);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return this.source.read(bArr);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return this.source.read(bArr, i, i2);
    }
}

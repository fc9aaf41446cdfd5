/*
 * Wraps another stream and forwards every call to delegate, a public field that must be set from
 * outside before any call. The three read overloads and skip also store any IOException in
 * lastException and rethrow it unchanged, so the cause stays available after the throw. available,
 * close, mark and reset forward without recording anything.
 */
package lib.page.core;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionTrackingInputStream extends InputStream {

    @GuardedBy("POOL")
    public static final ArrayDeque pool;
    public InputStream delegate;
    /**
     * Most recent read or skip failure; these methods never clear it, so an old value survives
     * later successful reads.
     */
    public IOException lastException;

    static {
        // Reading the field makes sure the helper class is initialized first.
        char[] chars = Util.CHARS;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return this.delegate.read(b);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return this.delegate.read(b, off, len);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final void mark(int readlimit) {
        this.delegate.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.delegate.skip(byteCount);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}

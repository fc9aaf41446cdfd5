/*
 * Wraps an input stream so that, after its first two bytes, readers get the fixed exifHeader table
 * and then one orientation byte, and then the rest of the wrapped stream. The injected bytes are
 * produced without consuming the wrapped stream. bytesRead counts output positions, injected ones
 * included, and picks which source serves the next byte. Both read methods and skip advance that
 * one counter, which is why mark and reset are refused.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] exifHeader;
    public static final int exifHeaderLength;
    public final byte orientation;
    public int bytesRead;

    static {
        exifHeader = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        // 31 is 2 leading stream bytes plus 29 table bytes. Position 31 holds the orientation
        // byte, and position 32 onward comes from the wrapped stream again.
        exifHeaderLength = 31;
    }

    public ExifOrientationStream(final InputStream inputStream, final int orientation) {
        super(inputStream);
        // Accepts -1 through 8. The value is stored as one byte, so read() returns -1 as 255.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte)orientation;
    }

    @Override
    public void mark(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int read;
        // Positions 2 to 30 come from the table, with position 2 giving exifHeader[0], and
        // position 31 is the orientation.
        if (this.bytesRead >= 2 && this.bytesRead <= ExifOrientationStream.exifHeaderLength) {
            if (this.bytesRead == ExifOrientationStream.exifHeaderLength) {
                read = this.orientation & 0xFF;
            } else {
                read = ExifOrientationStream.exifHeader[this.bytesRead - 2] & 0xFF;
            }
        } else {
            read = super.read();
        }
        // If the wrapped stream ends before its first two bytes, the counter stays put and the
        // injected bytes are never produced.
        if (read != -1) {
            ++this.bytesRead;
        }
        return read;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(final long n) throws IOException {
        // Skipped wrapped bytes count as positions, so skipping 5 from position 0 moves the
        // counter to 5.
        final long skip = super.skip(n);
        if (skip > 0L) {
            this.bytesRead += (int)skip;
        }
        return skip;
    }

    /**
     * Each call stays inside one region and may return fewer bytes than requested. For example,
     * with n2 = 100 at position 2 it copies 29 table bytes, and the next call returns only the
     * orientation byte.
     */
    @Override
    public int read(@NonNull final byte[] array, final int n, final int n2) throws IOException {
        final int n3 = this.bytesRead;
        final int exifHeaderLength = ExifOrientationStream.exifHeaderLength;
        int n4;
        if (n3 > exifHeaderLength) {
            n4 = super.read(array, n, n2);
        } else if (this.bytesRead == exifHeaderLength) {
            array[n] = this.orientation;
            n4 = 1;
        } else if (this.bytesRead < 2) {
            n4 = super.read(array, n, 2 - this.bytesRead);
        } else {
            n4 = Math.min(ExifOrientationStream.exifHeaderLength - this.bytesRead, n2);
            System.arraycopy(ExifOrientationStream.exifHeader, this.bytesRead - 2, array, n, n4);
        }
        if (n4 > 0) {
            this.bytesRead += n4;
        }
        return n4;
    }
}

package lib.page.core;

import java.io.OutputStream;
import java.util.LinkedList;

/**
 * Output stream that collects written bytes in a list of blocks instead of
 * one growing array.
 */
public final class ByteArrayBuilder extends OutputStream
{
    public static final byte[] EMPTY = new byte[0];

    /**
     * Size of the first block.
     */
    private final static int DEFAULT_BLOCK_ARRAY_SIZE = 500;

    /**
     * Full earlier blocks, in write order. Total bytes written = flushedSize + position.
     */
    public final LinkedList<byte[]> blocks = new LinkedList<byte[]>();

    /**
     * Maximum size of a newly allocated block; 256 kilobytes.
     */
    private final static int FLUSH_LIMIT = 1 << 18;

    /*
    /**********************************************************************
    /* State
    /**********************************************************************
     */

    /**
     * Block currently being written to.
     */
    public byte[] current;

    /**
     * Write position within {@link #current}.
     */
    public int position;

    /**
     * Total size of the blocks already moved to {@link #blocks}.
     */
    public int flushedSize;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public ByteArrayBuilder() {
        // just get a small buffer as we need something...
        current = new byte[DEFAULT_BLOCK_ARRAY_SIZE];
        position = 0;
    }

    /*
    /**********************************************************************
    /* Extended API, writing
    /**********************************************************************
     */

    /**
     * Moves the full current block to {@link #blocks} and starts a new one,
     * sized at half the total so far, at least 1000 bytes and at most
     * {@link #FLUSH_LIMIT}.
     */
    public void allocateNextBlock() {
        // An int sum above 2^31 - 1 wraps negative, so a negative total means the size limit was
        // passed.
        int newFlushedSize = flushedSize + current.length;
        if ( newFlushedSize < 0 ) {
            throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
        }
        flushedSize = newFlushedSize;

        // Worked sizes: 500 flushed gives max(250, 1000) = 1000, then 1500 gives 1000, 2500 gives
        // 1250 and 3750 gives 1875. Growth is about 1.5x until the 256 KiB cap.
        int newSize = Math.max(flushedSize >> 1, 1000);

        if ( newSize > FLUSH_LIMIT ) {
            newSize = FLUSH_LIMIT;
        }

        blocks.add(current);
        current = new byte[newSize];
        position = 0;
    }

    /*
    /**********************************************************************
    /* OutputStream implementation
    /**********************************************************************
     */

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    /**
     * Copies into the current block, allocating new blocks as they fill up.
     */
    @Override
    public void write(byte[] b, int off, int len)
    {
        // A write longer than the space left is split across as many new blocks as needed. A
        // zero-length write allocates nothing.
        while (true) {
            int toCopy = Math.min(current.length - position, len);

            if (toCopy > 0) {
                System.arraycopy(b, off, current, position, toCopy);
                off += toCopy;
                position += toCopy;
                len -= toCopy;
            }

            if ( len <= 0 ) {
                break;
            }

            allocateNextBlock();
        }
    }

    /**
     * flush and close do nothing, so the collected blocks stay readable after close.
     */
    @Override
    public void flush() { /* no-op */ }

    @Override
    public void close() { /* no-op */ }

    @Override
    public void write(int b) {
        // A new block is allocated only when a byte has to go in, so a full block is not replaced
        // early.
        if ( position >= current.length ) {
            allocateNextBlock();
        }
        current[position++] = (byte) b;
    }
}

package com.tappx.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Pool of reusable byte arrays bounded by their total byte count. Both lists hold the same
 * buffers: one in return order for eviction, one by length for lookup.
 */
public class ByteArrayPool {
    /** The buffers in the pool, in the order they were returned */
    private final List insertionOrder = new ArrayList();

    /** The total size of the buffers in the pool */
    private int currentSize = 0;

    /**
     * The maximum total size of the buffers in the pool
     */
    private final int maxSize;

    /**
     * The buffers in the pool, sorted by size
     */
    private final List sortedBySize = new ArrayList(64);

    protected static final Comparator bySizeComparator = new Comparator() {
        public int compare(Object lhs, Object rhs) {
            // Lengths are never negative, so this subtraction cannot overflow.
            return ((byte[])lhs).length - ((byte[])rhs).length;
        }
    };

    public ByteArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Gets a buffer from the pool of at least the specified length. Allocates a new one if no buffer is available.
     */
    public synchronized byte[] getBuffer(int len) {
        // The list is in ascending length, so the smallest buffer with length >= len is handed
        // out. It may be longer than len.
        for (int i = 0; i < sortedBySize.size(); i++) {
            byte[] buf = (byte[])sortedBySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                sortedBySize.remove(i);
                insertionOrder.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * Returns a buffer to the pool
     */
    public synchronized void returnBuffer(byte[] buf) {
        // A single buffer larger than maxSize is dropped rather than pooled.
        if (buf == null || buf.length > maxSize)
            return;
        insertionOrder.add(buf);
        int pos = Collections.binarySearch(sortedBySize, buf, bySizeComparator);
        // A miss returns -(insertion point) - 1; this turns it back into the insertion point.
        if (pos < 0)
            pos=-pos-1;
        sortedBySize.add(pos, buf);
        currentSize += buf.length;
        trimToSize();
    }

    /**
     * Removes the oldest buffers until the total size is not above the allowed size
     */
    private synchronized void trimToSize() {
        while (currentSize> maxSize) {
            // Evicts the oldest returned buffers first. With maxSize 100, returning 60 then 50
            // evicts the 60-byte buffer.
            byte[] buf = (byte[])insertionOrder.remove(0);
            sortedBySize.remove(buf);
            currentSize -= buf.length;
        }
    }
}

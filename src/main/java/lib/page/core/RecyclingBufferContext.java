package lib.page.core;

public final class RecyclingBufferContext {
    public ni2 bufferHolder;

    /**
     * Buffer handed back to the recycler on release.
     */
    public byte[] readBuffer;

    public byte[] writeBuffer;

    public char[] charBuffer;

    public char[] charBufferSpare;

    public final CacheValue recycler;
    public final Object owner;
    public final boolean reusable;

    public RecyclingBufferContext(CacheValue recycler, Object owner, boolean reusable) {
        this.recycler = recycler;
        this.owner = owner;
        this.reusable = reusable;
    }

    /**
     * Each allocXxx method may run only once per context. A non-null buffer means it already ran.
     */
    public static void checkNotAllocated(Object buffer) {
        if (buffer != null) {
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
        }
    }

    /**
     * Accepts the buffer handed out earlier, or a replacement at least as large. The read slot is
     * then cleared and the buffer goes to recycler slot 0.
     */
    public final void releaseBuffer(byte[] buffer) {
        // Need to make sure we don't try to release some other buffer
        if (buffer != readBuffer) {
            // Can have one exception; first allocated one being replaced with larger
            if (buffer.length < readBuffer.length) {
                throw new IllegalArgumentException("Trying to release buffer smaller than original");
            }
        }
        readBuffer = null;
        recycler.buffers[0] = buffer;
    }
}

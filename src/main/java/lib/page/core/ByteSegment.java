/*
 * A chunk of bytes linked into a circular doubly linked ring, with readable bytes from pos up to
 * limit. push and pop splice segments in and out of the ring, share creates a non-owning view over
 * the same array, and writeTo moves bytes into another segment.
 */
package lib.page.core;

public final class ByteSegment {
    public final byte[] data;
    public ByteSegment next;
    public boolean owner;
    public ByteSegment prev;
    public boolean shared;
    public int pos;
    public int limit;

    /**
     * A new segment owns a fresh 8192-byte array and starts empty, with pos and limit both 0.
     */
    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Inserts segment just before this one. this.prev must be non-null, so this must already be
     * linked into a ring; a freshly constructed segment is not.
     */
    public final void push(ByteSegment segment) {
        segment.next = this;
        segment.prev = this.prev;
        this.prev.next = segment;
        this.prev = segment;
    }

    /**
     * Copies byteCount bytes from this.pos to sink.limit and advances both; byteCount must stay
     * within this.limit - this.pos. If the bytes overflow 8192, the sink's data is first shifted
     * to index 0 when everything then fits. Example: sink pos 3000, limit 8000, byteCount 2000
     * gives newLimit 10000; the 5000 bytes move to 0..5000 and the copy fills 5000..7000. A sink
     * that is not the owner, is shared, or still lacks room throws IllegalArgumentException.
     */
    public final void writeTo(ByteSegment sink, int byteCount) {
        int sinkPos;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            byte[] sinkData = sink.data;
            if (newLimit > 8192) {
                // A shared array is also read through another segment, so moving its bytes would
                // corrupt that segment's view.
                if (sink.shared) {
                    throw new IllegalArgumentException();
                } else if ((newLimit - (sinkPos = sink.pos)) <= 8192) {
                    System.arraycopy(sinkData, sinkPos, sinkData, 0, sinkLimit - sinkPos);
                    sink.limit -= sink.pos;
                    sink.pos = 0;
                } else {
                    throw new IllegalArgumentException();
                }
            }
            System.arraycopy(this.data, this.pos, sinkData, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the predecessor, or null when this was the ring's only segment, because such a
     * segment's prev is itself. This segment's links are then cleared.
     */
    public final ByteSegment pop() {
        ByteSegment previous = this.prev;
        ByteSegment result = previous != this ? previous : null;
        ByteSegment following = this.next;
        following.prev = previous;
        this.prev.next = following;
        this.prev = null;
        this.next = null;
        return result;
    }

    /**
     * Marking this segment shared blocks later compaction of its array. The copy has the same pos
     * and limit, but owner is false, so writeTo refuses to use it as a sink.
     */
    public final ByteSegment share() {
        this.shared = true;
        return new ByteSegment(this.data, this.pos, this.limit, true, false);
    }

}

/*
 * Adapts a ByteSink to WritableBuffer by forwarding each write and tracking two counters:
 * remaining starts at the given capacity and shrinks, written starts at zero and grows, so their
 * sum stays constant.
 */
package lib.page.core;

public final class BufferWriter implements WritableBuffer {
    public int remaining;
    public final ByteSink sink;
    public int written;

    public BufferWriter(ByteSink sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    @Override // lib.page.core.WritableBuffer
    public final int remainingCapacity() {
        return this.remaining;
    }

    @Override // lib.page.core.WritableBuffer
    public final void writeByte(byte b) {
        this.sink.writeByte(b);
        this.remaining--;
        this.written++;
    }

    @Override // lib.page.core.WritableBuffer
    public final void release() {
    }

    @Override // lib.page.core.WritableBuffer
    public final void write(byte[] src, int offset, int length) {
        // Argument order differs from this method's: the sink takes offset and length first, then
        // the array.
        this.sink.writeRange(offset, length, src);
        this.remaining -= length;
        this.written += length;
    }

    @Override // lib.page.core.WritableBuffer
    public final int position() {
        return this.written;
    }
}

package lib.page.core;

public final class BoundedBufferFactory implements BufferWriterFactory {
    // The requested size is clamped to the range 4096..1048576.
    @Override
    public final BufferWriter create(int i) {
        // For example, a request of 100 becomes 4096 and a request of 2000000 becomes 1048576.
        return new BufferWriter(new BufferBackend(), Math.min(1048576, Math.max(4096, i)));
    }
}

/*
 * Adapts a ByteBuffer to the Rewindable contract so a consumer can reread the same buffer from its
 * start. The nested Factory wraps one ByteBuffer per call and reports ByteBuffer as the data class
 * it handles.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements Rewindable {
    public final ByteBuffer buffer;

    public static final class Factory implements Rewindable.RewindableFactory {
        @Override // lib.page.core.Rewindable.RewindableFactory
        @NonNull
        public final Rewindable build(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferRewinder(byteBuffer);
        }

        @Override // lib.page.core.Rewindable.RewindableFactory
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Holds no resource of its own, so there is nothing to release.
     */
    @Override // lib.page.core.Rewindable
    public final void cleanup() {
    }

    /**
     * Only the position is reset to 0 and the limit stays as it is, so a buffer whose limit was
     * lowered still yields only that prefix.
     */
    @Override // lib.page.core.Rewindable
    @NonNull
    public final Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}

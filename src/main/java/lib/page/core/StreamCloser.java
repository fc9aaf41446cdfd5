/*
 * Closes a captured stream when run, casting it according to streamType.
 */
package lib.page.core;

import java.util.stream.BaseStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

public final class StreamCloser implements Runnable {
    public final int streamType;
    public final BaseStream stream;

    public StreamCloser(BaseStream baseStream, int streamType) {
        this.streamType = streamType;
        this.stream = baseStream;
    }

    @Override
    public final void run() {
        // A streamType of 0 treats the stream as a LongStream and any other value as an IntStream,
        // so a mismatched stream throws ClassCastException.
        switch (this.streamType) {
            case 0:
                ((LongStream) this.stream).close();
                return;
            default:
                ((IntStream) this.stream).close();
                return;
        }
    }
}

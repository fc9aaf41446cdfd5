/*
 * Wraps a stream-reader listener so that the count, readiness and failure callbacks are posted as
 * tasks to a dispatcher instead of running on the caller's thread. Message streams are instead
 * drained from the source into a local queue.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Hands the callbacks of a stream reader to the given listener through the given
 * dispatcher. Available message streams are queued instead.
 * */
public final class ExecutingListener implements StreamReader.Listener {
    public final StreamReader.Listener listener;
    public final RunnableDispatcher transportExecutor;

    /**
     * Streams are appended in the order the source yields them; this class only adds to the queue.
     */
    public final ArrayDeque<InputStream> pendingStreams = new ArrayDeque<InputStream>();

    /**
     * Both arguments must be non-null; Guava's checkNotNull throws NullPointerException with the
     * given name as its message.
     */
    public ExecutingListener(
            TransportListener listener,
            TransportRunner transportExecuter) {
        this.listener = Preconditions.checkNotNull(listener, "listener");
        this.transportExecutor =
                Preconditions.checkNotNull(transportExecuter, "transportExecutor");
    }

    @Override
    public final void onMessagesAvailable(StreamCallbacks.MessageSource producer) {
        // Keeps pulling until next returns null, so one call drains every stream the source holds
        // at that moment, and an empty source adds nothing.
        while (true) {
            InputStream message = producer.next();
            if (message == null) {
                return;
            }
            pendingStreams.add(message);
        }
    }

    @Override
    public final void onMessageCount(final int numMessages) {
        // The final argument is captured by the task, so the wrapped listener receives it only
        // when the dispatcher runs the task, on whatever thread the dispatcher uses.
        transportExecutor.dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onMessageCount(numMessages);
            }
        });
    }

    @Override
    public final void onReadyChanged(final boolean isReady) {
        transportExecutor.dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onReadyChanged(isReady);
            }
        });
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        transportExecutor.dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(throwable);
            }
        });
    }

    /**
     * Runs the tasks handed over by {@link ExecutingListener}.
     */
    public interface RunnableDispatcher {
        void dispatch(Runnable task);
    }
}

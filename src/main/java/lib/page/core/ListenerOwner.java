/*
 * Keeps a set of listeners and broadcasts values to them. Every change to and read of the set
 * happens inside tasks handed to enqueue on a PROVIDER-type scheduler, never directly on the
 * caller's thread.
 */
package lib.page.core;

import java.util.HashSet;

public class ListenerOwner<T> extends BaseObservable {
    /**
     * Being a HashSet, adding an equal listener twice keeps one entry, and the notification order
     * is unspecified.
     */
    public HashSet<Listener<T>> listeners = null;

    public ListenerOwner() {
        super(Schedulers.forType(Schedulers.SchedulerType.PROVIDER));
        this.listeners = new HashSet<>();
    }

    public void addListener(final Listener<T> listener) {
        this.enqueue(new ListenerDisposable() {
            @Override
            public void invoke()
            {
                listeners.add(listener);
            }

        });
    }

    /**
     * The value is captured when broadcast is called. A listener added by a task that runs after
     * this outer task has iterated will not receive it.
     */
    public final void broadcast(final T value) {
        this.enqueue(new ListenerDisposable() {
            @Override
            public void invoke()
            {
                // each listener is notified in its own queued task
                for (final Listener<T> listener : listeners) {
                    ListenerOwner.this.enqueue(new ListenerDisposable() {
                        @Override
                        public void invoke()
                        {
                            listener.onEvent(value);
                        }

                    });
                }
            }

        });
    }
}

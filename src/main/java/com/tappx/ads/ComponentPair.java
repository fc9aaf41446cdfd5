/*
 * Pairs a Storage with its EventTracker as two final fields, and declares a Listener for
 * completion, cancellation and errors carrying a code and message.
 */
package com.tappx.ads;

/**
 * Holder of a storage and its tracker.
 */
public final class ComponentPair {
    public final Storage loader;
    public final EventTracker tracker;

    public ComponentPair(Storage loader, EventTracker tracker) {
        this.loader = loader;
        this.tracker = tracker;
    }

    public interface Listener {
        void onComplete();

        void onCancel();

        void onError(String code, String message);
    }
}

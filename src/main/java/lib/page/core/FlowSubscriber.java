/*
 * Receives a subscription, items, and an error or completion signal.
 */
package lib.page.core;

public interface FlowSubscriber<T> {
    void onSubscribe( Subscription subscription );

    void onNext( T item );

    void onError( Throwable throwable );

    void onComplete();
}

/*
 * Callbacks for a stream: subscription handle, each item, error and completion.
 */
package lib.page.core;

public interface Subscriber<MsgT> {

    void onSubscribe(SubscriptionHandle handle);

    void onNext(MsgT value);

    void onError(Throwable e);

    void onComplete();
}

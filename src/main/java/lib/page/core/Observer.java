/*
 * Callback contract with three entry points: onNext receives items, onSubscribe receives a
 * Subscription2 and onCompleted signals the end.
 */
package lib.page.core;

public interface Observer<V> {

  void onNext(V e);

  void onSubscribe(Subscription2 s);

  void onCompleted();
}

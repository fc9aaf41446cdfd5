/*
 * Forwards each overridden AnimationDelegate call to the object returned by delegate(). Subclasses
 * can override only shutdown and shutdownNow, because the other overrides are final.
 */
package lib.page.core;

import com.google.common.base.MoreObjects;

import java.util.concurrent.Executor;

public abstract class ForwardingBase implements AnimationDelegate {

  /**
   * Called again on every forwarded call and by toString; nothing here caches the result.
   */
  public abstract AnimationDelegate delegate();

  @Override
  public void shutdownNow(Status gridView) {
    delegate().shutdownNow(gridView);
  }

  @Override
  public final LogId getLogId() {
    return delegate().getLogId();
  }

  @Override
  public final java.lang.Runnable start(ManagedDelegate.Listener gridSpec) {
    return delegate().start(gridSpec);
  }


  @Override
  public final void ping(Pinger.Ping.Callback callback, Executor executor) {
    delegate().ping(callback, executor);
  }

  @Override
  public void shutdown(Status listenablePair) {
    delegate().shutdown(listenablePair);
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
  }

}

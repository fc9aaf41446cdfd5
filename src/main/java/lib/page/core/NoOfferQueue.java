package lib.page.core;

/**
 * Base for subscribers that reject offer(). It is final and always throws
 * UnsupportedOperationException.
 */
public abstract class NoOfferQueue<T> implements Subscriber<T> {
  @Override
  public final boolean offer(T message) {
    throw new UnsupportedOperationException("Should not be called");
  }
}

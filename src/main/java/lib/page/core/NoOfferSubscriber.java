/*
 * Base queue type that extends AtomicInteger and rejects offer by always throwing
 * UnsupportedOperationException.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferSubscriber<T> extends AtomicInteger
   implements OfferQueue<T> {

   @Override
   public final boolean offer(T item) {
      throw new UnsupportedOperationException("Should not be called");
   }
}

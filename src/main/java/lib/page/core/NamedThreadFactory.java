package lib.page.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Custom {@link ThreadFactory} to create threads with names we can identify.
 */
public final class NamedThreadFactory implements ThreadFactory {

  /**
   * Starts at 1, so threads are named "ConcurrencyUtil#1", "ConcurrencyUtil#2", and so on.
   */
  public final AtomicInteger counter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "ConcurrencyUtil#" + counter.getAndIncrement());
  }
}

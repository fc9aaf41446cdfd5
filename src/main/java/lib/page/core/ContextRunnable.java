package lib.page.core;

public abstract class ContextRunnable implements Runnable {
  // The context that is attached while the task runs.
  public final ScopedContext context;

  public ContextRunnable(ScopedContext context) {
    this.context = context;
  }

  /**
   * Like the regular {@link #run} method, but with {@link #context} attached for its duration.
   */
  public abstract void runInContext();

  /**
   * Final so subclasses put their work in runInContext and cannot bypass the attach/detach pairing
   * around it.
   */
  @Override
  public final void run() {
    // The previously attached context is restored even if the task throws.
    ScopedContext previous = context.attach();
    try {
      runInContext();
    } finally {
      context.detach(previous);
    }
  }
}

package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fields are read and written without synchronization, so execute must only be called from a
 * single thread.
 */
public final class SerialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

  /// 실행 중에 들어와 대기하는 태스크들.
  public ArrayDeque<Runnable> tasks;
  /** Executor에서 현재 실행 중인 태스크가 있으면 {@code true}가 되는 플래그. */
  public boolean isRunning;

  @Override
  public void execute(Runnable task) {
    Preconditions.checkNotNull(task, "'task' must not be null.");
    // A call made while a task runs queues its task instead of nesting. If A submits B, B runs
    // after A returns, in submission order.
    if (!isRunning) {
      isRunning = true;
      try {
        task.run();
      } catch (Throwable e) {
        logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
      } finally {
        // Queued tasks run even if the first task threw. Tasks added during draining are picked up
        // by the same loop because isRunning stays true.
        if (tasks != null) {
          drainTasks();
        }
        isRunning = false;
      }
    } else {
      if (tasks == null) {
        tasks = new ArrayDeque<>(4);
      }
      tasks.add(task);
    }
  }

  // 대기 중인 태스크를 모두 실행하고, 태스크에서 난 예외는 기록만 한다
  public void drainTasks() {
    Runnable task;
    while ((task = tasks.poll()) != null) {
      try {
        task.run();
      } catch (Throwable e) {
        logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
      }
    }
  }
}

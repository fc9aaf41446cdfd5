package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import lib.page.core.InstanceFactory;
import lib.page.core.MyContentWorkerDelegateFactory;
import lib.page.core.Provider;

/**
 * Assisted factory implementation; create(Context, WorkerParameters) throws instead of returning a
 * worker.
 */
public final class MyContentWorker_AssistedFactory_Impl implements MyContentWorker_AssistedFactory {
  private MyContentWorkerDelegateFactory delegateFactory;

  public MyContentWorker_AssistedFactory_Impl(MyContentWorkerDelegateFactory delegateFactory) {
  }

  @Override
  public MyContentWorker create(Context context, WorkerParameters parameters) {
    // throw null raises a NullPointerException at every call.
    throw null;
  }

  /**
   * Wraps one factory instance, so every get() returns that same object.
   */
  public static Provider<MyContentWorker_AssistedFactory> create(
      MyContentWorkerDelegateFactory delegateFactory) {
    return new InstanceFactory<>(new MyContentWorker_AssistedFactory_Impl(delegateFactory));
  }
}

package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import lib.page.core.InstanceFactory;
import lib.page.core.Provider;
import lib.page.core.SubmitWorkerDelegateFactory;

/**
 * Assisted factory implementation; create(Context, WorkerParameters) throws instead of returning a
 * worker.
 */
public final class SubmitWorker_AssistedFactory_Impl implements SubmitWorker_AssistedFactory {
  private SubmitWorkerDelegateFactory delegateFactory;

  public SubmitWorker_AssistedFactory_Impl(SubmitWorkerDelegateFactory delegateFactory) {
  }

  @Override
  public SubmitWorker create(Context context, WorkerParameters parameters) {
    // throw null raises a NullPointerException on each call.
    throw null;
  }

  /**
   * Provider that always hands out the single factory built here.
   */
  public static Provider<SubmitWorker_AssistedFactory> create(
      SubmitWorkerDelegateFactory delegateFactory) {
    return new InstanceFactory<>(new SubmitWorker_AssistedFactory_Impl(delegateFactory));
  }
}

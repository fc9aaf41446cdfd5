package net.melsara.ai;

import android.content.Context;

import androidx.work.WorkerParameters;

import lib.page.core.InstanceFactory;
import lib.page.core.InstanceProvider;

/**
 * Adapts GptWorker_Factory to the assisted-factory interface that WorkManager calls.
 */
public final class GptWorker_AssistedFactory_Impl implements GptWorker_AssistedFactory {
  private final GptWorker_Factory delegateFactory;

  public GptWorker_AssistedFactory_Impl(GptWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GptWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one fixed implementation instance, so every lookup returns the same factory.
   */
  public static InstanceProvider<GptWorker_AssistedFactory> create(GptWorker_Factory delegateFactory) {
    return new InstanceFactory<GptWorker_AssistedFactory>(new GptWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements GptWorker_AssistedFactory by passing the runtime context and WorkerParameters to
 * GptWorker_Factory, which adds the injected repositories. The static create wraps one new
 * instance in InstanceFactory, so that Provider always returns the same object.
 */
package net.melsara.ai;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class GptWorker_AssistedFactory_Impl implements GptWorker_AssistedFactory {
  private final GptWorker_Factory delegateFactory;

  public GptWorker_AssistedFactory_Impl(GptWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GptWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GptWorker_AssistedFactory> create(GptWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GptWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Exposes a SubmitWorker_Factory as a SubmitWorker_AssistedFactory. The static create puts one new
 * adapter inside an InstanceFactory, and the adapter's create passes the Context and
 * WorkerParameters as they are to the delegate's get.
 */
package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts SubmitWorker_Factory to the assisted-factory interface that WorkManager calls.
 */
public final class SubmitWorker_AssistedFactory_Impl implements SubmitWorker_AssistedFactory {
  private final SubmitWorker_Factory delegateFactory;

  public SubmitWorker_AssistedFactory_Impl(SubmitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubmitWorker create(Context context, WorkerParameters parameters) {
    // Forwards both arguments as they are; the delegate is the only state this adapter holds.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SubmitWorker_AssistedFactory> create(
      SubmitWorker_Factory delegateFactory) {
    // The Provider returned here yields the same adapter on every get.
    return InstanceFactory.create(new SubmitWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Exposes a MyContentWorker_Factory as a MyContentWorker_AssistedFactory. The static create wraps
 * one new adapter in an InstanceFactory, and the adapter's create hands the Context and
 * WorkerParameters unchanged to the delegate's get.
 */
package net.melsara.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts MyContentWorker_Factory to the assisted-factory interface that WorkManager calls.
 */
public final class MyContentWorker_AssistedFactory_Impl implements MyContentWorker_AssistedFactory {
  private final MyContentWorker_Factory delegateFactory;

  public MyContentWorker_AssistedFactory_Impl(MyContentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyContentWorker create(Context context, WorkerParameters parameters) {
    // Both arguments go straight to the delegate; the adapter keeps no state besides the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MyContentWorker_AssistedFactory> create(
      MyContentWorker_Factory delegateFactory) {
    // InstanceFactory returns this one adapter from every get, so all consumers of the Provider
    // share it.
    return InstanceFactory.create(new MyContentWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Singleton provider of RequestCounselViewModel's key string. create() returns the one
 * InstanceHolder instance, and get() delegates to provide().
 */
package net.melsara.ai.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestCounselViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RequestCounselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestCounselViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the module's provide method returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Instantiated only when create() first touches InstanceHolder.
     */
    private static final RequestCounselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestCounselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

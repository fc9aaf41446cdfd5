/*
 * Shared stateless provider of RequestAnotherCounselViewModel's key. create() returns the single
 * instance held in InstanceHolder, and get() and provide() both return the checked key string.
 */
package net.melsara.ai.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestAnotherCounselViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RequestAnotherCounselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestAnotherCounselViewModel_HiltModules.KeyModule.provide();
    // Throws if the module's provide method ever returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when create() first loads InstanceHolder.
     */
    private static final RequestAnotherCounselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestAnotherCounselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

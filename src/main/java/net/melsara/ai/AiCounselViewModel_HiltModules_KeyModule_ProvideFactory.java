/*
 * Exposes the key from AiCounselViewModel_HiltModules.KeyModule as a Provider of that string.
 * create always returns one shared instance, made when InstanceHolder is first loaded, and provide
 * throws if the key is null.
 */
package net.melsara.ai;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AiCounselViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AiCounselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AiCounselViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AiCounselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCounselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes the ChooseJobViewModel key as a Provider<String>. The create method returns one shared
 * instance, and provide checks the KeyModule string for null before returning it.
 */
package net.melsara.ai.ui.dialog;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChooseJobViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseJobViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

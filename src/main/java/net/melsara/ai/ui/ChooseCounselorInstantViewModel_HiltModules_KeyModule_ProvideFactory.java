/*
 * Serves the ChooseCounselorInstantViewModel key string through a Provider. get() delegates to the
 * static provide(), which reads KeyModule and rejects null. With no fields, one shared instance
 * serves all callers.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChooseCounselorInstantViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCounselorInstantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChooseCounselorInstantViewModel_HiltModules.KeyModule.provide();
    // A null key raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ChooseCounselorInstantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCounselorInstantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

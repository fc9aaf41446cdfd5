/*
 * Wraps the AnimatedCounselorViewModel key string in a stateless Provider. Both get() and
 * provide() return KeyModule's string after a null check, and create() always hands back the same
 * lazily built instance.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnimatedCounselorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimatedCounselorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AnimatedCounselorViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AnimatedCounselorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimatedCounselorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

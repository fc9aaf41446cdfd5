/*
 * Serves the ReselectCounselorViewModel key string as a Provider through one shared instance. Both
 * get and the static provide read KeyModule.provide and throw if it returns null.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReselectCounselorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReselectCounselorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReselectCounselorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so every call to create returns this same
     * object.
     */
    private static final ReselectCounselorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReselectCounselorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

/*
 * Singleton provider of QuestionHistoryViewModel's key. create() hands back the one instance held
 * by InstanceHolder, and get() returns the checked string.
 */
package net.melsara.ai.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QuestionHistoryViewModel_HiltModules.KeyModule.provide();
    // Throws if the module's provide method returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built only when create() first touches InstanceHolder.
     */
    private static final QuestionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

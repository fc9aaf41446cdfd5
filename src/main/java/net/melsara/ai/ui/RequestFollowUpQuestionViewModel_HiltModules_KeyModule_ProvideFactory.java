/*
 * Stateless, shared provider of RequestFollowUpQuestionViewModel's key. create() returns the one
 * instance from InstanceHolder, and get() delegates to the static provide().
 */
package net.melsara.ai.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestFollowUpQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RequestFollowUpQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestFollowUpQuestionViewModel_HiltModules.KeyModule.provide();
    // Throws if the key from the module's provide method is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, the first time create() reads InstanceHolder.
     */
    private static final RequestFollowUpQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestFollowUpQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

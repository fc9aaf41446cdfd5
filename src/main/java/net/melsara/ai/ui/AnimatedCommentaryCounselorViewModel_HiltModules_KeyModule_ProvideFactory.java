/*
 * Exposes the AnimatedCommentaryCounselorViewModel key string as a Provider. get() and the static
 * provide() both read KeyModule.provide() and reject a null result. The factory keeps no state, so
 * create() returns one shared instance.
 */
package net.melsara.ai.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnimatedCommentaryCounselorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimatedCommentaryCounselorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AnimatedCommentaryCounselorViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException for a null key instead of letting null reach the graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Defers building the shared factory until create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final AnimatedCommentaryCounselorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimatedCommentaryCounselorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Holds two Hilt modules for AnimatedCommentaryCounselorViewModel: one binds it to the ViewModel
 * type, and the other supplies its fully qualified class name as the key string.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class AnimatedCommentaryCounselorViewModel_HiltModules {
  private AnimatedCommentaryCounselorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding with no body, and it maps the concrete view model to ViewModel.
     */
    public abstract ViewModel binds(AnimatedCommentaryCounselorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel";
    }
  }
}

/*
 * Pairs a Hilt binding of AnimatedCounselorViewModel to ViewModel with a module that returns that
 * class's fully qualified name as its key.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class AnimatedCounselorViewModel_HiltModules {
  private AnimatedCounselorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AnimatedCounselorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "net.melsara.ai.ui.AnimatedCounselorViewModel";
    }
  }
}

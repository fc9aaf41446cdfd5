/*
 * Binds ChooseCounselorInstantViewModel as a ViewModel and supplies its fully qualified class name
 * as the key string.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class ChooseCounselorInstantViewModel_HiltModules {
  private ChooseCounselorInstantViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseCounselorInstantViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "net.melsara.ai.ui.ChooseCounselorInstantViewModel";
    }
  }
}

/*
 * Holds two bindings for ReselectCounselorViewModel: an abstract binds method that maps it to
 * ViewModel, and a key provider that returns its fully qualified class name as a fixed string.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class ReselectCounselorViewModel_HiltModules {
  private ReselectCounselorViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ReselectCounselorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "net.melsara.ai.ui.ReselectCounselorViewModel";
    }
  }
}

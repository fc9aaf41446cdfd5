/*
 * Binds ChooseJobViewModel to the ViewModel type and supplies its fully qualified class name, a
 * fixed string, as its key.
 */
package net.melsara.ai.ui.dialog;

import androidx.lifecycle.ViewModel;

public final class ChooseJobViewModel_HiltModules {
  private ChooseJobViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ChooseJobViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "net.melsara.ai.ui.dialog.ChooseJobViewModel";
    }
  }
}

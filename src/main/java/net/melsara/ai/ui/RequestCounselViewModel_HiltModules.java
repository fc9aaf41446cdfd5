/*
 * Holds RequestCounselViewModel's Hilt registration: the binding as a ViewModel and the key that
 * names it.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class RequestCounselViewModel_HiltModules {
  private RequestCounselViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class to the ViewModel type.
     */
    public abstract ViewModel binds(RequestCounselViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "net.melsara.ai.ui.RequestCounselViewModel";
    }
  }
}

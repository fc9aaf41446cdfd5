/*
 * Binds AiCounselViewModel into the set of ViewModel bindings and supplies its fully qualified
 * class name as the string key for that binding.
 */
package net.melsara.ai;

import androidx.lifecycle.ViewModel;

public final class AiCounselViewModel_HiltModules {
  private AiCounselViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCounselViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "net.melsara.ai.AiCounselViewModel"; 
    }
  }
}

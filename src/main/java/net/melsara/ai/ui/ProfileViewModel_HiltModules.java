/*
 * Declares how ProfileViewModel is exposed to Hilt: as a ViewModel binding and under a string key.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel to the ViewModel type.
     */
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the ViewModel's fully qualified class name.
     */
    public static String provide() {
      return "net.melsara.ai.ui.ProfileViewModel";
    }
  }
}

/*
 * Registers QuestionHistoryViewModel with Hilt as a ViewModel binding, together with a string key
 * naming it.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class QuestionHistoryViewModel_HiltModules {
  private QuestionHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete class onto the ViewModel type.
     */
    public abstract ViewModel binds(QuestionHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key string is the ViewModel's fully qualified class name.
      return "net.melsara.ai.ui.QuestionHistoryViewModel";
    }
  }
}

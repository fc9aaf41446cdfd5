/*
 * Registers RequestFollowUpQuestionViewModel with Hilt through a ViewModel binding and a string
 * key.
 */
package net.melsara.ai.ui;

import androidx.lifecycle.ViewModel;

public final class RequestFollowUpQuestionViewModel_HiltModules {
  private RequestFollowUpQuestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete ViewModel onto the ViewModel type.
     */
    public abstract ViewModel binds(RequestFollowUpQuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Key string: the ViewModel's fully qualified class name.
      return "net.melsara.ai.ui.RequestFollowUpQuestionViewModel";
    }
  }
}

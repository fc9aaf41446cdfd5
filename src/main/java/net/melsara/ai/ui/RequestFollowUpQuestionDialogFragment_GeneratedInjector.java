/*
 * Lets a component inject dependencies into a RequestFollowUpQuestionDialogFragment.
 */
package net.melsara.ai.ui;

public interface RequestFollowUpQuestionDialogFragment_GeneratedInjector {
  void injectRequestFollowUpQuestionDialogFragment(
      RequestFollowUpQuestionDialogFragment requestFollowUpQuestionDialogFragment);
}

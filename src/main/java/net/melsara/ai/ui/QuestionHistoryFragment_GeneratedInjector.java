/*
 * Lets a component inject dependencies into a QuestionHistoryFragment.
 */
package net.melsara.ai.ui;

public interface QuestionHistoryFragment_GeneratedInjector {
  void injectQuestionHistoryFragment(QuestionHistoryFragment questionHistoryFragment);
}

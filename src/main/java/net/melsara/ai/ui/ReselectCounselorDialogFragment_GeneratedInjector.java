/*
 * Lets a component inject dependencies into a ReselectCounselorDialogFragment.
 */
package net.melsara.ai.ui;

public interface ReselectCounselorDialogFragment_GeneratedInjector {
  void injectReselectCounselorDialogFragment(
      ReselectCounselorDialogFragment reselectCounselorDialogFragment);
}

/*
 * Declares the injection entry point that Hilt uses for AnimatedCounselorDialogFragment.
 */
package net.melsara.ai.ui;

public interface AnimatedCounselorDialogFragment_GeneratedInjector {
  void injectAnimatedCounselorDialogFragment(
      AnimatedCounselorDialogFragment animatedCounselorDialogFragment);
}

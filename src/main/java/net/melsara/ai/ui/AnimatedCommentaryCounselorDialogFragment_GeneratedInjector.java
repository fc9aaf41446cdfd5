/*
 * Declares the single method Hilt's component implements to inject fields into an
 * AnimatedCommentaryCounselorDialogFragment.
 */
package net.melsara.ai.ui;

public interface AnimatedCommentaryCounselorDialogFragment_GeneratedInjector {
  void injectAnimatedCommentaryCounselorDialogFragment(
      AnimatedCommentaryCounselorDialogFragment animatedCommentaryCounselorDialogFragment);
}

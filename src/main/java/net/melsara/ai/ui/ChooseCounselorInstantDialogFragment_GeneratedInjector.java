/*
 * Declares the method Hilt calls to inject ChooseCounselorInstantDialogFragment fields.
 */
package net.melsara.ai.ui;

public interface ChooseCounselorInstantDialogFragment_GeneratedInjector {
  void injectChooseCounselorInstantDialogFragment(
      ChooseCounselorInstantDialogFragment chooseCounselorInstantDialogFragment);
}

/*
 * Declares the method that injects members into a ChooseJobDialogFragment instance.
 */
package net.melsara.ai.ui.dialog;

public interface ChooseJobDialogFragment_GeneratedInjector {
  void injectChooseJobDialogFragment(ChooseJobDialogFragment chooseJobDialogFragment);
}

package net.melsara.setting.dialog;

/**
 * Implemented by the fragment component to set the members of a ShowCommentarySettingDialogFragment.
 */
public interface ShowCommentarySettingDialogFragment_GeneratedInjector {
  /**
   * Called from Hilt_ShowCommentarySettingDialogFragment.inject, only on the first attach of that
   * fragment.
   */
  void injectShowCommentarySettingDialogFragment(ShowCommentarySettingDialogFragment showCommentarySettingDialogFragment);
}

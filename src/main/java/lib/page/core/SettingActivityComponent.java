package lib.page.core;

/**
 * Implemented by the activity or fragment component to set the members of the SettingActivity it was built for.
 */
public interface SettingActivityComponent {
  void injectSettingActivity();
}

package net.melsara.setting;

/**
 * Implemented by the activity or fragment component to set the members of the SettingActivity it was built for.
 */
public interface SettingActivity_GeneratedInjector {
  /**
   * Takes no argument, unlike the other injectors here, which receive the instance they fill.
   */
  void injectSettingActivity();
}

package net.melsara.main;

/**
 * Implemented by the activity component to set the members of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Each call sets the injected members of the given activity.
   */
  void injectMainActivity(MainActivity mainActivity);
}

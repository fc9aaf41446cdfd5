package net.melsara.category.theme;

/**
 * Implemented by the activity or fragment component to set the members of the ThemeActivity it was built for.
 */
public interface ThemeActivity_GeneratedInjector {
  /**
   * Fills the injected members of the activity this component was built for.
   */
  void injectThemeActivity();
}

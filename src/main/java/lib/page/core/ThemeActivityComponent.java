package lib.page.core;

/**
 * Implemented by the activity or fragment component to set the members of the ThemeActivity it was built for.
 */
public interface ThemeActivityComponent {
  void injectThemeActivity();
}

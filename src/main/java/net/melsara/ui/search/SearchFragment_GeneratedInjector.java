package net.melsara.ui.search;

/**
 * Implemented by the activity or fragment component to set the members of the SearchFragment it was built for.
 */
public interface SearchFragment_GeneratedInjector {
  /**
   * Receives the fragment whose members are set and returns nothing.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}

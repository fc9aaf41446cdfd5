package net.melsara.ui.search.history;

/**
 * Implemented by the activity or fragment component to set the members of the SearchHistoryFragment it was built for.
 */
public interface SearchHistoryFragment_GeneratedInjector {
  /**
   * Receives the fragment whose members are set and returns nothing.
   */
  void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment);
}

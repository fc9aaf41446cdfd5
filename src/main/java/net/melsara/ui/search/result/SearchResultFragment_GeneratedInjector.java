package net.melsara.ui.search.result;

/**
 * Implemented by the activity or fragment component to set the members of the SearchResultFragment it was built for.
 */
public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment();
}

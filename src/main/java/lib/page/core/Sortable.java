package lib.page.core;

/**
 * Implemented by the activity or fragment component to set the members of the SearchResultFragment it was built for.
 */
public interface Sortable {
  void injectSearchResultFragment();
}

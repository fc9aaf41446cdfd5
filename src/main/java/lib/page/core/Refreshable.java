package lib.page.core;

import net.melsara.ui.search.history.SearchHistoryFragment;

/**
 * Implemented by the activity or fragment component to set the members of the SearchHistoryFragment it was built for.
 */
public interface Refreshable {
  void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment);
}

package lib.page.core;

import net.melsara.ui.search.SearchFragment;

/**
 * Implemented by the activity or fragment component to set the members of the SearchFragment it was built for.
 */
public interface Dismissible {
  void injectSearchFragment(SearchFragment searchFragment);
}

/*
 * Wraps an ArrayList and returns a new ItemIterator over that list each time createIterator is
 * called.
 */
package lib.page.core;

import java.util.ArrayList;
import java.util.List;

public final class PagedListWrapper extends ListWrapper {
    public PagedListWrapper(ArrayList list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation createIterator() {
        return new ItemIterator((List) list);
    }
}

/*
 * Sorts IndexedItem values by ascending index: compare returns the left index minus the right, so
 * 2 against 5 gives -3.
 */
package lib.page.core;

import java.util.Comparator;

/**
 * Index small -> big
 */
public final class IndexComparator2 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        IndexedItem left = (IndexedItem) o1;
        IndexedItem right = (IndexedItem) o2;
        return left.getIndex() - right.getIndex();
    }
}

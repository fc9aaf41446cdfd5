/*
 * Provides set helpers that leave the input set unmodified: minus one element, minus many, plus
 * one and plus many. Each builds its result in a LinkedHashSet, keeping the source set's order
 * first and appended elements after. The exception is minusAll with an empty removal collection,
 * which returns CollectionsKt.toSet of the source.
 */
package lib.page.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperationsKt extends StoreFactory {
    public static final LinkedHashSet minusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // The capacity is sized from the input size. For example, {a, b, c} minus b gives {a, c}
        // in that order, and removing an absent element gives a copy.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first matching element is dropped.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static final Set minusAll(Set set, AbstractSet elements) {
        // Elements are first turned into a Collection, and its type decides the removal strategy
        // below.
        Collection collection = IterableConversions.convertToListIfNotCollection(elements);
        if (collection.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        // For a Set, each source element is checked with contains. Otherwise a copy of the source
        // has removeAll applied. For example, {1, 2, 3} minus {2} gives {1, 3}.
        if (collection instanceof Set) {
            Iterable iterable = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object next : iterable) {
                if (!collection.contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    public static final LinkedHashSet plusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Capacity allows one extra element. Adding an element that is already present keeps size
        // and order, so {a, b} plus a stays {a, b}.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final LinkedHashSet plusAll(Set set, Iterable elements) {
        Number number;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // When elements is a Collection, its size plus the set size sizes the table; otherwise
        // twice the set size is used. For example, a 3-element set plus a 4-element list gives
        // mapCapacity(7), and plus a non-collection iterable gives mapCapacity(6).
        Integer elementCount = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        if (elementCount != null) {
            int count = elementCount.intValue();
            number = Integer.valueOf(set.size() + count);
        } else {
            number = null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(number != null ? number.intValue() : set.size() * 2));
        linkedHashSet.addAll((Collection) set);
        IterableConversions.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}

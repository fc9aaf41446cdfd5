/*
 * Holds one of three targets, chosen by the constructor and recorded in kind. Only the no-argument
 * form keeps a list of strings, which addValue and addEntry append to and toString prints.
 */
package lib.page.core;

import com.yandex.div.internal.widget.tabs.ScrollableViewPager;

import java.util.ArrayList;

public final class KeyValueList {

    // 0: wraps a HolderTarget, 1: wraps a ScrollableViewPager, 2: collects strings in a list
    public final int kind;
    public final Object target;

    @Override // java.lang.Object
    public final String toString() {
        // Kinds 0 and 1 fall back to Object's default class-and-hash string.
        switch (this.kind) {
            case 2:
                return ((ArrayList) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both add methods cast target to ArrayList, so they need the no-argument constructor; on
     * kinds 0 and 1 the cast throws ClassCastException.
     */
    public final void addValue(Object obj) {
        ((ArrayList) this.target).add(String.valueOf(obj));
    }

    /**
     * The key comes first: addEntry(5, "size") appends "size=5".
     */
    public final void addEntry(Object obj, String str) {
        ((ArrayList) this.target).add(str + "=" + obj);
    }

    public KeyValueList(HolderTarget holderTarget) {
        this.kind = 0;
        this.target = holderTarget;
    }

    public KeyValueList() {
        this.kind = 2;
        this.target = new ArrayList();
    }

    public KeyValueList(ScrollableViewPager scrollableViewPager) {
        this.kind = 1;
        this.target = scrollableViewPager;
    }
}

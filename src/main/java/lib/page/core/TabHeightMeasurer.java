/*
 * Computes the height of one tab page from the page list of the card reached through owner. If the
 * item reports a fixed height, that height is used as is. Otherwise the page view is reused or
 * built, forced through a fresh measure at the stored exact width, and its measured height is
 * taken. Either way the layout's collapsible bottom padding is added.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewGroup;

import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.util.List;
import java.util.Map;

public final class TabHeightMeasurer implements com.yandex.div.internal.widget.tabs.j.a_2 {
    public final com.yandex.div.internal.widget.tabs.a_2 owner;
    /**
     * Used as the size of an EXACTLY width spec when a page is measured.
     */
    public final int widthSpec;
    /**
     * Passed unchanged as the height spec for items whose c() is -1; other items are measured with
     * an UNSPECIFIED spec of size 0.
     */
    public final int wrapHeightSpec;

    public TabHeightMeasurer(com.yandex.div.internal.widget.tabs.a_2 ownerTabs, int i, int i2) {
        this.owner = ownerTabs;
        this.widthSpec = i;
        this.wrapHeightSpec = i2;
    }

    // Height of the tab page at the given position plus the collapsible bottom padding, or -1 without pages.
    public final int a(int i) {
        com.yandex.div.internal.widget.tabs.b tabs = (com.yandex.div.internal.widget.tabs.b) ((TabbedCardHolder) this.owner.b).card;
        com.yandex.div.internal.widget.tabs.b.g pages = tabs.m;
        int height = -1;
        if (pages != null) {
            ViewPagerFixedSizeLayout viewPagerFixedSizeLayout = tabs.e;
            // With no layout the padding counts as 0.
            int collapsiblePaddingBottom = viewPagerFixedSizeLayout != null ? viewPagerFixedSizeLayout.getCollapsiblePaddingBottom() : 0;
            List items = tabs.m.b();
            if (i >= 0) {
                items.size();
            }
            // An index outside the page list makes get throw rather than return -1.
            com.yandex.div.internal.widget.tabs.b.g.a_2 item = (com.yandex.div.internal.widget.tabs.b.g.a_2) items.get(i);
            // A non-null fixed height skips building and measuring the view entirely.
            Integer fixedHeight = item.a();
            int contentHeight;
            if (fixedHeight != null) {
                contentHeight = fixedHeight;
            } else {
                Map holders = tabs.h;
                com.yandex.div.internal.widget.tabs.b.e holder = (com.yandex.div.internal.widget.tabs.b.e) holders.get(i);
                View view;
                // Holders are cached in the map by index, so only the first measure of a page
                // builds a view; later calls reuse it.
                if (holder == null) {
                    ViewGroup viewGroup = (ViewGroup) tabs.a.b(tabs.i);
                    holder = tabs.new e(viewGroup, item, i);
                    holders.put(i, holder);
                    view = viewGroup;
                } else {
                    view = holder.a;
                }
                holder.a();
                // forceLayout makes measure run again even if the specs match the last pass, so
                // the content's current state is measured rather than a cached result.
                view.forceLayout();
                int heightSpec = item.c().intValue() == -1 ? this.wrapHeightSpec : View.MeasureSpec.makeMeasureSpec(0, 0);
                view.measure(View.MeasureSpec.makeMeasureSpec(this.widthSpec, 1073741824), heightSpec);
                contentHeight = view.getMeasuredHeight();
            }
            // Example: a measured height of 300 plus padding of 24 gives 324.
            height = contentHeight + collapsiblePaddingBottom;
        }
        return height;
    }
}

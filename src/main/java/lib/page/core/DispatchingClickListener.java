/*
 * Click listener that routes each click to one of five handlers, chosen by a kind code fixed at
 * construction. Each branch casts the two stored objects to the types its handler expects and
 * passes the clicked view along. An object of the wrong type fails with ClassCastException on the
 * first click, not at construction.
 */
package lib.page.core;

import android.view.View;
import android.widget.PopupWindow;

import com.mobwith.adapters.JsonAdapter;
import com.mobwith.sdk.EndingDialog;

import net.melsara.ui.search.history.SearchRecommendAdapter;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                JsonAdapter.c((JsonAdapter) first, (String) second, view);
                return;
            case 1:
                EndingDialog.a((EndingDialog) first, (String) second, view);
                return;
            case 2:
                com.yandex.mobile.ads.impl.y.b((com.yandex.mobile.ads.impl.y) first,
                        (com.yandex.mobile.ads.impl.xw.c) second, view);
                return;
            case 3:
                TwoArgFunction menuItemListener = (TwoArgFunction) first;
                PopupWindow popup = (MenuPopup) second;
                int defaultValue = MenuPopup.DEFAULT_VALUE;
                ParamChecks.checkNotNull(menuItemListener, "$menuItemListener");
                ParamChecks.checkNotNull(popup, "this$0");
                // The menu callback runs before the popup is dismissed, and it always gets the
                // clicked view and a fixed 0 as its second argument.
                menuItemListener.invoke(view, 0);
                popup.dismiss();
                return;
            // Kinds 0 to 3 are matched exactly; any other value, 4 or otherwise, lands here.
            default:
                SearchRecommendAdapter.SearchRecommendViewHolder.onRecommendClick((OneArgFunction) first,
                        (String) second, view);
                return;
        }
    }
}

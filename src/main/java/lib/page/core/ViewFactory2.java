/*
 * Creates either a select view or a pager view on demand, using the context of the owner given at
 * construction. The kind picks which view is built.
 */
package lib.page.core;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.core.view2.divs.widgets.DivSelectView;

public final /* synthetic */ class ViewFactory2 implements ViewCreator {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ViewOwner owner;

    public /* synthetic */ ViewFactory2(ViewOwner viewOwner, int i) {
        this.kind = i;
        this.owner = viewOwner;
    }

    @Override // lib.page.core.ViewCreator
    public final View createView() {
        int i = kind;
        ViewOwner viewOwner = owner;
        // Kind 0 gives a DivSelectView and any other kind gives a DivPagerView. Each branch passes
        // the owner to Intrinsics.f with the label this$0 before reading its context.
        switch (i) {
            case 0:
                Intrinsics.f(viewOwner, "this$0");
                return new DivSelectView(viewOwner.context);
            default:
                Intrinsics.f(viewOwner, "this$0");
                return new DivPagerView(viewOwner.context);
        }
    }
}

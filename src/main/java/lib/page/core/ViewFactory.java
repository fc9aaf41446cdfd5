/*
 * Creates a new div view in the owner's context on every call: a custom wrapper for kind 0 and a
 * linear layout for any other kind.
 */
package lib.page.core;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper;
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;

public final class ViewFactory implements ViewCreator {
    public final int kind;
    /**
     * Supplies the context for every view that is created.
     */
    public final ViewHost owner;

    public ViewFactory(ViewHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final View createView() {
        switch (kind) {
            case 0:
                return new DivCustomWrapper(owner.context);
            default:
                return new DivLinearLayout(owner.context);
        }
    }
}

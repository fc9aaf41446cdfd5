/*
 * Handles a long press by passing the stored context, target view and action list to the
 * ActionHandler with the "long_click" tag, after running each field through
 * NullChecks.checkNotNull.
 */
package lib.page.core;

import android.view.View;

import java.util.List;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final ActionHandler handler;
    public final AdParams context;
    public final View target;
    public final List actions;

    public ActionLongClickListener(final View target, AdParams context, ActionHandler handler, List actions) {
        this.handler = handler;
        this.context = context;
        this.target = target;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActionHandler handler = this.handler;
        NullChecks.checkNotNull(handler, "this$0");
        AdParams context = this.context;
        NullChecks.checkNotNull(context, "$context");
        View target = this.target;
        NullChecks.checkNotNull(target, "$target");
        List actions = this.actions;
        NullChecks.checkNotNull(actions, "$actions");
        // The stored target is passed, not the view argument that Android supplies.
        handler.handleActions(context, target, actions, "long_click");
        // Returning true tells Android the long press was consumed, so it is not handled any
        // further.
        return true;
    }
}

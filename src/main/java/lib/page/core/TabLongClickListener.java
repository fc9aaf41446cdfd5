/*
 * Handles a long press on a view. It sends the captured option to the owner's menu action handler
 * together with the context's expression resolver. Then it clicks the target through a
 * DispatchClickListener built from the menu holder with code 6.
 */
package lib.page.core;

import android.view.View;

import java.util.List;
import java.util.UUID;

public final class TabLongClickListener implements View.OnLongClickListener {
    public final ActionHandler owner;
    public final SelectOption item;
    public final AdParams context;
    public final PopupMenuHolder menuWrapper;
    public final View target;
    public final List actions;

    public TabLongClickListener(
            ActionHandler ownerActionPerformer,
            SelectOption option,
            AdParams context,
            PopupMenuHolder wrapper,
            View view,
            List list
    ) {
        this.owner = ownerActionPerformer;
        this.item = option;
        this.context = context;
        this.menuWrapper = wrapper;
        this.target = view;
        this.actions = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActionHandler ownerN = this.owner;
        NullChecks.checkParameter(ownerN, "this$0");
        AdParams contextN = this.context;
        NullChecks.checkParameter(contextN, "$context");
        PopupMenuHolder menuWrapperN = this.menuWrapper;
        NullChecks.checkParameter(menuWrapperN, "$overflowMenuWrapper");
        View targetN = this.target;
        NullChecks.checkParameter(targetN, "$target");
        List actionsN = this.actions;
        NullChecks.checkParameter(actionsN, "$actions");
        String iId = UUID.randomUUID().toString();
        NullChecks.checkExpressionValue(iId, "randomUUID().toString()");
        // The action is handled before the target is clicked.
        ownerN.menuActionHandler.handle(this.item, contextN.expressionResolver);
        new DispatchClickListener(menuWrapperN, 6).onClick(targetN);
        for (SelectOption action : (List<SelectOption>) actionsN) {
            ownerN.logger.getClass();
        }
        // Returning true marks the long press as consumed, so the view does not also perform a
        // normal click for this press.
        return true;
    }
}

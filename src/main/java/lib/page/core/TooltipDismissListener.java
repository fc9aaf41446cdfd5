/*
 * Handles the dismissal of a tooltip popup. It first removes the tooltip, by id, from the
 * controller's shown tooltips. It then runs the context's pending actions against the tooltip's
 * div. Finally it rebinds the tooltip view when the container holds a binding for it.
 */
package lib.page.core;

import android.view.View;
import android.widget.PopupWindow;

import com.yandex.div.core.view2.Div2View;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
	public final TooltipController owner;
	public final DivTooltip tooltip;
	public final TooltipContext context;
	public final View tooltipView;
	public final Div2View div2View;
	public final View anchor;

	public TooltipDismissListener(TooltipController owner, DivTooltip tooltip, TooltipContext context, View tooltipView, Div2View div2View, View anchor) {
		this.owner = owner;
		this.tooltip = tooltip;
		this.context = context;
		this.tooltipView = tooltipView;
		this.div2View = div2View;
		this.anchor = anchor;
	}

	@Override
	public final void onDismiss() {
		TooltipController owner = this.owner;
		// These checks throw if any captured value is null, before any state is changed.
		Intrinsics.checkNotNullParameter(owner, "this$0");
		DivTooltip tooltip = this.tooltip;
		Intrinsics.checkNotNullParameter(tooltip, "$divTooltip");
		TooltipContext context = this.context;
		Intrinsics.checkNotNullParameter(context, "$context");
		View tooltipView = this.tooltipView;
		Intrinsics.checkNotNullParameter(tooltipView, "$tooltipView");
		Intrinsics.checkNotNullParameter(div2View, "$div2View");
		Intrinsics.checkNotNullParameter(anchor, "$anchor");

		// Forget the tooltip in the owner
		owner.shownTooltips.remove(tooltip.id);
		// Pending actions are evaluated with the tooltip context's expression resolver.
		ExpressionResolver expressionResolver = context.expressionResolver;
		AdViewContainer adViewContainer = owner.adViewContainer;

		// Execute any pending actions
		AdViewContainer.runActions(adViewContainer, context.pendingActions, expressionResolver, null, tooltip.div);

		// Re-bind the tooltip view if needed
		AdResult bindingContext = (AdResult) adViewContainer.getBindings().get(tooltipView);
		// A view with no recorded binding is left as it is.
		if (bindingContext != null) {
			adViewContainer.rebind(tooltipView, context, bindingContext);
		}
		owner.historyLogger.getClass();
	}
}

/*
 * Routes a view click to one of two actions, chosen by clickType: 0 runs a div menu item action,
 * and any other value forwards the click to DialogWeatherSettingCore.onTimeLayoutClick. The five
 * Object fields hold the arguments for whichever action runs. They are cast only inside onClick,
 * so the types they need depend on clickType and are checked at click time, not at construction.
 */
package lib.page.core;

import android.view.View;

import java.text.SimpleDateFormat;

import lib.page.core.weather.DialogWeatherSettingCore;

public final class ClickActionListener implements View.OnClickListener {
    public final int clickType;
    public final Object owner;
    public final Object secondary;
    public final Object target;
    public final Object formatter;
    public final Object wrapper;

    // Shared click listener; clickType selects which action runs
    public ClickActionListener(Object owner, Object target, Object secondary,
                        Object formatter, Object wrapper, int clickType) {
        // Parameters arrive as owner, target, secondary, formatter, wrapper, which differs from
        // the order the fields are declared in, so callers must follow the parameter list.
        this.clickType = clickType;
        this.owner = owner;
        this.target = target;
        this.secondary = secondary;
        this.formatter = formatter;
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0: {
                // For type 0 the fields must hold AdParams, ActionDispatcher, View, DivAction and
                // OverflowMenuWrapper; a non-null value of another type makes the cast throw
                // ClassCastException.
                AdParams adParams = (AdParams) this.owner;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                View targetView = (View) this.secondary;
                DivAction currentItemAction = (DivAction) this.formatter;
                OverflowMenuWrapper overflowMenuWrapper = (OverflowMenuWrapper) this.wrapper;

                Intrinsics.checkNotNullParameter(adParams, "$context");
                Intrinsics.checkNotNullParameter(actionDispatcher, "this$0");
                Intrinsics.checkNotNullParameter(targetView, "$target");
                Intrinsics.checkNotNullParameter(overflowMenuWrapper, "$overflowMenuWrapper");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewUtils.attachFocusTracker(view, adParams.divView.getInputFocusTracker$div_release());
                view.requestFocus();
                actionDispatcher.actionHandler.handleAction(currentItemAction, adParams.resolver);
                // The follow-up click goes to targetView rather than the clicked view, through a
                // RefreshClickListener built with type 6 around the overflow wrapper.
                RefreshClickListener listener = new RefreshClickListener(overflowMenuWrapper, 6);
                listener.onClick(targetView);
                return;
            }
            default: {
                DialogWeatherSettingCore.onTimeLayoutClick(
                        (DialogWeatherSettingCore) this.owner,
                        (AnimState) this.target,
                        (AnimState) this.secondary,
                        (SimpleDateFormat) this.formatter,
                        (SimpleDateFormat) this.wrapper,
                        view);
                return;
            }
        }
    }
}

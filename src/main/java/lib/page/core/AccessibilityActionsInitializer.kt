/*
 * Fills an accessibility node from the view's configured actions: click and long-click are
 * advertised only when the matching option lists are non-empty, and image views are then reported
 * as an image or not.
 */
package lib.page.core

import android.view.View
import android.widget.ImageView

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

internal class AccessibilityActionsInitializer(
    private val view: View,
    private val config: ActionConfig?,
    private val clickActions: List<SelectOption>,
    private val longClickActions: List<SelectOption>
) : Function2<View?, AccessibilityNodeInfoCompat?, Unit> {
    override fun invoke(p1: View?, info: AccessibilityNodeInfoCompat?) {
        if (clickActions.isNotEmpty()) {
            info?.addAction(AccessibilityActionCompat.ACTION_CLICK)
        }

        if (longClickActions.isNotEmpty()) {
            info?.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK)
        }

        if (view is ImageView) {
            when {
                // A null config counts as AUTO. For example, an ImageView with no actions and no
                // config gives false, so its class name is set to an empty string. Any other mode
                // leaves the class name as it was.
                config?.mode == ActionConfig.Mode.AUTO || config == null -> when {
                    longClickActions.isNotEmpty() -> true
                    clickActions.isNotEmpty() -> true
                    config?.description != null -> true
                    else -> false
                }.let {
                    if (it) info?.className = "android.widget.ImageView"
                    else info?.className = ""
                }
            }
        }
    }
}

/*
 * A one-shot layout listener. After layout it binds a list of items to a target view and applies
 * them, but only if the Div view still shows the same data object it was created for. It removes
 * itself on its first call and always clears the target from the state's pending views.
 */
package lib.page.core

import android.view.View

import com.yandex.div.core.view2.Div2View

class DivLayoutChangeListener(
    private val divView: Div2View,
    private val divData: AdCallback2,
    private val divViewState: DivViewState,
    private val targetView: View,
    private val resolver: ExpressionResolver,
    private val path: AdResult,
    private val items: List<DivItem>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means it runs only once per registration.
        view.removeOnLayoutChangeListener(this)
        // This is an identity check. If the view's data was replaced after registration, the stale
        // items are not bound.
        if (divView.divData === divData) {
            divViewState.binder.bindItems(targetView, divView, resolver, path, items)
            // bindItems receives every item, but applyItems receives only the items whose
            // isEnabled evaluates to true.
            divViewState.applyItems(
                targetView,
                divView,
                resolver,
                path,
                items.filter { it.isEnabled.evaluate(resolver) }
            )
        }
        // This runs whether or not binding happened, so the target never stays pending.
        divViewState.pendingViews.remove(targetView)
    }
}

/*
 * A one-argument callback that ignores its argument and re-renders the view's line height from the
 * stored renderer, params and style model.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import kotlin.jvm.internal.Lambda

internal class LineHeightAction(
    private val renderer: LineHeightRenderer,
    private val view: DivLineHeightTextView,
    private val context: AdParams,
    private val model: TextStyleModel
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(value: Any) {
        renderer.render(view, context, model)
    }
}

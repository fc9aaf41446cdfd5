/*
 * Callback that rebuilds the wrap layout's line separator drawable from the separator style each
 * time it runs, ignoring its argument.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivWrapLayout

class LineSeparatorSetter(
    private val divStyle: ContainerDiv.Separator?,
    subscriber: ExpressionResolver,
    private val layout: DivWrapLayout,
    private val resolver: ExpressionResolver,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val image = divStyle?.style
        // With no separator or no style, the drawable is cleared to null.
        val separator = if (image != null) {
            val metrics = layout.resources.displayMetrics
            image.toDrawable(metrics, resolver)
        } else {
            null
        }
        layout.lineSeparatorDrawable = separator
    }
}

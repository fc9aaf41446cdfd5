/*
 * Callback that ignores its argument. On each call it evaluates the source's line height and
 * ranges against the resolver, then passes both with the text view to the binder.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

internal class LineHeightUpdater(
    private val binder: LineHeightBinder,
    private val textView: DivLineHeightTextView,
    private val source: LineHeightSource,
    private val resolver: ExpressionResolver,
) : (Any) -> Unit {

    override fun invoke(unused: Any) {
        val lineHeight = source.lineHeight.evaluate(resolver)
        val ranges = source.ranges.evaluate(resolver)
        binder.bind(textView, lineHeight, ranges)
    }
}

/*
 * Callback run with a new list of gradient colors. On each call it resolves the radial gradient's
 * radius and both center coordinates again, using the display metrics and the expression resolver.
 * It then applies the gradient with the new colors to the text view.
 */
package lib.page.core

import android.util.DisplayMetrics
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

public class LineHeightColorsUpdater(
    @JvmField val renderer: LineHeightRenderer,
    @JvmField val view: DivLineHeightTextView,
    @JvmField val type: RadialGradientType,
    @JvmField val metrics: DisplayMetrics,
    @JvmField val resolver: ExpressionResolver
)  : (List<Int>) -> Unit {
    override fun invoke(colors: List<Int>) {
        renderer.applyGradient(view, LineHeightRenderer.toRadius(type.radius, metrics, resolver), LineHeightRenderer.toCenter(type.centerX, metrics, resolver), LineHeightRenderer.toCenter(type.centerY, metrics, resolver), colors)
    }
}

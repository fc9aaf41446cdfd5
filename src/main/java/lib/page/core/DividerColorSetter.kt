/*
 * Color callback that sets each color it receives as the background of the tabs layout's divider.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

public class DividerColorSetter(
    @JvmField val layout: DivTabsLayout
)  : (Int) -> Unit {
    override fun invoke(color: Int) {
        layout.divider.setBackgroundColor(color)
    }
}

/*
 * Callback that applies a received color integer as the select view's text color.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivSelectView

class SelectTextColorSetter(private val selectView: DivSelectView) : Function1<Int, Unit>{
    override fun invoke(color: Int) {
        selectView.setTextColor(color)
    }
}

/*
 * Lets a view expose its border drawer, take a new border, and carry clipping and drawing flags.
 */
package lib.page.core

import android.view.View

interface DivBorderHost {
    fun getDivBorderDrawer(): lib.page.core.DivBorderDrawer
    fun setBorder(border: lib.page.core.DivBorder, view: View, expressionResolver: lib.page.core.ExpressionResolver)

    var needClipping: Boolean

    var isDrawing: Boolean
}

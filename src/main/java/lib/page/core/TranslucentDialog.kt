/*
 * Dialog on a translucent, title-less theme. Its init replaces the window attributes with new
 * layout params that dim the content behind it by 0.8.
 */
package lib.page.core

import android.content.Context
import android.view.WindowManager

import lib.page.core.util.BaseCoreDialog

open class TranslucentDialog(context: Context) :
    BaseCoreDialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
    open interface Callback {
    }

    init {
        val localLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        localLayoutParams.dimAmount = 0.8f
        window?.attributes = localLayoutParams
    }

}

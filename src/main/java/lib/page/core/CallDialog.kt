package lib.page.core

import android.content.Context
import lib.page.core.util.BaseCoreDialog

/** The settings screen's call-alert dialog; the screen only keeps a reference to it. */
open class CallDialog(context: Context) : BaseCoreDialog(context)

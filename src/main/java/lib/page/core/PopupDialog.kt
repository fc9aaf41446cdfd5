package lib.page.core

import android.app.Dialog
import android.content.Context

/** A popup dialog of the intro screen. */
open class PopupDialog(context: Context) : Dialog(context)

package lib.page.core.util

import android.app.Dialog
import android.content.Context

/** Base of the library's plain dialogs. */
open class BaseCoreDialog(context: Context) : Dialog(context)

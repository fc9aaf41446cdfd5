package lib.page.core.util

import android.app.Dialog
import android.content.Context

/** Base of the library's plain dialogs. */
open class BaseCoreDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId)

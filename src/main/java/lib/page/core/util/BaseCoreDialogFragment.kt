package lib.page.core.util

import androidx.fragment.app.DialogFragment

/** Base of the library's and the app's dialog fragments. */
open class BaseCoreDialogFragment : DialogFragment()

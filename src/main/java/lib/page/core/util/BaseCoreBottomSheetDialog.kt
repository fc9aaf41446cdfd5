package lib.page.core.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the bottom sheets (permission prompts, pickers, text size). */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment()

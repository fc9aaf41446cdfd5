package lib.page.core

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the library's screens. */
open class BaseActivity2 : AppCompatActivity() {
    /** The screen to start after a permission request; blank for the main screen. */
    var requestClassName: String? = null
}

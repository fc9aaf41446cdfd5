package lib.page.core.util

import android.view.Gravity
import android.widget.Toast
import lib.page.core.BaseApplication2

/** Toasts on the app context: at the default place, or at the top with a y offset. */
object ToastUtil2 {
    @JvmStatic
    fun message(text: String?) {
        // Toast needs a thread with a Looper, so call these on the main thread.
        Toast.makeText(BaseApplication2.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun message(resId: Int) = message(BaseApplication2.getAppContext().getString(resId))

    @JvmStatic
    fun messageTop(text: String?, yOffset: Int) {
        Toast.makeText(BaseApplication2.getAppContext(), text, Toast.LENGTH_SHORT).apply {
            // A yOffset is measured down from the top edge, in pixels.
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, yOffset)
        }.show()
    }

    @JvmStatic
    fun messageTop(resId: Int, yOffset: Int) = messageTop(BaseApplication2.getAppContext().getString(resId), yOffset)
}

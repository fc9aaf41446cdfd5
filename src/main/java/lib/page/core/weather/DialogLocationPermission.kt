package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.view.View
import lib.page.core.R
import lib.page.core.util.BaseCoreDialog

/** Explains why the weather screen wants the location; its allow button runs the given action. */
class DialogLocationPermission(context: Context) : BaseCoreDialog(context) {
    private var onClickAllow: (() -> Unit)? = null

    fun setOnClickAllowBtn(action: () -> Unit) {
        onClickAllow = action
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.dialog_weather_location_permission)
        // The action is read at click time, so it may be set before or after the dialog is shown.
        // The button does not dismiss the dialog itself.
        findViewById<View>(R.id.btn_allow).setOnClickListener { onClickAllow?.invoke() }
    }
}

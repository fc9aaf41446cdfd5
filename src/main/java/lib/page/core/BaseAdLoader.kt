package lib.page.core

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * One network's full-screen ad in AdFullDialog: load reports back to the dialog (onLoaded or
 * onLoadFail), show puts the loaded ad into the dialog's layout, clear releases it.
 */
abstract class BaseAdLoader {
    abstract fun load(model: FirebaseOpenAdConfig.KeysetModel)

    abstract fun show(activity: FragmentActivity, layout: RelativeLayout)

    abstract fun isLoaded(): Boolean

    open fun destroy() {}

    /**
     * clear only calls destroy unless overridden, and destroy does nothing by default, so such a
     * loader releases nothing.
     */
    open fun clear() {
        destroy()
    }
}

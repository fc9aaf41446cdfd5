/*
 * OnShowAdComplete listener whose only effect is a debug log line.
 */
package lib.page.core

import android.util.Log

class ShowAdCompleteListener: BaseApplication2.OnShowAdComplete {

    override fun onShowAdComplete() {
        Log.d("APPDEV", "onShowAdComplete")
    }
}

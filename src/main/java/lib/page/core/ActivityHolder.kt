/*
 * Keeps the given BaseActivity2, stored under the wider Activity type.
 */
package lib.page.core

import android.app.Activity

class ActivityHolder(activity: BaseActivity2) {
    lateinit var activity: Activity

    init {
        this.activity = activity
    }
}

package lib.page.core

/** Told whether a runtime permission the screen asked for was granted. */
interface PermissionCallback {
    /**
     * onGranted when nothing asked for was denied, onDenied otherwise.
     */
    fun onGranted()
    fun onDenied()
}

package lib.page.core

/** Asks for [permissions] through ExtraPermissionActivity and tells [callback] the outcome. */
class PermissionRequest {
    var permissions: Array<String> = emptyArray()
    var callback: PermissionCallback? = null

    interface PermissionCallback {
        fun onPermissionGranted()

        /** [permanentlyDenied]: the system will not ask again ("don't ask again"). */
        fun onPermissionDenied(deniedPermissions: List<String?>, permanentlyDenied: Boolean)
    }

    fun request() {
        // An empty denied list means every permission was granted. With no callback set, the
        // result is dropped.
        ExtraPermissionActivity.request(permissions) { denied, permanentlyDenied ->
            if (denied.isEmpty()) callback?.onPermissionGranted() else callback?.onPermissionDenied(denied, permanentlyDenied)
        }
    }
}

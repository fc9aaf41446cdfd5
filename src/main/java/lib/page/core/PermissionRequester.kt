package lib.page.core

/** Asks for the permissions in [checkArray] through ExtraPermissionActivity; [callback] hears granted (all) or denied. */
class PermissionRequester {
    var checkArray: Array<String> = emptyArray()
    var callback: PermissionCallback? = null

    fun run() {
        // The permanently-denied flag is ignored. Any single denial calls onDenied.
        ExtraPermissionActivity.request(checkArray) { denied, _ ->
            if (denied.isEmpty()) callback?.onGranted() else callback?.onDenied()
        }
    }
}

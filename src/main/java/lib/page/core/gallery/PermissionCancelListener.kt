package lib.page.core.gallery

/** Cancel on the permission dialog: without the permission the picker has nothing to show, so it closes. */
class PermissionCancelListener(private val permission: String, private val activity: GalleryPickerActivity) : () -> Unit {
    /**
     * Closes the picker whichever permission was asked for.
     */
    override fun invoke() {
        activity.finish()
    }
}

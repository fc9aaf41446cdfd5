package lib.page.core.gallery

/** OK on the permission dialog: asks for the permission again. */
class PermissionOkListener(private val permission: String, private val activity: GalleryPickerActivity) : () -> Unit {
    override fun invoke() {
        // If the permission is already granted, this continues at once without a prompt.
        activity.checkPermission(permission, "", "", "")
    }
}

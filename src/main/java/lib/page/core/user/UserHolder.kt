/*
 * Keeps one nullable, publicly settable UserHolder slot; nothing here assigns it.
 */
package lib.page.core.user

class UserHolder {
    companion object {
        var instance: UserHolder? = null
    }
}

/*
 * Gives text ad subclasses a fixed "text" type and resource-read URL.
 */
package lib.page.core

abstract class AdTextUrlBase {
    val type: String = "text"
    val googleUrl: String = BaseApplication2.getAppContext().resources.getString(R.string.google_url_2)
}

/*
 * Mutable holder for one ad fetch in progress: a fetching flag, an action string and an optional
 * dialog.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog

public data class AdfullFetchModel(
    public var isFetching: Boolean = false,
    public var adAction: String = "",
    public var adFullDialog: AdFullDialog? = null
)

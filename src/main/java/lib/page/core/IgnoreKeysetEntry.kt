/*
 * No-op handler for keyset entries, for places that require a (String, KeysetModel) callback.
 */
package lib.page.core

import lib.page.core.util.FirebaseOpenAdConfig

object IgnoreKeysetEntry: (String, FirebaseOpenAdConfig.KeysetModel) -> Unit{
    override fun invoke(key: String, value: FirebaseOpenAdConfig.KeysetModel) {
        // Every entry is ignored.
    }
}

/*
 * When invoked, sets the binding's secondary view as the ad's store view and returns storeText.
 */
package lib.page.core

import lib.page.core.databinding.ViewFullAdmobTypeCBinding

class StoreViewBinder(
    private val binding: ViewFullAdmobTypeCBinding,
    val storeText: String,
) : () -> String {
    override fun invoke(): String {
        binding.nativeAdView.storeView = binding.secondary
        return storeText
    }
}

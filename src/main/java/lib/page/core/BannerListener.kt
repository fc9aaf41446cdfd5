/*
 * Forwards ExelBid banner callbacks for click, failure and load to the owning ExelBidBanner, and
 * logs clicks and loads.
 */
package lib.page.core

import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import lib.page.core.util.CLog

class BannerListener(val bannerExelBid: ExelBidBanner) : OnBannerAdListener {
 override fun onAdClicked() {
  CLog.d("BannerExelBid   onClick")
  bannerExelBid.reportClick()
 }

 override fun onAdFailed(error: ExelBidError?, code: Int) {
  // A null error is passed on as the text "null", and the code is dropped.
  bannerExelBid.onAdFailed(error.toString())
 }

 override fun onAdLoaded() {
  CLog.d("BannerExelBid   onLoaded")
  bannerExelBid.onAdLoaded()
 }
}

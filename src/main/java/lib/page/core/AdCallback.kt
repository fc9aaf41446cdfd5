/*
 * Receives the show, show-failure, dismissal and click events of a displayed ad.
 */
package lib.page.core

interface AdCallback {

    fun onAdShowed()

    fun onAdFailedToShow(error: RequestException)

    fun onAdDismissed()

    fun onClick(clickedAd: AdClick): Boolean
}

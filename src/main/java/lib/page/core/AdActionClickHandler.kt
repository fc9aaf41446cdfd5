package lib.page.core

/** The InMobi native banner's call-to-action: reports the click to InMobi, which opens the landing page. */
class AdActionClickHandler(private val host: InMobiNativeBanner) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while no native ad is held.
        host.nativeAd?.reportAdClickAndOpenLandingPage()
    }
}

package lib.page.core

/** The throttled click on the ad's close button of PieAdLoader's full-screen ad: closes the ad dialog. */
class CloseClickListener(private val owner: PieAdLoader) : () -> Unit {
    /**
     * Reads owner.dialog at click time, so the dialog current then is the one closed.
     */
    override fun invoke() = owner.dialog.dismissAllowingStateLoss()
}

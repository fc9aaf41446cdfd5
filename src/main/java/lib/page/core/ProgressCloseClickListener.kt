package lib.page.core

/** The throttled click on the dialog's close button of PieAdLoader's full-screen ad: closes the ad dialog. */
class ProgressCloseClickListener(private val owner: PieAdLoader) : () -> Unit {
    /**
     * Using the state-loss variant lets the dialog close even after the activity has saved its
     * state.
     */
    override fun invoke() = owner.dialog.dismissAllowingStateLoss()
}

package lib.page.core

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * AdFullDialog's AdPie mrec unit ("adpie_mrec_full"). No file of the first commit holds
 * this module: the unit gets no ad, and the dialog moves on to its next unit.
 */
class AdpieMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdLoader() {
    override fun load(model: FirebaseOpenAdConfig.KeysetModel) = dialog.onLoadFail(model)

    override fun show(activity: FragmentActivity, layout: RelativeLayout) = Unit

    override fun isLoaded(): Boolean = false
}

package lib.page.core

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * An AdFullDialog unit whose module no file of the first commit holds: the unit gets no ad, and
 * the dialog moves on to its next unit. The dialog builds it under each unit's module name below.
 */
class NoAdFullUnit(val context: Context, val dialog: AdFullDialog) : BaseAdLoader() {
    /**
     * Fails at once without loading or requesting anything, so the dialog moves to its next unit
     * without waiting.
     */
    override fun load(model: FirebaseOpenAdConfig.KeysetModel) = dialog.onLoadFail(model)

    override fun show(activity: FragmentActivity, layout: RelativeLayout) = Unit

    /**
     * Always false, so this unit is never shown. show does nothing for the same reason.
     */
    override fun isLoaded(): Boolean = false
}

/** "adpie_mrec_full" */
typealias AdpieMrecFull = NoAdFullUnit

/** "exelbid_mrec_full" */
typealias ExelbidMrecFull = NoAdFullUnit

/** "exelbid_native_full" */
typealias ExelbidNativeFull = NoAdFullUnit

/** "pangle_mrec_full" */
typealias PangleMrecFull = NoAdFullUnit

/** "pubmatic_mrec_320x480" */
typealias PubmaticMrec320x480 = NoAdFullUnit

/** "pubnative_mrec_full" */
typealias PubnativeMrecFull = NoAdFullUnit

/** "taboola_mrec_320x480" */
typealias TaboolaMrec320x480 = NoAdFullUnit

/** "yandex_new_mrec_full" */
typealias YandexNewMrecFull = NoAdFullUnit

/** "yandex_new_native_full" */
typealias YandexNewNativeFull = NoAdFullUnit

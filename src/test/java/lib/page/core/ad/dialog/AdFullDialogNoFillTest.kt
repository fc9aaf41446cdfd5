package lib.page.core.ad.dialog

import lib.page.core.BaseActivity2
import lib.page.core.LocaleConfig
import lib.page.core.PrefsStore
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * The full-screen ad dialog tries its units in order: AdMob answers no fill, the AdPopcorn unit
 * too; with the queue spent the placement is recorded as failed, and show() tells the caller the
 * ad failed instead of opening an empty dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AdFullDialogNoFillTest {
    /**
     * For example, unit("admob", "ad_unit_id") puts "unit-admob" under "ad_unit_id".
     */
    private fun unit(type: String, key: String) =
        FirebaseOpenAdConfig.KeysetModel().apply { this.type = type; keySet[key] = "unit-$type" }

    @Test
    fun noFillOnEveryUnitRecordsTheFailureAndTellsTheCaller() {
        val activity = Robolectric.buildActivity(BaseActivity2::class.java).setup().get()
        val dialog = AdFullDialog()
        dialog.load(activity, listOf(unit("admob", "ad_unit_id"), unit("adpopcorn_native_full", "ad_unit_id")), "gpt_consulting")
        // Advances the clock 5 seconds, running the due tasks, so both units can answer no fill.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The placement name is recorded once the queue is spent.
        assertEquals("gpt_consulting", PrefsStore.getString(LocaleConfig.KEY_LAST_FULL_AD, null))

        val outcome = ArrayList<String>()
        dialog.show(activity.supportFragmentManager, object : AdFullDialog.DialogListener {
            override fun onDismiss() { outcome.add("dismiss") }
            override fun onFail() { outcome.add("fail") }
            override fun onNotLoaded() { outcome.add("notLoaded") }
        })
        // Only onFail: neither a dismiss nor a not-loaded signal.
        assertEquals(listOf("fail"), outcome)
        // No dialog fragment was added for an empty ad.
        assertNull(activity.supportFragmentManager.findFragmentByTag("NativeAdDialog"))
    }
}

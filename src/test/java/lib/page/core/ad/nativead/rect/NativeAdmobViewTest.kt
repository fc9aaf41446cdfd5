package lib.page.core.ad.nativead.rect

import android.view.View
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rect native ad view asks AdMob for its unit; no fill reaches the caller's onFail and lets a later load ask again. */
@RunWith(RobolectricTestRunner::class)
class NativeAdmobViewTest {
    @Test
    fun noFillTellsTheListenerAndAllowsAnotherLoad() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The view's constructor takes an AttributeSet, so an empty one is built.
        val view = NativeAdmobView(activity, Robolectric.buildAttributeSet().build())
        val keyset = FirebaseOpenAdConfig.KeysetModel().apply { keySet["ad_unit_id"] = "unit-rect" }
        var failed = 0
        view.loadAd(keyset, object : NativeAdmobView.AdLoadListener {
            override fun onLoaded() = Unit
            override fun onFail() { failed++ }
        })
        ShadowLooper.idleMainLooper()
        assertEquals(1, failed)
        // Cleared on failure; while loading is set, a later load could be refused.
        assertFalse(view.loading)
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        assertEquals(View.INVISIBLE, view.visibility)
    }
}

package lib.page.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class NativeAdNoFillTest {
    /**
     * The remote config names an AdMob unit for the placement; the screen waits for its load, the
     * load answers no fill, and the action the caller passed (opening the next screen) still runs.
     */
    @Test
    fun noFillStillRunsTheCallersAction() {
        val activity = Robolectric.buildActivity(BaseActivity2::class.java).setup().get()
        val file = File.createTempFile("remote-config", ".json")
        // The key is the package name's last segment plus "_open_ad", e.g. "net.melsara" gives
        // "melsara_open_ad".
        val key = activity.packageName.split(".").last() + "_open_ad"
        file.writeText(JSONObject().put(key,
            """{"interstitionNativeAd":{"keyset":{"gpt_consulting":{"type":"admob","keySet":{"ad_unit_id":"unit-a"}}}}}"""
        ).toString())
        // Points FirebaseRemoteConfig at this file for the fetch below.
        System.setProperty("firebase.remoteconfig.file", file.path)
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            var opened = false
            activity.showNativeAd("gpt_consulting", showWait = true) { opened = true }
            // With showWait the action waits for the load's answer, so nothing has run yet.
            assertFalse(opened)
            ShadowLooper.idleMainLooper()
            assertTrue(opened)
        } finally {
            // Cleared and fetched again so later tests do not see this file's placement.
            System.clearProperty("firebase.remoteconfig.file")
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            file.delete()
        }
    }
}

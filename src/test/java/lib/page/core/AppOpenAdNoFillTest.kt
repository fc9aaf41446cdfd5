package lib.page.core

import android.app.Activity
import com.google.gson.Gson
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class AppOpenAdNoFillTest {
    /**
     * Filled by onAppOpenEvent while the test is registered with EventBus.
     */
    private val events = mutableListOf<AppOpenEvent>()

    @Subscribe
    fun onAppOpenEvent(event: AppOpenEvent) {
        events.add(event)
    }

    /**
     * The intro hands the remote-config units to the application; each unit's load answers no
     * fill, the next unit is tried, and once none is left the intro is told the ad failed
     * (state 0, which moves it on to the main screen).
     */
    @Test
    fun noFillFallsThroughEveryUnitToTheFailState() {
        val config = Gson().fromJson(
            """{"multiUnit":{"list":[{"type":"admob","keySet":{"ad_unit_id":"unit-a"}},
               {"type":"admob2","keySet":{"ad_unit_id":"unit-b"}}]}}""",
            FirebaseOpenAdConfig::class.java
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registered before the call, so an event posted while the units are tried is caught.
        EventBus.getDefault().register(this)
        try {
            (RuntimeEnvironment.getApplication() as BaseApplication2)
                .showAdIfAvailable(activity, {}, config.multiUnit)
            // Runs the load callbacks posted to the main looper; each no fill moves on to the next
            // unit.
            ShadowLooper.idleMainLooper()
        } finally {
            // The default bus is process-wide; left registered, this instance would keep
            // collecting events in later tests.
            EventBus.getDefault().unregister(this)
        }

        // Exactly one event: the failure names the last unit tried ("admob2") with state 0, not
        // one event per unit.
        assertEquals(listOf(AppOpenEvent("admob2", 0)), events)
    }
}

package lib.page.core

import android.view.View
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class SharedPreferencesTest {

    /**
     * The main screen starts from the settings SettingDao seeds ("0": no category chosen, random
     * order); the categories the category screen saves are the ones the main screen then reads.
     */
    @Test
    fun categoriesSavedByOneScreenAreReadByAnother() {
        // The settings DAO is held statically; an earlier test's main screen may have stored its
        // categories in it, so this test opens the settings database of its own fresh app.
        DatabaseHelper::class.java.getDeclaredField("dao").apply { isAccessible = true }.set(null, null)
        // Exactly what SettingDao seeds; "ranom" is compared as stored.
        assertEquals(listOf("0"), ContentPrefs.categoryList)
        assertEquals("ranom", ContentPrefs.contentType)

        ContentPrefs.setCategoryList(listOf("3", "18"))

        assertEquals(listOf("3", "18"), ContentPrefs.categoryList)
    }

    /** A second tap inside the throttle window is dropped; one after it goes through. */
    @Test
    fun throttledClickIgnoresASecondTapInsideItsWindow() {
        // Moves the clock past any window an earlier click could have opened, so the first tap
        // here counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onThrottleClick { clicks++ }

        view.performClick()
        // Same instant as the first tap, so it falls inside the window and is dropped.
        view.performClick()
        assertEquals(1, clicks)

        // Advancing by exactly the interval is enough for the next tap to pass.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ViewExtensions.THROTTLE_INTERVAL))
        view.performClick()
        assertEquals(2, clicks)
        // Only accepted taps are counted: three clicks, two counted.
        assertEquals(2, PrefsStore.getInt(0, ViewExtensions.TOUCH_COUNT))
    }
}

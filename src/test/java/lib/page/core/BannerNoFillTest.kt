package lib.page.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import net.melsara.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BannerNoFillTest {
    /**
     * The ad config's rolling list names an Audience Network unit, then an InMobi unit. The main
     * screen's banner requests the first; its no fill hides it and moves on to the next; when that
     * one answers no fill too, the list is done: the banner area holds no ad and the debug label
     * shows the last unit's failure (red).
     */
    @Test
    fun noFillWalksTheRollingListAndLeavesTheBannerEmpty() {
        PrefsStore.putString("KEY_AD_INFO", """{"enabledTypes":"fb_banner,inmobi_banner","configs":{
            "fb_banner":{"type":"facebook","values":{"facebook_banner_key":"fb-unit"}},
            "inmobi_banner":{"type":"inmobi","values":{"inmobi_app_id":"app","inmobi_banner_key":"1234"}}}}""")
        PrefsStore.putBoolean("KEY_VISIBLE_AD_INFO", true)
        AdManager.instance = null

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val label = main.findViewById<TextView>(R.id.ad_type)
        assertEquals("inmobi_banner request", label.text.toString())
        assertEquals(Color.RED, (label.background as ColorDrawable).color)
        assertEquals(0, main.findViewById<ViewGroup>(R.id.ad_container).childCount)
        assertTrue(main.adController!!.unitQueue.isEmpty())
    }

    /** Each resume registers the screen's banner manager for events; once the screen is destroyed it is let go. */
    @Test
    fun destroyedScreenLetsItsBannerManagerGo() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = screen.get().adController!!
        assertTrue(EventBus.getDefault().isRegistered(manager))
        screen.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(manager))
    }
}

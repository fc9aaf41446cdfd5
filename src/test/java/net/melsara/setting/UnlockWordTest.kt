package net.melsara.setting

import android.app.Activity
import android.os.Looper
import lib.page.core.BaseApplication2
import lib.page.core.UnlockWordDialog
import lib.page.core.UnlockWordEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The unlock word picked in the settings dialog reaches the lock screen's slider (UnlockWordEvent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class UnlockWordTest {
    private var sliderWord: String? = null

    @Subscribe
    fun onUnlockWord(event: UnlockWordEvent) {
        sliderWord = event.word
    }

    @Test
    fun pickedWordIsShownOnTheSlider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().register(this)
        val dialog = UnlockWordDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(this)

        assertEquals("Unlock", sliderWord)
        assertFalse(dialog.isShowing)
    }
}

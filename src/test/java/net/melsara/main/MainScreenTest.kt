package net.melsara.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's own actions: page on and slide to unlock, share, copy by a tap, the clock. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun settle() = repeat(15) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idle() }

    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (main.pagerAdapter.asyncListDiffer.currentList.size < 2) {
            check(System.currentTimeMillis() < deadline) { "no pages" }
            settle()
        }
        return main
    }

    @Test
    fun pagingCountsReadPagesAndSlidingUnlocks() {
        val main = mainScreen()
        main.binding.viewpager.setCurrentItem(1, false)
        settle()
        assertEquals(2, PrefsStore.getInt(0, "KEY_LEAREND_UNTILL"))

        val slider = main.binding.slider
        val x = slider.getChildAt(0).let { it.left + it.width / 2f }
        val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + slider.width, 5f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + slider.width, 5f, 0))
        assertTrue(main.isFinishing)
    }

    @Test
    fun shareOffersThePageAsAnImage() {
        val main = mainScreen()
        main.binding.btnShare.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        var chooser: Intent? = null
        while (chooser == null && System.currentTimeMillis() < deadline) { settle(); chooser = shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun tapCopiesTheTextAndClockOpensTheClockApp() {
        val main = mainScreen()
        val page = (main.binding.viewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as MainViewHolder
        page.mBinding.fieldMother.performClick()
        settle()
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith(main.pagerAdapter.asyncListDiffer.currentList[0].localContent.content.text!!))

        main.binding.textClock.performClick()
        assertEquals(android.provider.AlarmClock.ACTION_SHOW_ALARMS, shadowOf(main).nextStartedActivity.action)
    }
}

/*
 * Robolectric tests that build MainActivity, wait until its pager adapter holds at least two
 * pages, then drive views directly with clicks, synthetic touch events and setCurrentItem. They
 * check what is shown, the clipboard, started intents and stored preferences. The category choice
 * in ContentPrefs persists between tests, so each test sets it before building the screen and the
 * @After hook puts it back. Layout, list diffing and fragment work finish later on the main
 * looper, so most checks follow settle() or idleMainUntil.
 */
package net.melsara.main

import android.content.ClipboardManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.ContentPrefs
import lib.page.core.DateProvider
import lib.page.core.PrefsStore
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.idleMainUntil
import net.melsara.R
import net.melsara.dialog.DialogColorPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's own actions: a short page stays on the pager (a tap copies it, the clock opens
 * the clock app) and a long one is magnified, a page's images and their viewer, slide to unlock,
 * the cover, share and a cancelled font colour.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Runs fifteen rounds of a 40 ms sleep followed by draining the main looper, about 600 ms in
     * all, so work finished off the main thread can post its results and have them run before the
     * next check.
     */
    private fun settle() = repeat(15) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idle() }

    /** The categories the user chose last (the category screen stores them); Gratitude holds the pages with images. */
    private fun chosen(vararg codes: String) = ContentPrefs.setCategoryList(codes.toList())

    /** The settings database outlives a test (DatabaseHelper keeps it open), so the choice goes back to "none yet". */
    @After
    fun noneChosen() = chosen("0")

    /**
     * setup() takes the activity through create, start and resume; the wait for at least two pages
     * is what page() needs, because it always pages through a neighbour.
     */
    private fun mainScreen(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { c ->
        idleMainUntil("pages") { c.get().pagerAdapter.asyncListDiffer.currentList.size >= 2 }
    }

    /** Pages to content [id] (affirmation.sql) from its neighbour, as a swipe does, and returns its holder. */
    private fun MainActivity.page(id: Int): MainViewHolder {
        // The position comes from the adapter's current list by content id, so it follows whatever
        // order the chosen categories produced.
        val position = pagerAdapter.asyncListDiffer.currentList.indexOfFirst { it.localContent.content.id == id }
        // Moving to a neighbour first makes the final move a real page change rather than a no-op;
        // e.g. position 3 goes 2 then 3, and position 0 uses 1 as its neighbour.
        binding.viewpager.setCurrentItem(if (position > 0) position - 1 else 1, false)
        settle()
        binding.viewpager.setCurrentItem(position, false)
        settle()
        // The ViewPager2's first child is its internal RecyclerView, and the holder is found by
        // the same adapter position just paged to.
        return (binding.viewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as MainViewHolder
    }

    @Test
    fun shortPageStaysOnThePagerAndCopiesLongPageIsMagnified() {
        // The category is stored before the screen is built, so the first page load already
        // contains contents 301 and 305.
        chosen("3")
        val main = mainScreen().get()
        main.page(301).mBinding.fieldMother.performClick()
        settle()
        assertTrue(main.binding.viewpager.isShown)
        assertFalse(main.binding.container.isShown)
        // The !! fails the test outright if nothing was copied, and only the end of the copied
        // text is checked.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith("I am thankful for today."))
        main.binding.textClock.performClick()
        // nextStartedActivity hands back the latest intent the activity started, so the alarm
        // intent is checked right after the clock click.
        assertEquals(android.provider.AlarmClock.ACTION_SHOW_ALARMS, shadowOf(main).nextStartedActivity.action)

        // Only paging to 305 happens here, with no click; reaching the page is enough to switch to
        // the magnified container.
        main.page(305)
        idleMainUntil("the magnified page") { main.binding.container.isShown }
        val magnified = main.supportFragmentManager.findFragmentByTag(MagnifyContentFragment.TAG) as MagnifyContentFragment
        // The fragment is found by its TAG, and its image row is awaited until both image views
        // have been added.
        idleMainUntil("its two images") { magnified.binding.fieldImage.childCount == 2 }
        assertTrue(magnified.binding.textCenter.isShown)
        assertFalse(main.binding.viewpager.isShown)
    }

    @Test
    fun pageImagesShowAndOpenTheViewer() {
        chosen("3")
        val main = mainScreen().get()
        val page = main.page(304)
        idleMainUntil("the image strip") { page.mBinding.scroll.isShown && page.mBinding.fieldImage.childCount == 2 }
        // The second image (index 1) is clicked, which is why the viewer must start at index 1
        // rather than 0.
        page.mBinding.fieldImage.getChildAt(1).findViewById<View>(R.id.img).performClick()

        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(PagingGalleryActivity::class.java.name, viewer.component?.className)
        assertEquals(1, viewer.getIntExtra("start_index", -1))
        // The list extra is a serializable ArrayList of PagingItem, and only the paths are
        // compared, in order.
        val images = (viewer.getSerializableExtra("list") as ArrayList<*>).map { (it as PagingViewModel.PagingItem).path }
        assertEquals(listOf("sunrise", "path").map { "https://cdn.example/app/quote/$it.webp" }, images)
    }

    @Test
    fun slideShowsTodayAndTheReadCountThenUnlocks() {
        val main = mainScreen().get()
        main.binding.viewpager.setCurrentItem(1, false)
        settle()
        // Reaching index 1 stores 2 under this key, the same number the slider later shows as
        // "+2".
        assertEquals(2, PrefsStore.getInt(0, "KEY_LEAREND_UNTILL"))

        val slider = main.binding.slider
        // The touch lands on the horizontal centre of the slider's first child, 5 px from the top.
        val x = slider.getChildAt(0).let { it.left + it.width / 2f }
        val t = SystemClock.uptimeMillis()
        // A down event alone, with no movement yet, is enough to show today's date and the read
        // count.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        settle()
        assertTrue(main.binding.fieldToday.isShown)
        assertEquals(DateProvider.today().toString(), main.binding.textToday.text.toString())
        assertEquals("+2", main.binding.textCurrent.text.toString())
        // Moving by the full slider width and then lifting finishes the activity.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + slider.width, 5f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + slider.width, 5f, 0))
        assertTrue(main.isFinishing)
    }

    @Test
    fun lockScreenShowsTheCoverInCoverMode() {
        // The preference is written before the screen is built, so the lock-screen extra is read
        // with cover mode off.
        PrefsStore.putBoolean("COVER_MAIN", false)
        val lock = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("LOCK_SCREEN_KEY", true)
        val main = mainScreen(lock).get()
        // The safe calls keep the wait going while the fragment is not yet added or has no view.
        idleMainUntil("the cover") { main.supportFragmentManager.findFragmentByTag(CoverContentFragment.TAG)?.view?.isShown == true }
        val cover = main.supportFragmentManager.findFragmentByTag(CoverContentFragment.TAG)!!.requireView()
        // The cover must be exactly as tall as the activity's root view.
        assertEquals(main.binding.root.height, cover.height)
    }

    @Test
    fun lockScreenIntentToTheRunningScreenShowsTheCover() {
        PrefsStore.putBoolean("COVER_MAIN", false)
        val screen = mainScreen()
        val main = screen.get()
        // The screen goes off while the main screen is up: the receiver brings it forward with the flag.
        screen.pause().newIntent(Intent(main, MainActivity::class.java).putExtra("LOCK_SCREEN_KEY", true)).resume()
        idleMainUntil("the cover") { main.supportFragmentManager.findFragmentByTag(CoverContentFragment.TAG)?.view?.isShown == true }
    }

    @Test
    fun shareWorksAgainAfterTheAppComesBack() {
        val screen = mainScreen()
        val main = screen.get()
        // In the background the system trims with the UI-hidden level; the user then comes back.
        screen.pause().stop()
        // onTrimMemory is called by hand between stop and restart, as it would arrive while the
        // app is in the background.
        main.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        screen.restart().resume()
        main.binding.btnShare.performClick()
        var chooser: Intent? = null
        // Each poll consumes one started intent, so the loop keeps the first one that appears.
        idleMainUntil("the chooser") { chooser = shadowOf(main).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    }

    @Test
    fun shareOffersThePageAsAnImage() {
        val main = mainScreen().get()
        main.binding.btnShare.performClick()
        var chooser: Intent? = null
        idleMainUntil("the chooser") { chooser = shadowOf(main).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser's wrapped intent must carry the image/png type, so the page is shared as a
        // picture.
        assertEquals("image/png", chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun cancelledFontColourLeavesThePageTextAsItWas() {
        val screen = mainScreen()
        val main = screen.get()
        // Each call pages to 101 again and settles, so the colour is read from a freshly bound
        // holder.
        val textColour = { main.page(101).mBinding.textCenter.currentTextColor }
        val before = textColour()
        // The theme screen's palette brings the main screen forward with this extra.
        screen.newIntent(Intent(main, MainActivity::class.java).putExtra("showDialogColorPicker_FONT", true))
        // The cast fails the test if the new intent did not put the picker in place under that
        // tag.
        val picker = main.supportFragmentManager.findFragmentByTag("DialogColorPicker") as DialogColorPicker
        val ring = picker.binding.colorPickerView
        val t = SystemClock.uptimeMillis()
        // A single down event at x = 1 at the ring's vertical middle picks a colour, and the page
        // text takes it before anything is confirmed.
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, ring.height / 2f, 0))
        settle()
        assertTrue(textColour() != before)

        // Cancelling must restore the colour read before the picker opened.
        picker.binding.btnCancel.performClick()
        settle()
        assertEquals(before, textColour())
    }
}

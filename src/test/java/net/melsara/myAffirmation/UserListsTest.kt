/*
 * Each test opens MainActivity, waits until its pager has pages, and acts on the shown page. It
 * then opens UserAffirmationActivity with a "type" extra of DISMISS, FAVORITE or HISTORY, and
 * reads that list from its adapter's differ. settle paces every wait, so background writes and
 * diffs can land between looper drains.
 */
package net.melsara.myAffirmation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.concurrent.Executors
import net.melsara.R
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's favourite, dismiss and paging reach the settings' favourites, dismissed and history lists, where they are undone, opened and paged. */
@RunWith(RobolectricTestRunner::class)
class UserListsTest {
    /**
     * Runs fifteen rounds of a 40 ms sleep and a main-looper drain, about 600 ms in all, so work
     * done off the main thread can post back and run.
     */
    private fun settle() = repeat(15) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idle() }

    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Repeats settle until the differ holds pages. It fails with "no pages" after 10 seconds
        // of wall time.
        while (main.pagerAdapter.asyncListDiffer.currentList.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no pages" }
            settle()
        }
        return main
    }

    private fun shownText(main: MainActivity) = main.pagerAdapter.asyncListDiffer.currentList[main.binding.viewpager.currentItem].localContent.content.text

    private fun open(type: String): UserAffirmationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserAffirmationActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(UserAffirmationActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Reads the adapter's data rather than the views, so rows that are not laid out still count. A
     * null content gives a null entry.
     */
    private fun texts(list: UserAffirmationActivity) = list.adapter.asyncListDiffer.currentList.map { it.content?.mainContent }

    private fun firstRow(list: UserAffirmationActivity) = list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)

    @Test
    fun dismissedItemIsListedAndRestored() {
        val main = mainScreen()
        val text = shownText(main)
        main.binding.btnDismiss.performClick()
        settle()

        val dismissed = open("DISMISS")
        assertEquals(listOf(text), texts(dismissed))
        firstRow(dismissed).findViewById<View>(R.id.btn_dismiss).performClick()
        settle()
        // A freshly opened list shows that the restore was stored, not only removed from the open
        // screen.
        assertEquals(emptyList<String>(), texts(open("DISMISS")))
    }

    @Test
    fun favouriteIsListedAndRemovedInEditMode() {
        val main = mainScreen()
        val text = shownText(main)
        main.binding.btnFavorite.performClick()
        settle()

        val favourites = open("FAVORITE")
        assertEquals(listOf(text), texts(favourites))
        favourites.binding.btnEdit.performClick()
        settle()
        firstRow(favourites).findViewById<View>(R.id.btn_delete).performClick()
        settle()
        // The delete is kept only once edit mode is saved, and the fresh list below checks that.
        favourites.binding.btnEditSave.performClick()
        settle()
        assertEquals(emptyList<String>(), texts(open("FAVORITE")))
    }

    @Test
    fun readPagesAreInHistoryAndThePopupPagesThem() {
        val main = mainScreen()
        // Reads page 0 first, then sets page 1 and settles, so both pages are read. The history
        // must hold these two texts.
        val read = listOf(shownText(main), main.binding.viewpager.also { it.currentItem = 1; settle() }.let { shownText(main) })

        val history = open("HISTORY")
        // The lists are compared as sets, so the history's order is not checked.
        assertEquals(read.toSet(), texts(history).toSet())
        firstRow(history).findViewById<View>(R.id.field_item).performClick()
        settle()
        val popup = history.supportFragmentManager.findFragmentByTag("DialogContentPopup")!!.requireView()
        fun shown() = popup.findViewById<TextView>(R.id.text_content).text.toString()
        assertEquals(texts(history)[0], shown())
        // On the first entry the popup hides its back button. After one next, it shows that button
        // and the second entry's text.
        assertEquals(View.GONE, popup.findViewById<View>(R.id.btn_pre).visibility)
        popup.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(texts(history)[1], shown())
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.btn_pre).visibility)
    }

    @Test
    fun historyChipsListOnlyTheirOwnDay() {
        val main = mainScreen()
        val today = shownText(main)
        main.binding.viewpager.currentItem = 1
        settle()
        // The second page's reading is moved back a month.
        val itemId = main.pagerAdapter.asyncListDiffer.currentList[1].localContent.content.screenId
        val dao = main.viewModel.userRepository.database.getDao()
        // The DAO work runs on a single-thread executor, and get() waits for it to finish.
        Executors.newSingleThreadExecutor().submit {
            val read = dao.getHistories().first { it.item_id == itemId }
            // The copy differs from the read row only in reg_date, which is set one calendar month
            // before now.
            dao.insertHistory(read.copy(reg_date = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis))
        }.get()

        val history = open("HISTORY")
        assertEquals(listOf(today), texts(history))
        // Yesterday's chip lists neither reading: one is today's, and the other is a month old.
        history.binding.chipYesterday.isChecked = true
        settle()
        assertEquals(emptyList<String>(), texts(history))
    }
}

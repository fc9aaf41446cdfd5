/*
 * Drives MainActivity end to end under Robolectric. It opens search, queries "believe", clicks the
 * matching result row and finds the SearchContentDialog that opens. It checks the popup's content
 * and category title, then presses its heart. The favourite is confirmed twice: in the user
 * repository, under the uid the model lists for that content, and in the heart's selected state.
 */
package net.melsara.ui.search.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.idleMainFor
import net.melsara.R
import net.melsara.main.MainActivity
import net.melsara.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A search result opens in its popup under its category's tag; the popup's heart stores the content as a favourite. */
@RunWith(RobolectricTestRunner::class)
class SearchContentDialogTest {

    @Test
    fun resultPopupStoresFavourite() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_search).performClick()
        // Runs the pending main-looper tasks so the search screen's views exist before they are
        // looked up.
        idle()
        main.findViewById<EditText>(R.id.search_edit_text).setText("believe")
        main.findViewById<View>(R.id.text_search_icon).performClick()
        // rowOf gives null until the result row is laid out, and idleMainFor is handed it as its
        // condition under that label.
        val row = idleMainFor("the result row") { rowOf(main, "I believe in myself.") }
        row.performClick()

        val popup = idleMainFor("the popup") { popupIn(main.supportFragmentManager) }.binding
        assertEquals("I believe in myself.", popup.textContent.text.toString())
        assertEquals("Self-confidence", popup.textTitle.text.toString())
        popup.btnFavorite.performClick()

        // The model comes from the activity's ViewModelStore; its testList supplies the uid of the
        // clicked content.
        val model = ViewModelProvider(main)[SearchViewModel::class.java]
        val id = model.testList.value.first { it.content == "I believe in myself." }.uid
        // The read runs on Dispatchers.IO inside runBlocking because the test thread is the main
        // thread, where Room refuses queries unless allowed. Comparing favorite with true treats a
        // null flag as not stored.
        idleMainFor("the favourite stored") { runBlocking(Dispatchers.IO) { model.affirmationUserRepository.getAll() }.firstOrNull { it.id == id && it.favorite == true } }
        assertEquals(true, popup.btnFavorite.isSelected)
    }

    /**
     * Only children the RecyclerView currently has attached are scanned, so the row must already
     * be laid out. A missing recycler gives null.
     */
    private fun rowOf(main: MainActivity, text: String): View? {
        val recycler = main.findViewById<RecyclerView>(R.id.recycler_result) ?: return null
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.magnify_text).text.toString() == text }
    }

    /**
     * Searches depth-first through every fragment's child manager, so a dialog shown from a nested
     * fragment is found too. The first match wins.
     */
    private fun popupIn(fm: FragmentManager): SearchContentDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? SearchContentDialog ?: popupIn(it.childFragmentManager) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

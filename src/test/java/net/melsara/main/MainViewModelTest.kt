/*
 * Seeds the category list and the order setting, then opens the content database from its bundled
 * asset and a user database. It builds MainViewModel through a ViewModelProvider factory and takes
 * the first emission of contents. That page must hold only category 2, named Calm, with a known
 * first text.
 */
package net.melsara.main

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.ContentPrefs
import lib.page.core.DatabaseHelper
import net.melsara.room.AffirmationDB
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's pages: the chosen category's content, in order, from the content database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class MainViewModelTest {
    @Test
    fun chosenCategoryIsShownInOrder() {
        val app = RuntimeEnvironment.getApplication()
        ContentPrefs.setCategoryList(listOf("2"))
        DatabaseHelper.settings().putValue("key_order_item", "normal")
        // createFromAsset copies databases/affirmation.db on first open.
        // fallbackToDestructiveMigration lets Room rebuild the database instead of failing on a
        // version mismatch.
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        val userDb = Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db").build()
        val store = ViewModelStore()
        val model = ViewModelProvider(store, viewModelFactory {
            initializer { MainViewModel(AffirmationRepository(db), AffirmationUserRepository(userDb)) }
        })[MainViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()

        // first() suspends until contents emits. withTimeout turns a missing emission into a
        // failure after 10 seconds instead of a hang.
        val page = runBlocking { withTimeout(10_000) { model.contents.first() } }
        // Clearing the store clears the view model, so it is done with the database once the page
        // is taken.
        store.clear()
        ContentPrefs.setCategoryList(listOf("0"))
        // These are set only after the page is taken, so the asserted page was read under category
        // 2 and the "normal" order.
        DatabaseHelper.settings().putValue("key_order_item", "ranom")

        assertEquals(listOf(2), page.map { it.categoryCode }.distinct())
        assertEquals("Calm", page.first().category?.categoryName)
        assertEquals("I breathe in calm and breathe out worry.", page.first().localContent.content.mainContent)
    }
}

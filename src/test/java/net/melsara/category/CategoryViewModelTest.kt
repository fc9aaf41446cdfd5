/*
 * Builds CategoryViewModel through a ViewModelProvider over file-backed Room databases, the
 * content one copied from the bundled asset, and waits until it has listed its categories. Each
 * test first saves category 2 as the user's choice in ContentPrefs. Once done, it clears the
 * ViewModelStore and puts the choice back to 0, so the next test starts from there. The assertions
 * use values captured before that reset.
 */
package net.melsara.category

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.ContentPrefs
import lib.page.core.idleMainUntil
import lib.page.core.mConstants
import net.melsara.room.AffirmationDB
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The category screen's list: the content database's categories and the built-in ones, the saved choice selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class CategoryViewModelTest {
    @Test
    fun categoriesAreListedWithTheSavedChoiceSelected() {
        ContentPrefs.setCategoryList(listOf("2"))
        val store = ViewModelStore()
        val model = listedCategories(store)

        // Keyed by category code, so single categories, including the built-in favourite code, can
        // be looked up directly.
        val items = model.categorys.value.associateBy { it.category.categoryCode }
        store.clear()
        ContentPrefs.setCategoryList(listOf("0"))
        assertEquals("Calm", items[2]?.category?.categoryName)
        assertEquals(true, items[2]?.isSelect)
        assertEquals(false, items[1]?.isSelect)
        assertEquals("Favourite affirmations", items[CategoryViewModel.CODE_CATEGORY_FAVORITE]?.category?.categoryName)
    }

    @Test
    fun favouritesTappedOutsideSearchStandAlone() {
        ContentPrefs.setCategoryList(listOf("2"))
        val store = ViewModelStore()
        val model = listedCategories(store)

        // false marks the tap as made outside search; the wait then holds until category 2 is no
        // longer selected.
        model.clickItem(model.categorys.value.first { it.category.categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE }, false)
        idleMainUntil("favourites alone") { model.categorys.value.none { it.isSelect && it.category.categoryCode == 2 } }
        val selected = model.categorys.value.filter { it.isSelect }.map { it.category.categoryCode }
        store.clear()
        ContentPrefs.setCategoryList(listOf("0"))
        // Only the favourite entry remains selected, so picking favourites replaced the saved
        // category 2.
        assertEquals(listOf(CategoryViewModel.CODE_CATEGORY_FAVORITE), selected)
    }

    /** The screen's view model over the content databases, once its categories are listed. */
    private fun listedCategories(store: ViewModelStore): CategoryViewModel {
        val app = RuntimeEnvironment.getApplication()
        // Created from databases/affirmation.db in the assets the first time;
        // fallbackToDestructiveMigration lets Room rebuild the database instead of failing on a
        // version mismatch.
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        val userDb = Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db").build()
        val model = ViewModelProvider(store, viewModelFactory {
            initializer { CategoryViewModel(AffirmationRepository(db), AffirmationUserRepository(userDb)) }
        })[CategoryViewModel::class.java]
        // Both the view model's list and mConstants.categoryCodes must be filled before the tests
        // read them.
        idleMainUntil("the categories") { model.categorys.value.isNotEmpty() && mConstants.categoryCodes.isNotEmpty() }
        return model
    }
}

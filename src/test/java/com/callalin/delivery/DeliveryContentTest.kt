/*
 * Robolectric tests of DeliveryOthersViewModel against the bundled delivery database. Each test
 * resets the database helper through openDeliveryDb, builds a model for one category with
 * initOthers and checks the content the model exposes. The first test checks that a finished
 * content is remembered across model instances. The second checks that stepping forward and back
 * passes over a row switched off in the table.
 */
package com.callalin.delivery

import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import lib.page.core.BaseApplication2
import lib.page.core.DeliveryCategory
import lib.page.core.DeliveryDbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The delivery screen's model goes through a category's contents in the asset database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class DeliveryContentTest {

    @Test
    fun aDoneContentIsFollowedByTheCategorysNextOne() {
        openDeliveryDb()

        // A second, separate model is built below, so the advance recorded by categoryDone has to
        // be kept in the database rather than in this model.
        val first = DeliveryOthersViewModel()
        first.initOthers(listOf(DeliveryCategory(1, DeliveryOthersActivity.UI_TYPE_1)))
        assertEquals("Morning prayer", first.content.value?.get("category_name"))
        assertEquals("May today be gentle with me.", first.content.value?.get("main_content"))
        first.categoryDone()

        val next = DeliveryOthersViewModel()
        next.initOthers(listOf(DeliveryCategory(1, DeliveryOthersActivity.UI_TYPE_1)))
        assertEquals("Give me patience for what comes.", next.content.value?.get("main_content"))
    }

    @Test
    fun theNextAndPreviousButtonsPassOverADisabledContent() {
        openDeliveryDb()
        // The idiom after "Break the ice" (content_index 2, "Piece of cake") is switched off.
        DeliveryDbHelper.getInstance().getDatabase().execSQL("UPDATE deliv_content SET enable=0 WHERE ID=18")

        val model = DeliveryOthersViewModel()
        model.initOthers(listOf(DeliveryCategory(3, DeliveryOthersActivity.UI_TYPE_3)))
        assertEquals("Break the ice", model.content.value?.get("main_content"))
        // With row 18 disabled, one step forward lands on the content after it, and one step back
        // returns to the start without stopping on the disabled row.
        model.loadNextIndex()
        assertEquals("Under the weather", model.content.value?.get("main_content"))
        model.loadPrevIndex()
        assertEquals("Break the ice", model.content.value?.get("main_content"))
    }

    /** The bundled delivery database, opened fresh as at a first start. */
    private fun openDeliveryDb() {
        BaseApplication2.DELIVERY_VERSION = 3
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"
        // Creates the databases folder that the helper's copy is written to, since no other
        // database opened in this test has made it.
        RuntimeEnvironment.getApplication().getDatabasePath("delivery.db").parentFile!!.mkdirs()
        // Replacing the shared instance discards any database an earlier test opened or changed,
        // such as one with a disabled row.
        DeliveryDbHelper.instance = DeliveryDbHelper()
    }
}

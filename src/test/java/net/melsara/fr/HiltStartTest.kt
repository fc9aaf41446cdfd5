/*
 * Drives real screens from settings to the my-affirmation list and its editor and saves two texts.
 * It then waits until both texts appear in the test Firestore's my_list collection, uploaded by
 * the WorkManager worker that the app's Hilt factory builds. A second test checks that a screen's
 * view model holds the very repository instance the app component provides.
 */
package net.melsara.fr

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.storedDocuments
import java.time.Duration
import lib.page.core.MelsaraAppComponent
import lib.page.core.idleMainUntil
import net.melsara.R
import net.melsara.category.ExplainActivity
import net.melsara.myAffirmation.EditUserAffirmationActivity
import net.melsara.myAffirmation.UserAffirmationActivity
import net.melsara.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application the manifest names builds its own component and hands Hilt's pieces to WorkManager and to the screens. */
@RunWith(RobolectricTestRunner::class)
class HiltStartTest {
    @Test
    fun savedOwnItemsAreUploadedByTheAppsHiltWorker() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.itemMyAffirmation.root.performClick()
        // Each next screen is built from the intent the previous one recorded as started, so the
        // real navigation is followed.
        val list = Robolectric.buildActivity(UserAffirmationActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val texts = listOf("I rest well.", "I keep my word.")
        for (text in texts) {
            // Runs the main-looper tasks due within the next second before each add tap, so
            // pending work from the previous round has finished.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list.findViewById<View>(R.id.btn_add).performClick()
            val editor = Robolectric.buildActivity(EditUserAffirmationActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
            editor.findViewById<TextView>(R.id.edit_text).text = text
            editor.findViewById<View>(R.id.btn_save).performClick()
            // The editor finishing marks the save as done before the next text is entered.
            idleMainUntil("the editor to save") { editor.isFinishing }
        }

        // WorkManager runs MyContentWorker, which only the app's Hilt factory can build (assisted constructor).
        val uploads = { storedDocuments("my_list").filter { it["main_content"] in texts } }
        idleMainUntil("the two uploads") { uploads().size == 2 }
        // Both uploads carry one and the same ad_id value.
        assertEquals(listOf("00000000-0000-0000-0000-000000000000"), uploads().map { it["ad_id"] }.distinct())
    }

    @Test
    fun anEntryPointScreenGetsItsViewModelFromTheAppComponent() {
        val app = RuntimeEnvironment.getApplication() as MelsaraApp
        val activity = Robolectric.buildActivity(ExplainActivity::class.java).setup().get()

        val component = app.generatedComponent() as MelsaraAppComponent
        // assertSame requires the same object, not merely an equal one.
        assertSame(component.affirmationRepository.get(), activity.viewModel.repository)
    }
}

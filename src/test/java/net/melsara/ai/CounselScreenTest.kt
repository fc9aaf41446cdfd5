package net.melsara.ai

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.MultiInstanceInvalidationService
import java.time.Duration
import net.melsara.R
import net.melsara.ai.ui.ChooseCounselorDialogFragment
import net.melsara.ai.ui.RequestCounselFragment
import net.melsara.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's AI button opens the counsel screen on its question page; its counsellor button lists the asset database's counsellors. */
@RunWith(RobolectricTestRunner::class)
class CounselScreenTest {
    @Test
    fun aiButtonOpensCounselAndListsCounselors() {
        val app = RuntimeEnvironment.getApplication()
        // The host's Room invalidation service (room-runtime's manifest declares it on a device).
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java), invalidation.onBind(Intent()))
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        mainScreen.get().findViewById<View>(R.id.start_ai).performClick()
        val intent = waitFor("the AI screen started") { shadowOf(mainScreen.get()).nextStartedActivity }
        mainScreen.pause().stop()
        assertEquals(AiCounselActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AiCounselActivity::class.java, intent).setup().get()
        assertEquals(RequestCounselFragment::class.java, fragments(screen).single().javaClass)

        screen.findViewById<View>(R.id.textView3).performClick()
        val choose = waitFor("the counsellor list") { fragments(screen).filterIsInstance<ChooseCounselorDialogFragment>().firstOrNull()?.takeIf { it.binding.recyclerView.childCount > 0 } }
        val list = choose.binding.recyclerView
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView12).text.toString() }
        assertEquals(listOf("Warm counselor", "Cool-headed philosopher", "Friendly neighbor"), names.take(3))
    }

    private fun fragments(screen: AiCounselActivity): List<Fragment> =
        screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments

    private fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not seen: $what" }
            Thread.sleep(20)
        }
    }
}

package net.melsara

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start, as its host runs it (the README's start command): Robolectric creates the
 * Application the manifest names, starts the launcher activity, then follows each activity it
 * starts, printing what every screen shows. Where a class of the start is not in the build yet, it
 * says so and why (left-out.txt), and stops there.
 */
class ProgramStart {

    @Test
    fun start() {
        val missing = START_CHAIN.firstOrNull { runCatching { Class.forName(it) }.isFailure }
        if (missing != null) {
            println("start: stops before $missing: it is not in the build (${reasonLeftOut(missing)})")
            return
        }
        val result = JUnitCore.runClasses(OnHost::class.java)
        result.failures.forEach { failure ->
            println("start: stops: ${failure.exception}")
            failure.exception.stackTrace.filter { it.className.startsWith("net.melsara") || it.className.startsWith("lib.page") }
                .take(3).forEach { println("start:   at $it") }
        }
    }

    @RunWith(RobolectricTestRunner::class)
    class OnHost {
        @Test
        fun run() {
            val app = RuntimeEnvironment.getApplication()
            println("start: application ${app.javaClass.superclass.name} (the host's part around it: ${app.javaClass.simpleName})")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            while (intent != null && screens < MAX_SCREENS) {
                val name = intent.component?.className
                if (name == null) {
                    println("start: the screen asks the system for $intent")
                    break
                }
                val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                // Lets the screen's background loads (Room, coroutines) post their results.
                repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
                screens++
                println("start: screen $screens: $name${if (activity.isFinishing) " (finishing)" else ""}")
                texts(activity.window.decorView).forEach { println("start:   \"$it\"") }
                intent = shadowOf(activity).nextStartedActivity
            }
        }

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun reasonLeftOut(className: String): String {
        val path = className.replace('.', '/')
        val line = File("left-out.txt").takeIf { it.exists() }?.readLines()
            ?.firstOrNull { it.startsWith("$path.kt\t") || it.startsWith("$path.java\t") }
        return line?.substringAfter('\t')?.let { "left out: $it" } ?: "no class file"
    }

    companion object {
        private val START_CHAIN = listOf("net.melsara.fr.MelsaraApp", "net.melsara.fr.IntroActivity", "net.melsara.main.MainActivity")
        private const val MAX_SCREENS = 5
    }
}

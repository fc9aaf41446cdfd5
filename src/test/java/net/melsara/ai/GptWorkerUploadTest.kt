package net.melsara.ai

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.room.MultiInstanceInvalidationService
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import lib.page.core.idleMainUntil
import net.melsara.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Asking the AI once: the answered counsel's document reaches Firestore through WorkManager (GptWorker). */
@RunWith(RobolectricTestRunner::class)
class GptWorkerUploadTest {
    @Test
    fun anAnsweredQuestionIsUploadedByGptWorker() {
        val app = RuntimeEnvironment.getApplication()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v1/chat/completions") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("data: {\"choices\":[{\"delta\":{\"content\":\"Rest is part of the work.\"}}]}\n\ndata: [DONE]\n".toByteArray()) }
        }
        server.start()
        val prompts = File.createTempFile("remote-config", ".json")
        prompts.writeText(JSONObject().put("gpt_prompt_" + app.packageName.substringAfterLast('.'), JSONObject().put("api_key", "test-key").toString()).toString())
        System.setProperty("firebase.remoteconfig.file", prompts.path)
        System.setProperty("net.melsara.ai.gptUrl", "http://localhost:${server.address.port}/v1/chat/")
        // The host's Room invalidation service (room-runtime's manifest declares it on a device).
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java), invalidation.onBind(Intent()))
        try {
            val screen = Robolectric.buildActivity(AiCounselActivity::class.java).setup().get()
            screen.findViewById<EditText>(R.id.editText).setText("I feel tired of my job.")
            screen.findViewById<View>(R.id.button2).performClick()

            val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            val counsel = FirebaseFirestore.getInstance().collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME).document("${androidId}_1")
            idleMainUntil("the counsel's upload", 30_000) { counsel.get().result.exists() }
            assertEquals("I feel tired of my job.", counsel.get().result.get("question"))
            assertEquals("00000000-0000-0000-0000-000000000000", counsel.get().result.get("ad_id"))
        } finally {
            server.stop(0)
            System.clearProperty("firebase.remoteconfig.file")
            System.clearProperty("net.melsara.ai.gptUrl")
        }
    }
}

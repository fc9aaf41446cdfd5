/*
 * Points the Remote Config settings-file system property at a temporary JSON file, builds a
 * RemoteConfigManager over it, and checks that the prompt API key comes out of the nested JSON
 * string.
 */
package net.melsara.ai.data.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A Remote Config value from the local settings file reaches the prompt reader. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {

    @After
    fun clearSettingsFile() {
        // Runs after each test so the property does not carry this temporary file into later
        // tests.
        System.clearProperty("firebase.remoteconfig.file")
    }

    @Test
    fun promptApiKeyComesFromTheFetchedConfig() {
        val settings = File.createTempFile("remote_config", ".json").apply { deleteOnExit() }
        // The app's package net.melsara.fr makes the reader ask for key "gpt_prompt_fr".
        settings.writeText("""{"gpt_prompt_fr": "{\"api_key\": \"key-from-local-settings\"}"}""")
        System.setProperty("firebase.remoteconfig.file", settings.path)

        val manager = RemoteConfigManager(FirebaseRemoteConfig.getInstance(), Gson(), RuntimeEnvironment.getApplication())

        // getPromptChatApiKey returns a Result, so getOrThrow surfaces any failure as the test's
        // own exception.
        assertEquals("key-from-local-settings", runBlocking { manager.getPromptChatApiKey() }.getOrThrow())
    }
}

/*
 * Reads an API key from Firebase Remote Config. The public getter applies default settings, then
 * fetches and activates the config. It then reads a JSON string under a key derived from the
 * package name and parses it with Gson into a prompt model. Any exception along the way becomes a
 * failed Result.
 */
package net.melsara.ai.data.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import net.melsara.ai.data.FirebasePromptModel

class RemoteConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    val gson: Gson,
    val context: Context
) {
    private suspend fun fetchFirebaseRemoteConfig(): Boolean {
        return withContext(Dispatchers.IO) {
            firebaseRemoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().build()
            ).await()
            return@withContext firebaseRemoteConfig.fetchAndActivate().await()
        }
    }

    private suspend fun getFirebasePromptModel(): FirebasePromptModel {
        return withContext(Dispatchers.IO) {
            // The returned Boolean is ignored, so reading proceeds with whatever values are active
            // even if the fetch brought nothing new.
            fetchFirebaseRemoteConfig()
            // The config key is built from the last segment of the app's package name.
            val packageName = context.packageName
            val packageNamesList = packageName.split(".")
            // For a package a.b.chat, the key becomes gpt_prompt_chat.
            val gptName = "gpt_prompt_${packageNamesList[packageNamesList.size - 1]}"
            val gptPromptStr = firebaseRemoteConfig.getString(gptName)
            return@withContext gson.fromJson(gptPromptStr, FirebasePromptModel::class.java)
        }
    }

    suspend fun getPromptChatApiKey(): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                getFirebasePromptModel().apiKey
            }
        }
    }
}

package lib.page.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.RemoteConfigCallback
import lib.page.core.RemoteConfigFetchListener2

object Extensitons {
    /** Runs [block] each time the owner is started, cancelling it when stopped. */
    fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    /** Runs [block] while the owner is created, until it is destroyed. */
    fun LifecycleOwner.repeatOnCreated(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, block) }

    /** The drawable of this app named [name], or null when there is none. */
    fun Context.getDrawableByResName(name: String): Drawable? {
        // getIdentifier returns 0 when this package has no drawable of that name. The name has no
        // extension, as in "ic_sun" for res/drawable/ic_sun.png.
        val id = resources.getIdentifier(name, "drawable", packageName)
        return if (id == 0) null else ContextCompat.getDrawable(this, id)
    }

    /** Fetches and activates the remote config at once (an urgent push asked for it). */
    @JvmStatic
    fun performUrgentRemoteConfigFetch() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder().build()
        // The settings are applied before the fetch starts, and handleFetchResult applies them
        // again once the fetch completes.
        remoteConfig.setConfigSettingsAsync(settings)
        // The listener receives the remote config, these settings and the callback, so the
        // callback only hears back after the fetch has completed.
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            RemoteConfigFetchListener2(remoteConfig, settings, RemoteConfigCallback { success ->
                CLog.d("FCM", "urgent remote config fetch: $success")
            }, this) as OnCompleteListener<Boolean>
        )
    }

    /** Puts the settings back and tells the handler whether the fetch succeeded. */
    @JvmStatic
    fun handleFetchResult(
        remoteConfig: FirebaseRemoteConfig,
        util: Extensitons,
        handler: RemoteConfigCallback,
        settings: FirebaseRemoteConfigSettings,
        task: Task<*>
    ) {
        // This runs on every completion, failed or not, so the settings are always put back.
        remoteConfig.setConfigSettingsAsync(settings)
        // The handler gets only whether the task succeeded, not the Boolean result the task
        // carries.
        handler.onFetched(task.isSuccessful)
    }
}

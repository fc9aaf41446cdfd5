package lib.page.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.databinding.ActivityExtraPermissionBinding

/**
 * Asks the system for runtime permissions on behalf of code that holds no activity (PermissionRequest,
 * PermissionRequester) and reports the outcome; with "type" "permission_overlay" it shows the guide
 * over the overlay setting instead, closed by a tap.
 */
class ExtraPermissionActivity : AppCompatActivity() {
    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val denied = result.filterValues { !it }.keys.toList()
        // Checked after the answer: a denied permission with no rationale to show counts as
        // permanently denied.
        val permanently = denied.any { !shouldShowRequestPermissionRationale(it) }
        // remove runs each callback at most once. An id with no entry, such as after the process
        // was restarted, is ignored.
        pending.remove(intent.getIntExtra(KEY_ID, 0))?.invoke(denied, permanently)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(KEY_PERMISSIONS)
        if (permissions == null) {
            val binding = ActivityExtraPermissionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.root.setOnClickListener { finish() }
        } else if (savedInstanceState == null) {
            launcher.launch(permissions)
        }
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"
        private const val KEY_ID = "request_id"
        private val pending = HashMap<Int, (List<String>, Boolean) -> Unit>()
        private var lastId = 0

        /** Starts the screen asking for [permissions]; [onResult] gets the denied ones (none: all granted). */
        fun request(permissions: Array<String>, onResult: (denied: List<String>, permanentlyDenied: Boolean) -> Unit) {
            val context = BaseApplication2.appContext
            // Each request gets a fresh id, so overlapping requests keep separate callbacks.
            val id = ++lastId
            pending[id] = onResult
            // NEW_TASK is required because the application context is not an activity.
            context.startActivity(
                Intent(context, ExtraPermissionActivity::class.java)
                    .putExtra(KEY_PERMISSIONS, permissions)
                    .putExtra(KEY_ID, id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

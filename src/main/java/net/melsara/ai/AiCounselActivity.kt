/*
 * Shows the AI counsel screen. onCreate calls finish when FileChecker.hasFile reports false,
 * applies the app's locale, inflates the binding and sets the status bar color. It then collects
 * the view model's state while the activity is started and logs the current main content. The
 * companion holds the Firestore collection name and keys, among them MAIN_ITEM_KEY, which the view
 * model reads from its SavedStateHandle.
 */
package net.melsara.ai

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication2
import lib.page.core.FileChecker
import lib.page.core.util.CLog
import net.melsara.databinding.ActivityAiCounselBinding
import java.util.Locale

@AndroidEntryPoint
class AiCounselActivity : Hilt_AiCounselActivity() {

    /**
     * Created lazily on first access in the collector below and scoped to this activity, so it
     * outlives configuration changes.
     */
    val _viewModel by viewModels<AiCounselViewModel>()

    private lateinit var binding: ActivityAiCounselBinding

    companion object {
        /**
         * Third segment of the package name, e.g. "net.melsara.app" gives "ai_chat_app". With
         * fewer than three segments, getOrNull yields null and the name becomes "ai_chat_null". It
         * is computed once, when the companion is first used.
         */
        val FIRESTORE_COLLECTION_NAME = "ai_chat_" + BaseApplication2.getAppContext().packageName.split(".").getOrNull(2)
        val adAction = "gpt_consulting"
        // 유도 텍스트 및 버튼 보여주는 visible 여부
        val IS_SHOW_AI_GUIDE_BUBBLE = "IS_SHOW_AI_GUIDE_BUBBLE"
        val IS_SHOW_AI_BTN_MAIN = "IS_SHOW_AI_BTN_MAIN"
        val IS_SHOW_AI_BTN_ALL = "IS_SHOW_AI_BTN_ALL"
        val IS_SHOW_AI_BTN_EXPLANATION = "IS_SHOW_AI_BTN_EXPLANATION"

        // Json
        val MAIN_ITEM_KEY = "cur_main_item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(FileChecker.hasFile(this)) {
            CLog.d("TRACE_0930", "file 있음")
        } else {
            finish()
            CLog.d("TRACE_0930", "file 없음")
        }
        // 언어설정
        try {
            // A null locale skips the block. The inner catch handles failures while applying the
            // locale, and the outer one those while reading it.
            BaseApplication2.mConstants.locale?.let {
                try {
                    val configuration = Configuration()
                    configuration.setLocale(it)
                    Locale.setDefault(it)
                    // Runs before the binding is inflated so the layout's resources resolve with
                    // this locale.
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        binding = ActivityAiCounselBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The literal is a Long because it exceeds Int range, and toInt keeps the same ARGB bits.
        window.statusBarColor = 0xFF757575.toInt()

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return. flowOn
            // moves only upstream work to IO, so collect runs on the main thread.
            _viewModel.container.stateFlow.flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .collect {
                    CLog.d("TRACE_0910", "it ->" + it.curMainContent)
                }
        }
    }
}

/*
 * Runs a full-screen ad dialog fed by an ordered list of ad keysets. load copies the list into a
 * queue, and peekAndInit takes entries one at a time, builds the loader matching each entry's type
 * and starts it, handing this dialog to the loader. onLoadFail drops the current loader and moves
 * to the next entry; when no entry remains, the failure is recorded against actionName. show
 * attaches the dialog under the tag "NativeAdDialog" only when a loader exists and reports loaded,
 * and otherwise answers through DialogListener. Once the view exists the loader draws into
 * adLayout, and dismissal clears the loader and notifies the listener.
 */
package lib.page.core.ad.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.Queue
import lib.page.core.BaseAdLoader
import lib.page.core.ExelbidMrecFull
import lib.page.core.LocaleConfig
import lib.page.core.PangleNativeFull
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.AdPopcornBannerController
import lib.page.core.AdPopcornNativeFullLoader
import lib.page.core.AdmobFull
import lib.page.core.PieAdLoader
import lib.page.core.AdpieMrecFull
import lib.page.core.ExelbidNativeFull
import lib.page.core.PangleMrecFull
import lib.page.core.PubmaticMrec320x480
import lib.page.core.PubmaticMrecAd
import lib.page.core.NativePubmaticFull
import lib.page.core.PubnativeMrecFull
import lib.page.core.PubnativeAdPresenter
import lib.page.core.TaboolaMrec320x480
import lib.page.core.YandexNewMrecFull
import lib.page.core.YandexNewNativeFull
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdFullDialog : BaseCoreDialogFragment() {

    companion object

    /**
     * Null until load runs; polling removes entries, so a skipped or failed entry is never tried
     * again.
     */
    private var adQueue: Queue<FirebaseOpenAdConfig.KeysetModel>? = null
    lateinit var binding: DialogNativeAdBinding
    var listener: DialogListener? = null
    /**
     * Loader for the entry being tried; replaced for each entry and set to null by onLoadFail.
     */
    var adModule: BaseAdLoader? = null

    /**
     * Set only after the loader's load call returns; show uses its type in the show event name.
     */
    var currentModel: FirebaseOpenAdConfig.KeysetModel? = null

    /**
     * Set only by load; while it is null, peekAndInit neither starts a loader nor records a
     * failure.
     */
    var mContext: Context? = null
    /**
     * Filled by onLoaded and read only in onViewCreated for the debug labels.
     */
    var loadedType = ""
    var loadedLevelName = ""
    var actionName = ""

    /**
     * show uses onFail when there is no loader or attaching fails, and onNotLoaded when the loader
     * is not ready; onDismiss fires when the dialog closes.
     */
    interface DialogListener {
        fun onDismiss()
        fun onFail()
        fun onNotLoaded()
    }

    @SuppressLint("VisibleForTests")
    private fun peekAndInit() {
        var adModel: FirebaseOpenAdConfig.KeysetModel? = null
        // Entries with isShow false are dropped. Example: for [A hidden, B admob shown], A is
        // removed and B is chosen.
        while (adModel == null && adQueue != null && !adQueue!!.isEmpty()
        ) {
            adQueue!!.poll()?.let {
                if (it.isShow) {
                    adModel = it
                }

                // yandex_new_native_full is skipped on API 29
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && "yandex_new_native_full" == it.type) {
                    // Resetting to null keeps the loop polling, so on this API level the type is
                    // discarded and the next entry is tried.
                    adModel = null
                }
            }
        }

        CLog.e("WTF_JDI", "PeekAndInit : ${adModel?.type}, name : ${adModel?.name}, $actionName")

        mContext?.run {
            adModel?.let {
                when (it.type) {
                    "yandex_new_mrec_full" -> adModule = YandexNewMrecFull(this, this@AdFullDialog)
                    "yandex_new_native_full" -> adModule =
                        YandexNewNativeFull(this, this@AdFullDialog)
                    "pangle_mrec_full" -> adModule = PangleMrecFull(this, this@AdFullDialog)
                    "pangle_native_full" -> adModule = PangleNativeFull(this, this@AdFullDialog)
                    "admob" -> adModule = AdmobFull(this, this@AdFullDialog)
                    "pubnative_mrec_full" -> adModule = PubnativeMrecFull(this, this@AdFullDialog)
                    "pubnative_native_full" -> adModule =
                        PubnativeAdPresenter(this, this@AdFullDialog)
                    "adpopcorn_mrec_full" -> adModule =
                        AdPopcornBannerController(this, this@AdFullDialog)
                    "adpopcorn_native_full" -> adModule =
                        AdPopcornNativeFullLoader(this, this@AdFullDialog)
                    "pubmatic_mrec_320x480" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                        adModule = PubmaticMrec320x480(this, this@AdFullDialog)
                    }
                    "taboola_mrec_320x480" -> adModule =
                        TaboolaMrec320x480(this, this@AdFullDialog)
                    "pubmatic_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init")
                        adModule = NativePubmaticFull(this, this@AdFullDialog)
                    }
                    "pubmatic_mrec_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                        adModule = PubmaticMrecAd(this, this@AdFullDialog)
                    }
                    "adpie_mrec_full" -> adModule =
                        AdpieMrecFull(this, this@AdFullDialog)
                    "adpie2_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init")
                        adModule =
                            PieAdLoader(this, this@AdFullDialog)
                    }
                    "exelbid_mrec_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init")
                        adModule = ExelbidMrecFull(this, this@AdFullDialog)
                    }
                    "exelbid_native_full" -> {
                        CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init")
                        adModule = ExelbidNativeFull(this, this@AdFullDialog)
                    }

                    else -> {
                        // An unknown type counts as a failure, and onLoadFail moves on to the next
                        // entry. Because run and let are inline, this return leaves peekAndInit,
                        // so the steps below are skipped for this entry.
                        onLoadFail(adModel!!)
                        return
                    }
                }

                CLog.e("WTF_JDI", "PeekAndInit Ad Module : $adModule, thread : ${Thread.currentThread().name}")

                adModule?.run {
                    load(it)
                }

                currentModel = it

                // Example: type admob with name "ad_high_1" sends "adf_req_admob_high".
                EventLogger.sendEventLog("adf_req_" + it.type + "_" + getShortName(it.name))
            }

            // Reached when no entry qualified, which includes the recursive call made after the
            // last entry fails through onLoadFail.
            if (adModel == null) {
                LocaleConfig.recordFail(actionName, false)
            }
        }
    }

    /**
     * Case-sensitive substring test in the order high, mid, low: "ad_midhigh" gives "high", and
     * "MID" gives "none".
     */
    fun getShortName(adName: String): String {

        return if (adName.contains("high", false)) {
            "high"
        } else if (adName.contains("mid", false)) {
            "mid"
        } else if (adName.contains("low", false)) {
            "low"
        } else {
            "none"
        }
    }


    /**
     * Must run before show, because show needs adModule to be set. Exceptions thrown while
     * starting the first loader are printed and swallowed.
     */
    fun load(context: Context, adModels: List<FirebaseOpenAdConfig.KeysetModel>, actionName: String) {
        mContext = context
        this.actionName = actionName
        adQueue = LinkedList(adModels)
        try {
            CLog.v("Start Load by Queue: " + adQueue!!.size)
            peekAndInit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: name "ad_low", type admob and action "exit" send "click_native_it_ad_low_admob" and
     * "adf_click_admob_low_exit".
     */
    fun onClick(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("onClick Ad")
        EventLogger.sendEventLog("click_native_it_" + adModel.name + "_" + adModel.type)
        EventLogger.sendEventLog("adf_click_" + adModel.type + "_" + getShortName(adModel.name) + "_" + actionName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment's style must be set in onCreate, before its dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNativeAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The stored touch count is reset to -1 on every dismissal. The loader is freed before the
        // listener is told.
        PrefsStore.putInt(ViewExtensions.TOUCH_COUNT, -1)

        adModule?.clear()
        listener?.onDismiss()


    }

    fun onLoadFail(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.v("onLoadFail : $model")

        // Entries without a name log events that have no short-name segment.
        if (model.name.isNullOrEmpty()) {
            EventLogger.sendEventLog("error_native_" + model.type)
            EventLogger.sendEventLog("adf_error_" + model.type + "_$actionName")
        } else {
            EventLogger.sendEventLog("error_native_" + model.name + "_" + model.type)
            EventLogger.sendEventLog("adf_error_" + model.type + "_" + getShortName(model.name) + "_" + actionName)
        }
        // Nulling the failed loader means that, if no later entry succeeds, show reports onFail
        // instead of reusing a stale loader.
        adModule?.clear()
        adModule = null
        peekAndInit()
    }

    fun onLoaded(adModel: FirebaseOpenAdConfig.KeysetModel) {

        CLog.d("onLoaded : $adModel, actionName = $actionName $this")
        // These values reach the screen only if they are set before onViewCreated runs.
        this.loadedType = adModel.type
        this.loadedLevelName = adModel.name

        if (adModel.name.isNullOrEmpty()) {
            EventLogger.sendEventLog("load_native_it_" + adModel.type)
            EventLogger.sendEventLog("adf_loaded_" + adModel.type + "_$actionName")
        } else {
            EventLogger.sendEventLog("load_native_it_" + adModel.name + "_" + adModel.type)
            EventLogger.sendEventLog("adf_loaded_" + adModel.type + "_" + getShortName(adModel.name) + "_" + actionName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CLog.e("onViewCreated : $this")

        adModule?.run {
            // The loader renders into adLayout here, which is why show adds the dialog only after
            // the loader reports loaded.
            show(requireActivity(), binding.adLayout)
        }

        binding.progressCloseBtn.onThrottleClick {
            dismissAllowingStateLoss()
        }

        // Debug labels appear only when the KEY_VISIBLE_AD_INFO preference is true.
        if (PrefsStore.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = loadedType
            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = "$loadedLevelName $actionName"
        }
    }

    /**
     * Swaps the countdown views for the close button. binding is lateinit, so calling this before
     * onCreateView throws.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }

    fun show(manager: FragmentManager, listener: DialogListener) {
        CLog.d("WTF_JDI", "show Preload Ad : $adModule, isLoaded = ${adModule?.isLoaded()}")
        this.listener = listener

        // There are three outcomes: no loader gives onFail, a loader that is not loaded gives
        // onNotLoaded, and otherwise the dialog is attached.
        if (adModule == null) {
            listener.onFail()
        } else if (adModule is BaseAdLoader && !(adModule as BaseAdLoader).isLoaded()) {
            listener.onNotLoaded()
        } else {
            adModule?.run {
                try {
                    // The synchronous commitNow makes sure the tag lookup below no longer finds a
                    // fragment already removed.
                    manager.findFragmentByTag("NativeAdDialog")?.let {
                        if (it.isAdded) {
                            manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                        }
                    }

                    // The add commit is asynchronous, so the show event is sent before the dialog
                    // has actually appeared.
                    if (isLoaded() && !isAdded && manager.findFragmentByTag("NativeAdDialog") == null) {
                        manager.beginTransaction().add(this@AdFullDialog, "NativeAdDialog")
                            .commitAllowingStateLoss()

                        // Example: type admob and action "exit" give "adf_show_admob_exit";
                        // without a type the result is "adf_show_exit".
                        val showCaption : String = if(currentModel?.type == null) {
                            "adf_show_$actionName"                        }else{
                            "adf_show_${currentModel?.type}_$actionName"
                        }
                        EventLogger.sendEventLog(showCaption)
                    } else {
                        // This drops both the loader and the rest of the queue, so this dialog
                        // tries no further entries.
                        listener.onFail()
                        adModule?.clear()
                        adQueue?.clear()
                    }
                } catch (e: Exception) {
                    // Any exception while attaching gets the same cleanup as a refused attach, and
                    // is also recorded in Crashlytics.
                    listener.onFail()
                    adModule?.clear()
                    adQueue?.clear()

                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}

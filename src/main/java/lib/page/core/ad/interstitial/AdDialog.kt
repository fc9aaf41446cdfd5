/*
 * Shows a full-screen interstitial dialog that runs a loading animation and then places an ad from
 * a queue of keyset models, trying each model in turn until one loads. In the preload path, load()
 * fills the queue and peekAndInit() builds an AdModule for the first usable model; onLoadFail()
 * releases that module and moves to the next one. show() then adds the fragment, and
 * onViewCreated() attaches the preloaded ad once the loading animation ends. In the direct path,
 * show(adModel, ...) adds the fragment at once, and onViewCreated() asks the module to show that
 * model. A memo stored in PrefsStore travels through the fragment arguments and may appear as a
 * blurred card behind the ad.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.util.LinkedList
import java.util.Queue

import lib.page.core.AdMobModule
import lib.page.core.AdModule
import lib.page.core.AdpieMrecModule
import lib.page.core.Adpie2NativeModule
import lib.page.core.BaseActivity2
import lib.page.core.ExelbidMrecModule
import lib.page.core.ExelbidNativeModule
import lib.page.core.PrefsStore
import lib.page.core.PubmaticMrec320Module
import lib.page.core.PubmaticMrecModule
import lib.page.core.PubmaticNativeModule
import lib.page.core.PubnativeMrecModule
import lib.page.core.PubnativeNativeModule
import lib.page.core.R
import lib.page.core.SlideState
import lib.page.core.TaboolaMrecModule
import lib.page.core.BaseApplication2
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.UserContentEntity

/**
 * The dialog carries its state in mutable fields rather than arguments, so the load()/show() calls
 * must target the same instance that is later added to the FragmentManager.
 */
class AdDialog : DialogFragment() {

    /**
     * The Context used to build ad modules; onDismiss clears it, and peekAndInit() builds no
     * module while it is null.
     */
    var baseActivity: BaseActivity2? = null
    /**
     * A FIFO of candidate ad configs. peekAndInit() consumes it, so each entry is tried at most
     * once per load().
     */
    var adQueue : Queue<FirebaseOpenAdConfig.KeysetModel>? = null
    /**
     * Memo parsed from the "memo" argument in initValue(); when it has non-empty content,
     * onViewCreated shows the blur layer.
     */
    var memo: UserContentEntity? = null
    /**
     * True for the load()-then-show() flow. It decides whether onViewCreated attaches a preloaded
     * ad or calls adModule.show().
     */
    var isPreload =  false
    var isDelivery = false
    /**
     * The back-key listener consumes the release while this is false and a module exists. Only the
     * countdown's onFinish sets it to true.
     */
    var canClose : Boolean = false

    /**
     * Swaps the countdown views for the close button right away; it does not change canClose.
     */
    fun activeClose() {
        binding.progressTime?.visibility = View.GONE
        binding.progressClose?.visibility = View.GONE
        binding.progressCloseBtn?.visibility = View.VISIBLE
    }

    fun destroy() {
        adModule?.release()
    }

    /**
     * Clearing the queue first means a later onLoadFail() finds nothing left to try, so the
     * waterfall stops after the release.
     */
    fun forceStop() {
        CLog.e("forceStop")
        adQueue?.clear()
        adModule?.release()
    }

    /**
     * Countdown length in milliseconds; peekAndInit() and both show() overloads overwrite it from
     * the chosen model or module.
     */
    var duration : Long = 5000
    /**
     * Raw resource id for the Lottie loading animation; -1 means none, and the static
     * frame-animation branch is used instead.
     */
    var animation = -1
    var repeatAnimation = -1
    var text: String? = ""
    /**
     * The model currently loading or shown; its name and type make up the analytics event names.
     */
    var adModel: FirebaseOpenAdConfig.KeysetModel? = null

    companion object {
        /**
         * PrefsStore key for a boolean (default true) that lets the memo card appear over the
         * blur.
         */
        const val MY_MEMO_AD_LOADING_KEY = "MY_MEMO_AD_LOADING_KEY"
        /**
         * PrefsStore key holding a memo as JSON. It is read when the dialog is created and cleared
         * by initValue(), so one stored memo is shown at most once.
         */
        const val MY_MEMO_AD_LOADING_VALUE = "MY_MEMO_AD_LOADING_VALUE"
        /**
         * Builds a dialog for the direct-show flow with a Lottie animation and caption. Any memo
         * still pending in PrefsStore is copied into the arguments.
         */
        fun newInstance(animation: Int, action: String?, text: String): AdDialog =
            AdDialog().apply {
                val args = Bundle()
                args.putString("action", action)
                args.putInt("animation", animation)
                args.putString("text", text)
                PrefsStore.getString(MY_MEMO_AD_LOADING_VALUE, null)?.let {
                    args.putString("memo", it)
                }
                arguments = args
            }

        /**
         * Builds a dialog without an animation, so onViewCreated takes the static loading branch,
         * where isDelivery picks the Lottie loading view.
         */
        fun newDeliveryInstance(action: String?, isDelivery: Boolean): AdDialog =
            AdDialog().apply {
                val args = Bundle()
                args.putString("action", action)
                args.putBoolean("isDelivery", isDelivery)
                PrefsStore.getString(MY_MEMO_AD_LOADING_VALUE, null)?.let {
                    args.putString("memo", it)
                }
                arguments = args
            }
    }

    lateinit var binding: DialogNativeAdBinding

    /**
     * The ad module for the current model. It is null when no model is usable, and it is reset to
     * null on dismiss or after a failed show().
     */
    var adModule : AdModule? = null
    /**
     * Receives onDismiss only if this dialog went through a show() call, and receives onFail when
     * adding or readying the ad fails.
     */
    var listener : AdListener? = null

    interface AdListener {
        fun onDismiss()
        fun onFail()
    }

    var action: String? = null
    /**
     * Set by both show() overloads. onDismiss skips releasing the module and notifying the
     * listener unless this is true.
     */
    var isShow = false

    /**
     * Copies the fragment arguments into fields; missing keys fall back to -1, null or false. It
     * runs from onCreate, so it overwrites any action set earlier by load().
     */
    fun initValue() {
        CLog.w("initValue 111")
        arguments?.run{
            action = getString("action")
            CLog.w("initValue 222 : " + action)
            animation = getInt("animation", -1)
            repeatAnimation = getInt("repeatAnimation", -1)
            text = getString("text", null)
            isDelivery = getBoolean("isDelivery", false)
            val strMemo = getString("memo", null)
            // Clearing the stored JSON right after parsing keeps the same memo from riding along
            // with the next dialog.
            if (strMemo != null) {
                memo = Gson().fromJson(strMemo, UserContentEntity::class.java)
                PrefsStore.putString(MY_MEMO_AD_LOADING_VALUE, null)
            }
        }
    }

    /**
     * Starts the preload waterfall. The list is copied into a new LinkedList, so the caller's list
     * is left untouched while the queue is drained.
     */
    fun load(action: String?, adModels : List<FirebaseOpenAdConfig.KeysetModel>, baseActivity: BaseActivity2) {
        this.baseActivity = baseActivity
        this.action = action
        this.adQueue = LinkedList(adModels)
        try {
            isPreload = true
            peekAndInit()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the click event as click_native_it_{name}_{type}_{action}, or just
     * click_native_it_{action} when no model is set.
     */
    fun onClick() {
        CLog.d("onClick Ad")
        if (adModel != null) {
            EventLogger.sendEventLog("click_native_it_${adModel?.name}_${adModel?.type}_${action}")
        } else {
            EventLogger.sendEventLog("click_native_it_${action}")
        }
    }

    /**
     * Each failed network reports an error event, and then the next queued model is tried.
     * Example: with candidates [X, Y], X failing triggers a load of Y; if Y also fails,
     * peekAndInit() finds the queue empty and leaves adModule null.
     */
    fun onLoadFail(model : FirebaseOpenAdConfig.KeysetModel) {
        CLog.v("JDI_LOG","onLoadFail : ${model.type} , ${baseActivity}")
        if (!model.name.isBlank())
            EventLogger.sendEventLog("error_native_${model.name}_${model.type}_${action}")
        else
            EventLogger.sendEventLog("error_native_${model.type}_${action}")
        // The failed module is released before it is replaced, so its resources are freed before
        // the next module is built.
        adModule?.release()
        peekAndInit()
    }

    /**
     * Logs a load event named like the click event; it does not attach or show the ad by itself.
     */
    fun onLoaded() {
        CLog.v("JDI_LOG","onLoaded ${adModel?.type}")
        if (adModel  != null) {
            CLog.d("load_native_it_${adModel?.name}_${adModel?.type}_${action}")
            EventLogger.sendEventLog("load_native_it_${adModel?.name}_${adModel?.type}_${action}")
        } else {
            CLog.d("load_native_it_${action}")
            EventLogger.sendEventLog("load_native_it_${action}")
        }
    }

    /**
     * Sets up the direct-show path: if show(adModel, ...) gave a model and no module exists yet, a
     * module is built here. Only the "admob" type gets one; any other type leaves adModule null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initValue()
        val activity = requireActivity()
        try {
            (activity as BaseActivity2).adController?.reset()
            this.action = action
            if (adModel != null) {
                if (adModule == null) {
                    when(adModel?.type) {
                        "admob" -> AdMobModule(activity, this, duration, action)
                        else -> null
                    }.run {
                        this?.run {
                            adModule = this
                        }
                    }
                }
            }
        } catch (e : Exception) {
            CLog.e(e)
        }
        // A full-screen, title-less style that is cancelable. The back key is still gated by the
        // key listener in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true on the back key's ACTION_UP consumes it, which blocks the dialog's
        // cancel. That happens only while a module exists and canClose is false; all other keys
        // pass through.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event!= null && event.action == KeyEvent.ACTION_UP) {
                if (adModule != null) {
                    return@setOnKeyListener !canClose
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogNativeAdBinding.inflate(inflater)
        return binding.root
    }
    /**
     * The touch counter is reset and the activity reference dropped on every dismiss. The module
     * is released and the listener called only when isShow shows a show() call preceded this
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CLog.d("JDI_LOG","onDismiss")
        PrefsStore.putInt(ViewExtensions.TOUCH_COUNT, -1)
        baseActivity = null
        if (!isShow) return
        CLog.d("JHCHOI", "ONDISMISS")
        adModule?.release()
        adModule = null
        listener?.onDismiss()
        isShow = false
    }

    /**
     * Builds the visible state in three stages: an optional memo card over a blur, a loading
     * animation whose kind depends on the arguments, and then either attaching the preloaded ad or
     * showing the given model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.e("JDI_LOG", "AdDiaogShow")
        // True only when a memo exists and its content has at least one character; a null or empty
        // memo hides the blur.
        var showMemoIt = memo != null && memo?.content != null && (memo?.content?.length ?: 0) > 0
        var memoIt: UserContentEntity? = null
        if (showMemoIt) {
            binding.fieldBlur.visibility = View.VISIBLE
            val mine: View = binding.fieldMyMemo
            // The blur stays visible even when this preference hides the memo card itself.
            showMemoIt = PrefsStore.getBoolean(MY_MEMO_AD_LOADING_KEY, true)
            memoIt = memo
            mine.visibility = View.GONE
            if (showMemoIt) {
                memoIt?.let {
                    it.let { memoEntity ->
                        mine.visibility = View.VISIBLE
                        mine.findViewById<TextView>(R.id.txt_my_memo).text = memoEntity.content
                        // Maps the memo type to an icon and title. "goal" and any unrecognized
                        // type share the same goals icon and list title.
                        when(memoEntity.type) {
                            "wish" -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.ic_wish_list)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mywish_title)
                            }
                            "pray" -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.icon_pray_floating)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mylist_title)
                            }
                            "todo" -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.ic_todo_list)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mytodo_title)
                            }
                            "note" -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.ic_note_list)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mynote_title)
                            }
                            "goal" -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.ic_goals_list)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mylist_title)
                            }
                            else -> {
                                mine.findViewById<ImageView>(R.id.img_my_memo_type)?.setImageResource(R.drawable.ic_goals_list)
                                mine.findViewById<TextView>(R.id.txt_my_memo_type)?.text = mine.context.getString(R.string.my_delivery_main_mylist_title)
                            }
                        }
                    }
                }
            }

            // The blur samples the dialog's root view with radius 10.
            binding.fieldBlur.setupWith((binding.root as ViewGroup)).setBlurRadius(10f)
        } else {
            binding.fieldBlur.visibility = View.GONE
        }
        binding.textField.text = text
        if (animation > -1) {
            if (repeatAnimation > -1) {
                // SlideState is used only as a mutable one-shot flag, so the repeat animation is
                // switched in just once.
                val state = SlideState()
                state.flag = true
                // After the first run, switch once to the repeating animation
                binding.lotteAniField.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        if (state.flag) {
                            state.flag = false
                            binding.lotteAniField.setAnimation(repeatAnimation)
                            binding.lotteAniField.repeatCount = LottieDrawable.INFINITE
                            binding.lotteAniField.playAnimation()
                        }
                    }
                })
            }
            binding.lotteAniField.setAnimation(animation)
            // Without preload, the animation loops until the ad covers it; with preload, it plays
            // once, and its end triggers the attach.
            if (!isPreload) {
                binding.lotteAniField.repeatCount = LottieDrawable.INFINITE
            } else {
                binding.lotteAniField.repeatCount = 0
            }
            binding.loadingField.visibility = View.GONE
            binding.lotteLoadingField.visibility = View.VISIBLE
            if (isPreload) {
                CLog.e("newSpeed1111")
                // The speed is scaled only after the composition is loaded, because its duration
                // is unknown until then. Example: a 2000 ms animation at speed 1 becomes speed 4
                // and finishes in about 500 ms, after which the preloaded ad is attached.
                binding.lotteAniField.addLottieOnCompositionLoadedListener {
                    // Scale the speed so one run lasts 500 ms
                    var newSpeed = (binding.lotteAniField.speed * binding.lotteAniField.duration) / 500
                    CLog.e("newSpeed : " + newSpeed)
                    binding.lotteAniField.speed = newSpeed
                    binding.lotteAniField.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            // Attaches the ad that was loaded during the waterfall into the
                            // dialog's ad container.
                            adModule?.attachPreload(binding.adLayout)
                        }
                    })
                    binding.lotteAniField.playAnimation()
                }
            } else {
                binding.lotteAniField.playAnimation()
            }
        } else {
            val appName = BaseApplication2.appContext.packageName
            // Apps whose package name has this prefix get the plain loading frames; delivery
            // dialogs use the Lottie loading view; all others get the arrow variant.
            if (appName.startsWith("net.wordbit", false)) {
                binding.loadingField.visibility = View.VISIBLE
                binding.lotteLoadingField.visibility = View.GONE
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia)
            } else if (isDelivery) {
                binding.loadingField.visibility = View.GONE
                binding.lotteLoadingField.visibility = View.VISIBLE
            } else {
                binding.loadingField.visibility = View.VISIBLE
                binding.lotteLoadingField.visibility = View.GONE
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia_arrow)
            }
            (binding.loadingField.drawable as AnimationDrawable).apply {
                // With no Lottie animation to wait for, the preloaded ad is attached at once.
                if (isPreload) {
                    adModule?.let {
                        it.attachPreload(binding.adLayout)
                    }
                }
            }

        }

        // Throttled so that quick repeated taps do not trigger more than one dismiss.
        binding.progressCloseBtn?.onThrottleClick {
            dismissAllowingStateLoss()
        }
        // In the direct path the module shows the model passed to show(adModel, ...).
        if (!isPreload) {
            adModule?.show(adModel!!, binding.adLayout)
        }
        // A debug preference that overlays the action and the model's type_name so the serving
        // network can be seen on screen.
        if (PrefsStore.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            binding.txtDebugAction?.run {
                visibility = View.VISIBLE
                text = action
            }
            binding.txtDebugAction2?.run {
                visibility = View.VISIBLE
                text = "${adModel?.type}_${adModel?.name}"
            }
        }
    }


    /**
     * Builds a module for the next usable queued model and starts its load. Example: for a queue
     * of [a model with isShow false, a model with an unknown type, an "admob" model], the first is
     * dropped, the second yields no module and causes a recursive call, and the third gets an
     * AdMobModule that loads.
     */
    fun peekAndInit() {
        CLog.w("JDI_LOG","PeekAndInit queueSize : ${adQueue?.size} , ${this}")
        var m: FirebaseOpenAdConfig.KeysetModel? = null
        // Polls until a model with isShow set appears. Every polled entry is removed, including
        // hidden ones.
        while(m == null && adQueue?.isNullOrEmpty() == false) {
            adQueue?.poll()?.let {
                if (it.isShow) {
                    m = it
                }
            }
        }
        CLog.e("JDI_LOG", "PeekAndInit type : ${m?.type} ${baseActivity}")
        // When the queue is exhausted, adModule is left null, so a later show() takes its failure
        // path.
        if (m == null) {
            adModule = null
            return
        }
        adModel = m
        // The model's duration is copied before building, because each module constructor receives
        // the current duration.
        duration = m!!.duration
        adModule = null
        // The type string picks the module class; an unlisted type leaves adModule null.
        when (m?.type) {
            "admob" -> {
                adModule = baseActivity?.let {
                    AdMobModule(it, this, duration, action)
                }
            }
            "exelbid_mrec_full" -> {
                CLog.e("JDI_LOG","PeekAndInit exelbid_mrec_full Init")
                adModule = baseActivity?.let {
                    ExelbidMrecModule(it, this, duration, action)
                }
            }
            "pubnative_native_full" -> {
                adModule = baseActivity?.let {
                    PubnativeNativeModule(it, this, duration, action)
                }
            }
            "taboola_mrec_320x480" -> {
                adModule = baseActivity?.let {
                    TaboolaMrecModule(it, this, duration, action)
                }
            }
            "adpie_mrec_full" -> {
                adModule = baseActivity?.let {
                    AdpieMrecModule(it, this, duration, action)
                }
            }
            "pubnative_mrec_full" -> {
                adModule = baseActivity?.let {
                    PubnativeMrecModule(it, this, duration, action)
                }
            }
            "pubmatic_mrec_full" -> {
                CLog.e("JDI_LOG","PeekAndInit pubmatic_mrec_full Init")
                adModule = baseActivity?.let {
                    PubmaticMrecModule(it, this, duration, action)
                }
            }
            "pubmatic_mrec_320x480" -> {
                CLog.e("JDI_LOG","PeekAndInit pubmatic_mrec_full Init")
                adModule = baseActivity?.let {
                    PubmaticMrec320Module(it, this, duration, action)
                }
            }
            "pubmatic_native_full" -> {
                CLog.e("JDI_LOG","PeekAndInit pubmatic_nativefull Init")
                adModule = baseActivity?.let {
                    PubmaticNativeModule(it, this, duration, action)
                }
            }
            "exelbid_native_full" -> {
                CLog.e("JDI_LOG","PeekAndInit exelbid_nativefull Init")
                adModule = baseActivity?.let {
                    ExelbidNativeModule(it, this, duration, action)
                }
            }
            "adpie2_native_full" -> {
                CLog.e("JDI_LOG","PeekAndInit adpie_nateve_full Init")
                adModule = baseActivity?.let {
                    Adpie2NativeModule(it, this, duration, action)
                }
            }
        }
        CLog.e("JDI_LOG","PeekAndInit AdModuel : ${adModule}")
        // The load outcome returns later through onLoaded() or onLoadFail(), and onLoadFail()
        // calls back into this method.
        if (adModule != null) {
            adModule?.run {
                load(m!!)
            }
        } else {
            // The recursion ends because each call polls at least one entry, and an empty queue
            // returns above.
            peekAndInit()
        }
    }

    /**
     * Runs a countdown that keeps the close control disabled, then enables it and sets canClose.
     * For a duration of 100 ms or less, it shows the close button straight away.
     */
    fun setTimer(btn: Button) {
        if (duration > 100L) {
            val counter = object : CountDownTimer(duration, 100L) {
                override fun onFinish() {
                    binding.progressTime?.visibility = View.GONE
                    binding.progressClose?.visibility = View.GONE
                    binding.progressCloseBtn?.visibility = View.VISIBLE
                    canClose = true
                    context?.run {
                        Log.d("JHCHOI_NT_AD","ACTIVE_CLOSE")
                        btn.also {
                            it.text = getString(R.string.close)
                            it.setTextColor(ContextCompat.getColor(this, R.color.nt_ad_enable_close))
                            it.isEnabled = true
                        }
                    }
                    CLog.d("JHCHOI_NT_AD", "COUNTDOWN_FINISH!!")
                }

                override fun onTick(p0: Long) {
                    canClose = false
                    // The remaining time is rounded up to whole seconds. For example, 4300 ms
                    // shows 5 and 900 ms shows 1, so the label reads 1 rather than 0 in the final
                    // second.
                    val time = p0/1000 + 1
                    val curTime = "${time}"
                    binding.progressTime?.text = curTime
                    // The progress value is the raw milliseconds remaining.
                    binding.progressClose?.progress = p0.toInt()
                    context?.run {
                        Log.d("JHCHOI_NT_AD","COUNT_CLOSE")
                        btn.also {
                            it.setTextColor(ContextCompat.getColor(this, R.color.nt_ad_disable_close))
                            it.text = curTime
                            it.isEnabled = false
                        }
                    }
                }
            }
            binding.progressTime.visibility = View.VISIBLE
            binding.progressClose.visibility = View.VISIBLE
            binding.progressCloseBtn.visibility = View.GONE
            counter.start()
        } else {
            binding.progressTime.visibility = View.GONE
            binding.progressClose.visibility = View.GONE
            binding.progressCloseBtn.visibility = View.VISIBLE
        }
    }

    /**
     * The second step of the preload flow. It adds this dialog only if the preloaded module
     * reports isReady() and the fragment is not already added. Otherwise it reports onFail and
     * drops the module and queue, so this instance can't be shown again without calling load()
     * again.
     */
    fun show(manager: FragmentManager, tag : String?, listener : AdListener?) {
        CLog.d("JDI_LOG", "show Preload Ad : ${adModule}, ${baseActivity}")
        isShow = true
        this.listener = listener
        adModule?.run {
            try {
                // Any fragment already added under the same tag is removed first, so the new
                // dialog replaces it.
                manager.findFragmentByTag(tag)?.run {
                    if (isAdded)
                        manager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
                if (!isReady() || isAdded) {
                    listener?.onFail()
                    adModule?.release()
                    adQueue?.clear()
                    adModule = null
                    adQueue = null
                } else {
                    // The state-loss-tolerant commit lets this run after the host has saved its
                    // state.
                    manager.beginTransaction().add(this@AdDialog, tag).commitAllowingStateLoss()
                    // Inside run, the right side is the module's own duration, which then drives
                    // the dialog's countdown.
                    this@AdDialog.duration = this.duration
                }
            } catch (e : Exception) {
                e.printStackTrace()
                listener?.onFail()
                adModule?.release()
                adQueue?.clear()
                adModule = null
                adQueue = null
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } ?: run {
            // Reached when no module is ready because the waterfall found nothing usable.
            listener?.onFail()
            adModule?.release()
            adQueue?.clear()
            adModule = null
            adQueue = null
        }
    }

    /**
     * The direct-show flow: the model is shown without a preloaded waterfall, and the module is
     * built in onCreate.
     */
    fun show(adModel : FirebaseOpenAdConfig.KeysetModel, manager: FragmentManager, tag : String?, listener : AdListener?) {
        isShow = true
        // Forces the path where onViewCreated calls adModule.show() instead of attaching a
        // preload.
        isPreload = false
        this.adModel = adModel
        this.listener = listener
        duration = adModel.duration
        try {
            manager.findFragmentByTag(tag)?.run {
                if (isAdded)
                    manager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            manager.beginTransaction().add(this@AdDialog, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listener?.onFail()
        }
    }
}

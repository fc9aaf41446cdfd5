/*
 * Base for rectangular ad units that an activity's rectAdController runs one after another. attach
 * must run first: it registers the object on the default EventBus, stores the activity that every
 * callback reads, and records the version name. request remembers the container and sets the
 * controller's state. Subclasses then report one outcome through load or fail, and the handled
 * flag ignores any later one. An ActivityChangeEvent for the same activity class that carries no
 * ad, or a different ad, tears this ad down: it is hidden, released, unregistered and removed from
 * its container.
 */
package lib.page.core

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class RectAdBase(protected val loadAdKey: String, config: AdFactory.AdConfig) {

    protected var container: ViewGroup? = null
    /**
     * Set only by attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private  lateinit var activity: BaseActivity2

    /**
     * The first call to load, fail or hide sets this, and later load or fail calls then return
     * early.
     */
    private var handled = false
    /**
     * Per-key text from the config, checked before string resources in getStringRes.
     */
    private val textOverrides: HashMap<String, String> = config.getTextMap()
    private var appVersion: String? = null

    // for event
    var clickKey: String? = null
    val logTag = "DEV_RECT_AD"
    val requestEvent = "request_ad_"
    val loadedEvent = "loaded_ad_"
    val errorEvent = "error_ad_"
    val clickEvent = "onclick_ad_"


    val eventBus = AdSession.getInstance()

    protected var adView: View? = null
    private var pendingShow = false

    @CallSuper
    open fun request(container: ViewGroup?) {
        this.container = container
        CLog.d(logTag, "$loadAdKey onRequest!!")

        // The activity must already have a controller; the !! below throws if it has none.
        val controller = getActivity().rectAdController
        controller!!.setState(0, loadAdKey)
        logEvent(requestEvent)
    }

    fun attachView(view: View?, container: ViewGroup?) {
        // With a null container nothing is added. The view fills the container and is anchored to
        // its bottom edge.
        container?.let {
            val layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }

            CLog.e(logTag, "GROUP :: $container VIEW :: $view :: $layoutParams")
            it.addView(view, layoutParams)
        }
    }

    protected fun getStringRes(key: String): String? {
        // Config text wins; a missing or empty entry falls back to the string resource of the same
        // name, looked up by identifier.
        var str = textOverrides[key]
        if (str.isNullOrEmpty()) {
            val id = BaseApplication2.getAppContext().resources
                .getIdentifier("@string/$key", "string", BaseApplication2.getAppContext().packageName)
            str = BaseApplication2.getAppContext().getString(id)
        }
        return str
    }

    fun getActivity() : BaseActivity2 {
        return activity
    }

    open fun attach(activity: BaseActivity2) {
        EventBus.getDefault().register(this);
        this.activity = activity
        val context = BaseApplication2.getAppContext()
        var version = ""
        // If the package lookup fails, appVersion stays the empty string rather than null.
        try {
            version += context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        appVersion = version
    }

    fun click() {
        CLog.d(logTag, "$clickKey onClick!!")
        logEvent(clickEvent)
    }

    fun fail(error: String) {
        // Once load, fail or hide has run, a later failure report is ignored.
        if(handled){
            return
        }
        handled = true

        CLog.d(logTag, "$loadAdKey onFail!! :: $error")
        logEvent(errorEvent, error)

        val controller = getActivity().rectAdController
        // Clears the controller's current ad, then tears this ad down directly by passing a change
        // event with no ad, which always matches its own activity class.
        EventBus.getDefault().post(RectAdController.RectAdStateEvent(null))
        onPauseEvent(ActivityChangeEvent(getActivity(),null))

        // The next ad is requested only while the activity still has a controller.
        if (controller != null) {
            controller.setState(1, loadAdKey)
            getActivity().rectAdController!!.requestNext()
        }
    }

    fun load() {
        if(handled){
            return
        }
        handled = true

        CLog.d(logTag, "$loadAdKey onLoad!!")

        try {
            // Without an adView nothing is shown, posted or logged, although handled is already
            // set.
            this.adView?.run {
                visibility = View.VISIBLE

                val controller = getActivity().rectAdController
                if(controller != null) {
                    EventBus.getDefault().post(RectAdController.RectAdStateEvent(this@RectAdBase))
                    // Announces this ad as the shown one. Other registered ads for the same
                    // activity class tear themselves down in onPauseEvent, while this one is
                    // skipped because event.ad is itself.
                    EventBus.getDefault().post(ActivityChangeEvent(getActivity(),this@RectAdBase))

                    controller.setState(2, loadAdKey)
                    logEvent(loadedEvent)
                }
            }
        } catch (e : Exception) {

        }
    }

    abstract fun release()

    @CallSuper
    open fun hide() {
        // Also blocks any later load or fail.
        handled = true
        adView?.run {
            visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEvent(event: PauseEvent) {
        throw NullPointerException();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEvent(event: ActivityChangeEvent) {
        CLog.d(logTag, "onPauseEvent!! :: ${loadAdKey} :: ${getActivity()::class.java.simpleName}_${event.ad}")
        try {
            // Activities are compared by simple class name, so another instance of the same
            // activity class also matches. A null ad, or any ad other than this one, triggers
            // teardown.
            if (getActivity()::class.java.simpleName == event.activity::class.java.simpleName && (event.ad === null || event.ad !== this)) {
                hide()
                release()
                EventBus.getDefault().unregister(this)
                // The view is detached and cleared only when a container was given; otherwise
                // adView stays set.
                if (adView != null) {
                    if (container != null) {
                        container!!.removeView(adView)
                        adView = null
                    }
                }
            }
        } catch (e : Exception) {

            // Failures during teardown are reported to Crashlytics instead of propagating to the
            // event bus.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The event name is the prefix plus loadAdKey, so requestEvent with key banner gives
     * request_ad_banner. App version and error message are added only when an error is passed.
     */
    fun logEvent(key: String, error: String? = null) {
        val name = BaseApplication2.getAppContext().packageName.replace("net.example.", "")

        with (BaseApplication2.getAppContext()) {
            val bundle = Bundle()
            bundle.putString("PACKAGE", packageName)
            if (error != null) {
                bundle.putString("APP_VERSION", appVersion)
                bundle.putString("ERROR_MSG", error)
            }

            EventLogger.sendEventLog(key+loadAdKey, bundle)
        }

    }

    companion object {
        @JvmStatic
        fun addCentered(adView: ViewGroup?, adContainer: ViewGroup?) {
            adContainer?.addView(
                adView, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        }
    }
}

/*
 * Builds and runs the app's settings screen. Each setting row is an included item layout in
 * ActivitySettingBinding. Its icon, title and summary are filled from preferences, Firebase Remote
 * Config, SettingViewModel and resources, and a click on it opens a dialog, another activity or an
 * outside app. onCreate inflates the binding and gets the view model, then runs initView followed
 * by applySetting. That order matters because setBanner in initView fills the banner fields that
 * getBanner turns into UI only later, inside applySetting. Dialog callbacks call back into the
 * public set methods to refresh one row's summary, and coroutines in lifecycleScope feed the AI
 * counsel row, the profile image and the learning counts.
 */
package net.melsara.setting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.callalin.delivery.DialogDeliverySetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AiCounselChecker
import lib.page.core.BaseApplication2
import lib.page.core.BannerConfig
import lib.page.core.CallDialog
import lib.page.core.LearnCounter
import lib.page.core.AppPreferences
import lib.page.core.AlarmTimeDialog
import lib.page.core.OffAppTimeDialog
import lib.page.core.PrefsStore
import lib.page.core.ThemeSettingDialog
import lib.page.core.UnlockWordDialog
import com.bumptech.glide.load.resource.bitmap.CenterInside
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.ai.AiCounselActivity
import net.melsara.data.ScreenItem
import net.melsara.databinding.ActivitySettingBinding
import net.melsara.myAffirmation.UserAffirmationActivity
import net.melsara.setting.dialog.DialogMainPhotoOnOff
import net.melsara.setting.dialog.ShowCommentarySettingDialogFragment
import net.melsara.setting.lockscreen.DialogCoverOnOff
import net.melsara.setting.lockscreen.DialogLockscreenNext
import net.melsara.tutorial.TutorialActivity

/**
 * Marked for Hilt injection, so the activity's default ViewModel factory is the Hilt one that
 * ViewModelProvider(this) in onCreate uses.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Assigned in onCreate before any other method runs; every row-setup method reaches its views
     * through it, so none of them may be called before the binding is inflated.
     */
    lateinit var binding: ActivitySettingBinding
    /**
     * Source of the commentary and profile flows, the alarm-interval summary and the unlock word;
     * assigned in onCreate before applySetting reads it.
     */
    lateinit var viewModel: SettingViewModel

    /**
     * Null until setBanner runs, which sets it to the Remote Config singleton.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Banner state written by setBanner from the remote JSON and read by getBanner; the defaults
     * mean a hidden banner with no link, no image and an empty title.
     */
    private var isShowBanner: Boolean = false
    private var bannerUrl: String = ""
    private var bannerText: String = ""
    private var bannerImg: String = ""

    var callDialog: CallDialog? = null
    /**
     * Cover setting as read when the lock-screen rows were built, with true when nothing is
     * stored.
     */
    private var originalCoverBoolean = false

    /**
     * Learning counts kept as strings, written on the IO dispatcher by updateLearnCount and parsed
     * by updateLearnCountUi; both start as "0".
     */
    private var mTotalCount = "0"
    private var mTodayCount = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour and icon style are set on the window before super.onCreate;
        // isAppearanceLightStatusBars = false asks for light status-bar icons over the app-bar
        // colour.
        window.apply {
            statusBarColor = getColor(R.color.theme1_appbar)
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets LiveData used in the layout's binding expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]

        // initView must come first: setBanner inside it fills the banner fields that getBanner,
        // reached through applySetting and setShortCutTheme, turns into UI.
        initView()
        applySetting()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the call-alert row disappears once READ_PHONE_STATE
        // has been granted, for example after the user returns from a permission screen. Only
        // Android 12 (API 31) and later are checked; on older versions the row keeps the
        // visibility it already has.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val perResult = ContextCompat.checkSelfPermission(binding.root.context, android.Manifest.permission.READ_PHONE_STATE)
            binding.itemCallAlert.root.visibility = if (perResult != PackageManager.PERMISSION_GRANTED) View.VISIBLE else View.GONE
        }
    }

    /**
     * Handles the parts that come before the row setup: the photo row, the remote banner config,
     * the delivery section and the learning counts. The counts load asynchronously and arrive
     * after this method returns.
     */
    fun initView() {
        binding.btnClose.setOnClickListener { finish() }

        setPhoto()

        setBanner()
        setDelivery()
        updateLearnCount()

        // The profile button and the AI field follow the same readiness check, which is evaluated
        // once, at creation.
        binding.btnProfile.isVisible = AiCounselChecker.isAiCounselActivityReady(this)
        binding.fieldAi.isVisible = AiCounselChecker.isAiCounselActivityReady(this)
    }

    /**
     * Fills and wires every other row. setShortCutTheme depends on setBanner from initView having
     * run already, because it reads the banner fields.
     */
    fun applySetting() {
        setSupportTheme()
        setLockScreenSettingTheme()

        setSupportClickListener()
        setLockScreenClickListener()

        setAppInfoTheme()
        setGeneralTheme()
        setShortCutTheme()
        setMyAffirmation()
        setCallPermission()

        setAiCounsel()
        setHistory()
    }

    /**
     * mapLatest is an experimental coroutine API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun setAiCounsel() {
        // The AI counsel header and field are made visible here without checking the readiness
        // test that initView applies to btnProfile and fieldAi.
        binding.textAiCounsel.run {
            visibility = View.VISIBLE
            text = resources.getText(R.string.ai_counsel)
        }

        binding.fieldAiCounsel.visibility = View.VISIBLE
        binding.fieldAiCounsel.onThrottleClick {
            val commentary = ShowCommentarySettingDialogFragment()
            commentary.show(supportFragmentManager, "ShowCommentarySettingDialogFragment")
        }

        binding.itemAiCounsel.run {
            // The icon is requested at 24 dp square through dpToPx; for example, at density 3.0
            // each side is 72 px.
            Glide.with(root)
                .load(R.drawable.ic_ai_counsel_setting)
                .override(
                    dpToPx(root.context, 24f),
                    dpToPx(root.context, 24f)
                )
                .into(imageItemSettingIcon)

            textItemSettingTitle.text =
                resources.getText(R.string.title_commentary_enablement)

            // The summary shows the commentary label while the screen is started
            lifecycleScope.launch(CoroutineErrorHandler()) {
                // mapLatest cancels a label computation that is still running when a new
                // showCommentaryButton value arrives. flowWithLifecycle stops collecting below
                // STARTED and restarts upstream when the screen returns.
                // flowOn(Dispatchers.Default) moves the operators above it off the main thread,
                // while collect stays on the main dispatcher of lifecycleScope.
                viewModel.showCommentaryButton
                    .mapLatest(CommentaryLabelCoroutine(this@SettingActivity))
                    .flowWithLifecycle(lifecycle)
                    .flowOn(Dispatchers.Default)
                    .collect(SummaryTextCollector(this@run))
            }

            lifecycleScope.launch {
                // Unlike the label flow, this collection runs for the whole life of
                // lifecycleScope, including while the screen is stopped; collectLatest drops the
                // handling of an older URL when a newer one arrives.
                viewModel.userProfileUrl.collectLatest(ProfileImageCoroutine(this@SettingActivity))
            }

            binding.btnProfile.onThrottleClick {
                EventLogger.sendEventLog("ai_click_setting_profile_btn")

                // Combines an explicit AiCounselActivity component with an ACTION_VIEW URI, so the
                // target class is fixed and the profile path travels as the intent's data.
                val aiIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("melsara-ai-counsel://ai-counsel/profile"),
                    this@SettingActivity,
                    AiCounselActivity::class.java
                )
                // Forwards the JSON this screen was started with under current_content, or an
                // empty string when the caller passed none.
                aiIntent.putExtra(AiCounselActivity.MAIN_ITEM_KEY, intent.getStringExtra("current_content") ?: "")
                // startActivity runs only when the intent resolves, so if AiCounselActivity is
                // missing or disabled the tap does nothing instead of throwing
                // ActivityNotFoundException.
                if (packageManager.resolveActivity(aiIntent, 0) != null) {
                    startActivity(aiIntent)
                }
            }

            binding.fieldAiCounselFeature.run {
                question.onThrottleClick {
                    EventLogger.sendEventLog("ai_click_setting_request_btn")

                    // A plain explicit intent with no data URI, unlike the intents built by the
                    // profile and history buttons.
                    val aiIntent = Intent(this@SettingActivity, AiCounselActivity::class.java)
                    aiIntent.putExtra(AiCounselActivity.MAIN_ITEM_KEY, intent.getStringExtra("current_content") ?: "")
                    if (packageManager.resolveActivity(aiIntent, 0) != null) {
                        startActivity(aiIntent)
                    }
                }

                questionHistory.onThrottleClick {
                    EventLogger.sendEventLog("ai_click_setting_profile_btn")

                    // Built the same way as the profile intent, but carries the history path as
                    // its data.
                    val aiIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("melsara-ai-counsel://ai-counsel/history"),
                        this@SettingActivity,
                        AiCounselActivity::class.java
                    )
                    aiIntent.putExtra(AiCounselActivity.MAIN_ITEM_KEY, intent.getStringExtra("current_content") ?: "")
                    if (packageManager.resolveActivity(aiIntent, 0) != null) {
                        startActivity(aiIntent)
                    }
                }
            }

        }
    }

    /**
     * The Remote Config key is the third dot-separated segment of the app's package name followed
     * by _banner; for a package a.b.c.d the key is c_banner. If the package has fewer than three
     * segments, get(2) throws, and the catch turns that into a hidden banner.
     */
    private fun setBanner() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            // fetchAndActivate returns a Task that is not awaited here, so the getString below
            // reads whatever values are active at the moment of the call.
            mFirebaseRemoteConfig?.run {
                setConfigSettingsAsync(configSettings)
                fetchAndActivate()
            }

            val stUrl = mFirebaseRemoteConfig?.getString(BaseApplication2.getAppContext().packageName.split('.').get(2) + "_banner")
            CLog.d("gmldus", "bannerConfigure    " + stUrl?.length)

            // When Gson returns null, the else branch keeps the banner hidden; malformed JSON
            // throws and ends in the catch below.
            val adConfig: BannerConfig? = Gson().fromJson(stUrl, BannerConfig::class.java)

            // Text, link and image are copied only when a config object exists; otherwise they
            // keep their previous values, which are the empty defaults on a first run.
            isShowBanner = if (adConfig != null) {
                CLog.d("gmldus", "adConfig != null    adConfig.is_show_banner   " + adConfig.isShowBanner + "   bannerText    " + bannerText + "    bannerUrl    " + bannerUrl)
                bannerText = adConfig.bannerText
                bannerUrl = adConfig.bannerUrl
                bannerImg = adConfig.bannerImg
                adConfig.isShowBanner
            } else {
                CLog.d("gmldus", "adConfig = null")
                false
            }

        } catch (e: Exception) {
            CLog.d("gmldus", "e   :::   " + e)
            isShowBanner = false
        }
    }

    /**
     * Applies the banner fields to the shortcut row. Visibility follows isShowBanner, and a click
     * listener is attached only for a non-empty URL. A non-empty image replaces the row's
     * background and hides its title and icons; without an image, the row shows the shortcut icon
     * with bannerText as its title.
     */
    fun getBanner() {
        if (isShowBanner) {
            binding.itemShortcut.root.visibility = View.VISIBLE
        } else {
            binding.itemShortcut.root.visibility = View.GONE
        }

        if (bannerUrl != "") {
            binding.itemShortcut.root.setOnClickListener {
                EventLogger.sendEventLog("click_setting_banner")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl))
                // FLAG_ACTIVITY_NEW_TASK opens the banner link in a task separate from this
                // settings screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        if (bannerImg != "") {
            // The loaded drawable is set as the row's background instead of being loaded into an
            // ImageView, so it covers the whole row.
            Glide.with(this)
                .load(bannerImg)
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.itemShortcut.root.background = resource
                    }
                })

            // With an image banner, the title text and both icons are cleared so only the picture
            // shows.
            binding.itemShortcut.textItemSettingTitle.text = ""
            binding.itemShortcut.shortIcon.visibility = View.GONE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.GONE

        } else {
            binding.itemShortcut.shortIcon.setImageResource(R.drawable.icon_shortcut)
            binding.itemShortcut.shortIcon.visibility = View.VISIBLE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.VISIBLE
            binding.itemShortcut.textItemSettingTitle.text = bannerText
            // The summary line is hidden, so bannerText is the row's only text.
            binding.itemShortcut.textItemSettingSummary.visibility = View.GONE
        }
    }

    /** 상단 배경화면 데모 설정 */
    private fun setPhoto() {
        binding.photo.textItemSettingTitle.text = getString(R.string.setting_photo_top)
        binding.photo.imageItemSettingIcon.setImageResource(R.drawable.icon_setting_picture)
        binding.photo.textItemSettingSummary.isVisible = true

        // Both switches default to on, so with nothing stored the summary says everything is
        // shown.
        val affirmation = PrefsStore.getBoolean("MAIN_PHOTO_AFFIRMATION", true)
        val quote = PrefsStore.getBoolean("MAIN_PHOTO_QUOTE", true)
        setPhotoText(affirmation, quote)

        binding.photo.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_delivery")
            val bundle = Bundle()
            val dialog = DialogMainPhotoOnOff()
            // An empty Bundle is attached as arguments, so the dialog gets no preset values from
            // this screen.
            dialog.arguments = bundle
            // The summary is rebuilt from the dialog's switches when it closes with OK; the dialog
            // has already written them to PrefsStore.
            dialog.setOnDismissListener(PhotoTextUpdater(this@SettingActivity))
            dialog.show(supportFragmentManager, "dialog_photo")
        }
    }

    /** 상단 배경화면 데모 텍스트 설정 */
    fun setPhotoText(affirmation : Boolean, quote : Boolean) {
        // Four cases are checked in order: both on, only affirmation, only quote, both off. For
        // example, affirmation=false and quote=true reaches the third branch.
        if (affirmation && quote) binding.photo.textItemSettingSummary.setText(getString(R.string.setting_photo_all_on))
        else if (affirmation) binding.photo.textItemSettingSummary.setText(getString(R.string.setting_photo_affirmation_on))
        else if (quote) binding.photo.textItemSettingSummary.setText(getString(R.string.setting_photo_quote_on))
        else binding.photo.textItemSettingSummary.setText(getString(R.string.setting_photo_all_off))
    }

    fun setAppInfoTheme() {

        // The icon's width is replaced with UiUtil.getPixel(32). The cast requires the icon's
        // parent to be a LinearLayout; with any other parent it throws ClassCastException.
        var params = binding.itemAppInfo.imageItemSettingIcon.layoutParams as LinearLayout.LayoutParams
        params.width = UiUtil.getPixel(32)
        binding.itemAppInfo.imageItemSettingIcon.layoutParams = params
        binding.itemAppInfo.textItemSettingSummary.visibility = View.GONE

        // CenterInside runs before RoundedCorners(20), so the corners are rounded with a 20 px
        // radius on the already-fitted bitmap.
        Glide.with(this).load(R.mipmap.ic_launcher_round)
            .apply(RequestOptions().transform(CenterInside(), RoundedCorners(20)))
            .into(binding.itemAppInfo.imageItemSettingIcon)

        binding.itemAppInfo.textItemSettingSummary.text = ""
        val appName = resources.getText(R.string.app_name)
        // versionName comes from this app's own package info; for example, a versionName of 2.1
        // gives a title of the app name followed by " v2.1".
        binding.itemAppInfo.textItemSettingTitle.text =
            appName.toString() + " v" + packageManager.getPackageInfo(packageName, 0).versionName

        binding.itemAppInfo.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_app_info")
            goPlaystore()
        }
    }

    /**
     * On API 31 and later, the call-alert header and field are made visible only while
     * READ_PHONE_STATE is not granted; nothing here hides them again, while onResume separately
     * toggles the row itself. The row's icon, texts and click handler are set on every API level.
     */
    fun setCallPermission() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val perResult = ContextCompat.checkSelfPermission(binding.root.context, android.Manifest.permission.READ_PHONE_STATE)
            if (perResult != PackageManager.PERMISSION_GRANTED) {
                binding.textCallAlert.isVisible = true
                binding.fieldCallAlert.isVisible = true
            }
        }
        binding.itemCallAlert.imageItemSettingIcon.setImageResource(R.drawable.ic_call_permission)
        binding.itemCallAlert.textItemSettingTitle.setText(lib.page.core.R.string.title_call_default_permission)
        binding.itemCallAlert.textItemSettingSummary.setText(lib.page.core.R.string.sub_title_call_permission_in_setting)
        binding.itemCallAlert.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_call_alert")
            checkPhoneCallPermission(true)
        }
    }

    /**
     * Maps the cover flag to the enabled or disabled label. It is called at setup with the stored
     * value and again from the DialogCoverOnOff callback with the newly chosen one.
     */
    fun setCoverSubText(coverBoolean: Boolean) {
        EventLogger.sendEventLog("cover_setting_enable_${!coverBoolean}")
        binding.itemCoverMain.textItemSettingSummary.text =
            if (coverBoolean) resources.getText(R.string.commentary_enabled).toString()
            else resources.getText(R.string.commentary_disabled).toString()
    }

    /**
     * The delivery section appears only when BaseApplication2.DELIVERY_DB_PATH is neither null nor
     * empty; otherwise nothing in this method runs, and the field keeps its layout visibility.
     */
    fun setDelivery() {
        if (!BaseApplication2.DELIVERY_DB_PATH.isNullOrEmpty()) {
            binding.fieldDelivery.isVisible = true
            binding.delivery.textItemSettingTitle.text = getString(R.string.title_delivery_setting)
            binding.delivery.imageItemSettingIcon.setImageResource(R.drawable.ic_setting_delivery)
            binding.delivery.textItemSettingSummary.isVisible = false
            binding.delivery.root.onThrottleClick {
                EventLogger.sendEventLog("click_setting_delivery")
                val bundle = Bundle()
                val dialog = DialogDeliverySetting()
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "delivery_select")
            }
        }
    }

    fun setGeneralTheme() {
        binding.itemContentBold.root.visibility = View.GONE
        binding.itemContentSize.root.visibility = View.GONE
        // The switch row is hidden when there is no delivery database path, like the delivery
        // section, but it is still configured below.
        if (BaseApplication2.DELIVERY_DB_PATH.isEmpty()) {
            binding.itemSwitchScreen.root.visibility = View.GONE
        }

        binding.itemSwitchScreen.imageItemSettingIcon
            .setImageResource(R.drawable.icon_button_switch)
        binding.itemSwitchScreen.textItemSettingTitle
            .text = resources.getString(R.string.title_switch_delivery)

        val swipeState = AppPreferences.buttonSwap

        // isChecked is set before the listener is attached further down, so restoring the saved
        // state neither logs an event nor writes the preference again.
        if (swipeState) {
            binding.itemSwitchScreen.textItemSettingSummary
                .text = resources.getString(R.string.subtitle_switch_delivery_on)
            binding.itemSwitchScreen.checkItemSettingToggle.isChecked = true
        } else {
            binding.itemSwitchScreen.textItemSettingSummary
                .text = resources.getString(R.string.subtitle_switch_delivery_off)
            binding.itemSwitchScreen.checkItemSettingToggle.isChecked = false
        }

        binding.itemSwitchScreen.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemSwitchScreen.checkItemSettingToggle.setButtonDrawable(
            getDrawable(R.drawable.checkbox_setting_theme1)
        )
        binding.itemSwitchScreen.checkItemSettingToggle.isClickable = true
        // Each toggle logs the new state, stores it and switches the summary text to match.
        binding.itemSwitchScreen.checkItemSettingToggle.setOnCheckedChangeListener { _, isChecked ->
            EventLogger.sendEventLog("enable_setting_switch_$isChecked")
            // Both write the same key_button_swap setting (AppPreferences.buttonSwap is its
            // property form).
            AppPreferences.prefs.putBoolean("key_button_swap", isChecked)
            AppPreferences.buttonSwap = isChecked

            if (isChecked) {
                binding.itemSwitchScreen.textItemSettingSummary
                    .text = resources.getString(R.string.subtitle_switch_delivery_on)
            } else {
                binding.itemSwitchScreen.textItemSettingSummary
                    .text = resources.getString(R.string.subtitle_switch_delivery_off)
            }
        }

        binding.itemTheme.textItemSettingTitle.text =
            resources.getString(R.string.title_setting_theme)
        // The stored UI_DARK_MODE value is read with 0 passed alongside the key and then chooses
        // the summary text.
        val theme = PrefsStore.getInt(0, "UI_DARK_MODE")
        setThemeSummaryText(theme)

        binding.itemTheme.imageItemSettingIcon
            .setImageResource(R.drawable.icon_theme_setting)

        binding.itemTheme.root.setOnClickListener {
            // A new ThemeSettingDialog is built on each click, so no dialog state carries over
            // between opens.
            val dialog = ThemeSettingDialog(this@SettingActivity)
            // ThemeSummaryUpdater refreshes the summary with each mode the dialog reports.
            dialog.onThemeChanged = ThemeSummaryUpdater(this@SettingActivity)
            dialog.show()
        }

        // The notification-colour row is hidden, although its icon and title are still filled in.
        binding.itemNotiColor.root.visibility = View.GONE
        binding.itemNotiColor.imageItemSettingIcon.setImageResource(R.drawable.ic_alarm_color)
        binding.itemNotiColor.textItemSettingTitle.setText(R.string.title_notibar_color)
        binding.itemNotiColor.textItemSettingSummary.visibility = View.GONE
        binding.itemNotiColor.root.onThrottleClick { }

        binding.itemOkButtonNext.run {
            EventLogger.sendEventLog("click_setting_ok_next")
            imageItemSettingIcon.setImageResource(net.melsara.R.drawable.setting_auto_next)
            textItemSettingTitle.text = resources
                .getString(net.melsara.R.string.title_lockscreen_next)

            root.onThrottleClick {
                val bundle = Bundle()
                // The dialog passes back whether the next button is shown, and setNextOkButton
                // rewrites this row's summary from that value.
                val dialog = DialogLockscreenNext { isShownNext -> setNextOkButton(isShownNext) }
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "DialogLockscreenNext")
            }

            // NEXT_OK_BUTTON defaults to true, so with nothing stored the summary reads as on.
            if (PrefsStore.getBoolean("NEXT_OK_BUTTON", true)) textItemSettingSummary.text =
                resources.getString(R.string.on_lockscreen_next)
            else textItemSettingSummary.text = resources
                .getString(net.melsara.R.string.off_lockscreen_next)
        }
    }

    // 0: follow system, 1: light, 2: dark
    fun setThemeSummaryText(theme: Int) {
        // A value outside 0 to 2 matches no branch and leaves the current summary text unchanged.
        when (theme) {
            0 -> binding.itemTheme.textItemSettingSummary.text = getString(R.string.system_setting_theme)
            1 -> binding.itemTheme.textItemSettingSummary.text = getString(R.string.light_setting_theme)
            2 -> binding.itemTheme.textItemSettingSummary.text = getString(R.string.dark_setting_theme)
        }
    }

    fun setHistory() {
        binding.itemHistory.imageItemSettingIcon.setImageResource(R.drawable.ic_read_history)
        binding.itemHistory.textItemSettingTitle.text = getString(R.string.txt_read_history)
        binding.itemHistory.textItemSettingSummary.isVisible = false
        // Opens UserAffirmationActivity with TYPE_HISTORY; the my, favorite and deleted rows in
        // setMyAffirmation open the same activity with their own types.
        binding.itemHistory.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_history")
            startActivity(
                Intent(this@SettingActivity, UserAffirmationActivity::class.java).apply {
                    putExtra("type", UserAffirmationActivity.TYPE_HISTORY)
                }
            )
        }
    }

    /**
     * Each lock-screen row opens a newly built dialog and gives it a listener object constructed
     * with this activity.
     */
    fun setLockScreenClickListener() {
        binding.itemOffApp.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_off_app")
            val bottomSheet = OffAppTimeDialog(this)
            bottomSheet.onPickupListener = OffAppTimeoutCallback(this)
            bottomSheet.show()
        }

        binding.itemOffForAlarm.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_off_alram")
            val bottomSheet = AlarmTimeDialog(this)
            bottomSheet.onPickupListener = AlarmIntervalCallback(this)
            bottomSheet.show()
        }

        binding.itemOkButtonString.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_btn_string")
            val bottomSheet = UnlockWordDialog(this)
            bottomSheet.onUnlockListener = DefaultTextCallback(this)
            bottomSheet.show()
        }

        // A long press flips KEY_VISIBLE_AD_INFO (false when unset) with no visible feedback.
        // Returning true consumes the long press, so the normal click dialog does not open as
        // well.
        binding.itemOkButtonString.root.setOnLongClickListener {
            PrefsStore.setBoolean("KEY_VISIBLE_AD_INFO", !PrefsStore.getBoolean("KEY_VISIBLE_AD_INFO", false))
            return@setOnLongClickListener true
        }
    }

    fun setLockScreenSettingTheme() {
        binding.itemOffApp.imageItemSettingIcon.setImageResource(R.drawable.setting_off)
        binding.itemOffApp.textItemSettingTitle.text = resources.getText(R.string.title_off_app)
        // The summary comes from getShownOffAppTime and is computed once, when the row is built.
        binding.itemOffApp.textItemSettingSummary.text = getShownOffAppTime()

        binding.itemOffForAlarm.imageItemSettingIcon.setImageResource(R.drawable.setting_alarm)
        binding.itemOffForAlarm.textItemSettingTitle.text =
            resources.getText(R.string.setting_turn_off_alarm_title)
        val summaryOffForAlarmIntervalText = viewModel.summaryOffForAlarmInterval
        // An empty interval text hides the summary line, so the title stands alone.
        if (!TextUtils.isEmpty(summaryOffForAlarmIntervalText)) {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
            binding.itemOffForAlarm.textItemSettingSummary.text = summaryOffForAlarmIntervalText
        } else {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
        }

        binding.itemOkButtonString.imageItemSettingIcon.setImageResource(R.drawable.setting_nextword)
        binding.itemOkButtonString.textItemSettingTitle.text =
            resources.getText(R.string.title_ok_button_next)
        binding.itemOkButtonString.textItemSettingSummary
            .text = viewModel.loadUnlockWord()

        binding.itemCoverMain.imageItemSettingIcon.setImageResource(R.drawable.icon_setting_view)
        binding.itemCoverMain.textItemSettingTitle.text =
            resources.getText(R.string.title_cover_main)

        // COVER_MAIN is treated as true when nothing is stored.
        originalCoverBoolean = PrefsStore.getBoolean("COVER_MAIN", true)
        setCoverSubText(originalCoverBoolean)

        binding.itemCoverMain.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_cover")
            val bundle = Bundle()
            // The callback refreshes this row's summary with the value chosen in the dialog.
            val dialog = DialogCoverOnOff { coverBoolean -> setCoverSubText(coverBoolean) }
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "DialogCoverOnOff")
            // The OK result is set as soon as the dialog opens, whatever the user then picks; the
            // caller receives it, with result=1, when this activity finishes.
            setRemoveCoverMainActivity()
        }
    }

    /**
     * Each call replaces the pending activity result with the same RESULT_OK and extra, so
     * repeated taps change nothing for the caller.
     */
    fun setRemoveCoverMainActivity() {
        val intent = Intent()
        intent.putExtra("result", 1)
        setResult(RESULT_OK, intent)
    }

    fun setShortCutTheme() {
        // The row is hidden first, so it stays gone unless getBanner finds isShowBanner true.
        binding.itemShortcut.root.visibility = View.GONE
        getBanner()
    }

    fun setMyAffirmation() {
        binding.headerMyAffirmation.text
        // 내 문구
        binding.itemMyAffirmation.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_user_affirmation")
            startActivity(
                Intent(this@SettingActivity, UserAffirmationActivity::class.java).apply {
                    putExtra("type", UserAffirmationActivity.TYPE_MINE)
                }
            )
        }
        binding.itemMyAffirmation.imageItemSettingIcon.setImageResource(R.drawable.ic_my_list)
        binding.itemMyAffirmation.textItemSettingTitle.setText(R.string.title_my_affirmation)
        binding.itemMyAffirmation.textItemSettingSummary.visibility = View.GONE

        // 즐겨찾기한 문구
        binding.itemFavoriteAffirmation.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_user_favorite")
            startActivity(
                Intent(this@SettingActivity, UserAffirmationActivity::class.java).apply {
                    putExtra("type", UserAffirmationActivity.TYPE_FAVORITE)
                }
            )
        }
        binding.itemFavoriteAffirmation.imageItemSettingIcon
            .setImageResource(R.drawable.ic_favorite_setting)
        binding.itemFavoriteAffirmation.textItemSettingTitle.setText(R.string.title_favorite_affirmation)
        binding.itemFavoriteAffirmation.textItemSettingSummary.visibility = View.GONE

        // 삭제한 문구
        binding.itemDismissAffirmation.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_user_dismiss")
            startActivity(
                Intent(this@SettingActivity, UserAffirmationActivity::class.java).apply {
                    putExtra("type", UserAffirmationActivity.TYPE_DISMISS)
                }
            )
        }
        binding.itemDismissAffirmation.imageItemSettingIcon
            .setImageResource(R.drawable.ic_dismiss_setting)
        binding.itemDismissAffirmation.textItemSettingTitle.setText(R.string.title_deleted_affirmation)
        binding.itemDismissAffirmation.textItemSettingSummary.visibility = View.GONE
    }

    /**
     * Styles a TextView as the selected toggle: selected background, white text and padding of 15,
     * 1.5, 14 and 1.5 dp (left, top, right, bottom). At density 2.0 that is 30, 3, 28 and 3 px.
     */
    fun toggleOn(txt: TextView) {
        txt.background = txt.resources.getDrawable(lib.page.core.R.drawable.bg_weather_toggle_select)
        txt.setTextColor(Color.WHITE)
        txt.setPadding(
            dpToPx(txt.context, 15f),
            dpToPx(txt.context, 1.5f),
            dpToPx(txt.context, 14f),
            dpToPx(txt.context, 1.5f)
        )
    }

    /**
     * Counterpart of toggleOn. It clears the background with resource 0 and uses 8 dp of right
     * padding instead of 14, so the two states differ in width as well as colour.
     */
    fun toggleOff(txt: TextView) {
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor("#9b9b9b"))
        txt.setPadding(
            dpToPx(txt.context, 15f),
            dpToPx(txt.context, 1.5f),
            dpToPx(txt.context, 8f),
            dpToPx(txt.context, 1.5f)
        )
    }

    /**
     * Multiplies by the display density and truncates toward zero. For example, 1.5 dp at density
     * 1.5 is 2.25, which becomes 2 px, and 24 dp at density 2.75 becomes 66 px.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale).toInt()
    }

    /**
     * Called from the DialogLockscreenNext callback to set this row's on or off summary.
     */
    fun setNextOkButton(isShownNext: Boolean) {
        if (isShownNext) binding.itemOkButtonNext.textItemSettingSummary.text =
            resources.getString(R.string.on_lockscreen_next)
        else binding.itemOkButtonNext.textItemSettingSummary.text =
            resources.getString(R.string.off_lockscreen_next)
    }

    fun setSupportClickListener() {
        binding.itemShare.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_share_friend")
            // Shares the url_share text through the system chooser.
            val intent = Intent(Intent.ACTION_SEND).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.url_share))
            }
            startActivity(Intent.createChooser(intent, "share link"))
        }

        // The event is logged even when url_voc is empty and nothing opens.
        binding.itemFeedback.root.onThrottleClick {
            val url = resources.getString(R.string.url_voc)
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            EventLogger.sendEventLog("click_setting_feedback")
        }

        binding.itemCopyCurrentAffirmation.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_copy_current")
            val gson = Gson()
            // current_content is the JSON this screen was started with. If it is absent, Gson
            // returns null and the safe calls below stop at content.
            val content = gson.fromJson(
                intent.getStringExtra("current_content"),
                ScreenItem::class.java
            )
            CLog.d("GHLEE", "ccontent $content")

            // The shared text has this layout: a line naming the app, the share URL, a blank line,
            // then the current item's main content.
            var shareContent = getString(R.string.des_share_from_app, getString(R.string.app_name)) + '\n'
            shareContent  += getString(R.string.url_share) + "\n\n"
            shareContent += content?.localContent?.content?.mainContent

            val intent = Intent(Intent.ACTION_SEND).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_TEXT, shareContent)
                type = "text/plain"
            }

            startActivity(Intent.createChooser(intent, "Share with"))
        }

        binding.itemGoPlaystore.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_playstore")
            goPlaystoreRate()
        }

        binding.itemTutorial.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_tutorial")
            startActivity(Intent(this@SettingActivity, TutorialActivity::class.java))
        }

        binding.itemCautionBattery.root.onThrottleClick(BatteryCautionClickListener)
    }

    /**
     * Opens url_playstore in an outside app; an empty resource turns the tap into a no-op.
     * goPlaystoreRate below does the same with url_rate.
     */
    fun goPlaystore() {
        val url = resources.getString(R.string.url_playstore)
        if (url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    fun goPlaystoreRate() {
        val url = resources.getString(R.string.url_rate)
        if (url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * On Xiaomi and Huawei devices the battery row always asks the user to grant permission. On
     * other devices it is shown only when the app is still under battery optimization and
     * url_other_languages is non-empty; otherwise the row and its divider line are hidden.
     */
    fun setSupportTheme() {
        binding.itemCautionBattery.imageItemSettingIcon.setImageResource(R.drawable.setting_warning)
        // The manufacturer is uppercased with Locale.ROOT so the comparison does not depend on the
        // device language; for example, "Xiaomi" matches "XIAOMI".
        if (Build.MANUFACTURER.uppercase(Locale.ROOT) == "XIAOMI" || Build.MANUFACTURER.uppercase(Locale.ROOT) == "HUAWEI") {
            binding.itemCautionBattery.textItemSettingTitle.text =
                binding.root.context.getString(
                    lib.page.core.R.string.txt_use_right_app,
                    binding.root.context.getString(R.string.app_name)
                )
            binding.itemCautionBattery.textItemSettingSummary.setText(lib.page.core.R.string.txt_click_to_grant_permission)
        } else {
            val pm = BaseApplication2.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            // isIgnoringBatteryOptimizations is true once this package has been exempted; in that
            // case no caution is needed and the row is hidden in the else branch.
            if (!pm.isIgnoringBatteryOptimizations(BaseApplication2.getAppContext().packageName)) {
                val otherLanguagesUrl = BaseApplication2.getAppContext().resources
                    .getString(lib.page.core.R.string.url_other_languages)
                if (!TextUtils.isEmpty(otherLanguagesUrl)) {
                    binding.itemCautionBattery.imageItemSettingIcon.setImageResource(R.drawable.setting_warning)
                    binding.itemCautionBattery.textItemSettingTitle.setText(R.string.caution_batter_01)
                    binding.itemCautionBattery.textItemSettingSummary.setText(R.string.caution_batter_02)
                } else {
                    binding.itemCautionBattery.root.visibility = View.GONE
                    binding.lineCautionBattery.visibility = View.GONE
                }
            } else {
                binding.itemCautionBattery.root.visibility = View.GONE
                binding.lineCautionBattery.visibility = View.GONE
            }
        }

        binding.itemShare.imageItemSettingIcon.setImageResource(R.drawable.setting_share)
        binding.itemShare.textItemSettingTitle.text = resources.getText(R.string.title_share)
        binding.itemShare.textItemSettingSummary.visibility = View.GONE

        binding.itemFeedback.imageItemSettingIcon.setImageResource(R.drawable.setting_send)
        binding.itemFeedback.textItemSettingTitle
            .text = resources.getText(R.string.title_voice_of_customer)
        binding.itemFeedback.textItemSettingSummary
            .text = resources.getText(R.string.des_voice_of_customer)

        binding.itemCopyCurrentAffirmation.imageItemSettingIcon.setImageResource(R.drawable.setting_copy_item)
        binding.itemCopyCurrentAffirmation.textItemSettingTitle.text =
            getString(R.string.title_copy_current_affirmation)
        binding.itemCopyCurrentAffirmation.textItemSettingSummary.visibility = View.GONE

        binding.itemGoPlaystore.imageItemSettingIcon.setImageResource(R.drawable.setting_rating)
        binding.itemGoPlaystore.textItemSettingTitle.text =
            resources.getText(R.string.setting_go_google_play_title)
        binding.itemGoPlaystore.textItemSettingSummary.text =
            resources.getText(R.string.setting_go_google_play_description)

        binding.itemTutorial.imageItemSettingIcon.setImageResource(R.drawable.setting_toturial)
        binding.itemTutorial.textItemSettingTitle.text = resources.getText(R.string.title_guide)
        binding.itemTutorial.textItemSettingSummary.visibility = View.GONE
    }

    /**
     * Covers three cases. A timeout of "0" gives the first entry of items_off_app. A stored pick
     * time still in the future is formatted relative to now, showing the time, and placed into
     * des_app_appear_after_set_time. A pick time that has already passed falls back to the first
     * entry. For example, a non-zero timeout whose pick time is ten minutes ahead takes the middle
     * branch, and the same setting read an hour later takes the last branch.
     */
    fun getShownOffAppTime(): String {
        val timeout = AppPreferences.offAppTimeout
        // Converted to Long so it compares directly with System.currentTimeMillis, in
        // milliseconds.
        val timePick = AppPreferences.offAppTimePick.toLong()
        val currentTime = System.currentTimeMillis()
        var offAppResolveItem = ""

        if (timeout.contentEquals("0")) {
            offAppResolveItem = resources.getStringArray(R.array.items_off_app)[0]
        } else if (timePick > currentTime) {
            offAppResolveItem =
                DateUtils.getRelativeDateTimeString(
                    BaseApplication2.getAppContext(),
                    timePick,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_SHOW_TIME
                )
                    .toString()
            offAppResolveItem = resources.getString(
                R.string.des_app_appear_after_set_time,
                offAppResolveItem
            )
        } else {
            offAppResolveItem = resources.getStringArray(R.array.items_off_app)[0]
        }

        return offAppResolveItem
    }

    // 내문구 학습 수
    fun updateLearnCount() {
        // binding.root.context is this activity, so the cast succeeds and the coroutine belongs to
        // this screen's lifecycleScope.
        val context = binding.root.context
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Both counts are read on Dispatchers.IO, and withContext(Dispatchers.Main) then runs
            // UpdateLearnCountCoroutine on the main thread after both fields have been written.
            mTotalCount = LearnCounter.getTotalCount()
            mTodayCount = LearnCounter.getTodayCount()
            withContext(Dispatchers.Main, UpdateLearnCountCoroutine(this@SettingActivity))
        }
    }

    /**
     * Parses the two count strings with toInt and writes them, formatted by UiUtil.getDecimal,
     * into the learn-info field; before loading, the initial "0" values are formatted the same
     * way.
     */
    fun updateLearnCountUi() {
        // 총 학습 수
        binding.fieldLearnInfo.textTotal.text = UiUtil.getDecimal(mTotalCount.toInt())

        // 오늘 학습 수
        binding.fieldLearnInfo.textToday.text = UiUtil.getDecimal(mTodayCount.toInt())
    }
}

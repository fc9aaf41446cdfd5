/*
 * Runs the main screen: a ViewPager2 of content items from MainViewModel, plus a clock and date, a
 * slide-to-unlock slider, a wallpaper, theme colours, tutorial and bubble hints, and buttons that
 * open other screens. onCreate builds the views and starts ScreenService and two periodic workers.
 * It also collects three view-model flows (uiState, contents, propertyTarget) through collector
 * objects that receive this activity. Each page selection saves the bookmark, history and study
 * count, fetches more content near the end of the list, and lets showMoreMode choose between the
 * inline page and a MagnifyContentFragment overlay. onResume reapplies the locale, permissions,
 * wallpaper, the daily delivery check, cover mode and the AI button layout. Much of the state is
 * kept in PrefsStore keys, and results from other screens come back through activity-result
 * contracts that refetch content or refresh colours.
 */
package net.melsara.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.callalin.delivery.DeliveryOthersActivity
import com.callalin.delivery.DialogDeliverySetting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AiFeatureHelper
import lib.page.core.BaseApplication2
import lib.page.core.CategoryKey
import net.melsara.setting.CoroutineErrorHandler
import lib.page.core.DateProvider
import lib.page.core.DbManager
import lib.page.core.DeliveryDbHelper
import lib.page.core.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lib.page.core.ExceptionLogger
import lib.page.core.ListCommitRunnable
import lib.page.core.PermissionCallback
import lib.page.core.PrefsStore
import lib.page.core.SwipeDirection
import lib.page.core.SystemAppLauncher
import lib.page.core.UnlockWordEvent
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.AnimationUtil
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnCreated
import lib.page.core.util.PinchZoomActivity
import lib.page.core.util.ToastUtil2
import lib.page.core.util.UiUtil
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.ThemeColorHelper
import net.melsara.ai.AiCounselActivity
import net.melsara.category.ThemeViewmodel
import net.melsara.category.theme.ThemeActivity
import net.melsara.databinding.ActivityMainBinding
import net.melsara.dialog.DialogColorPicker
import net.melsara.dialog.DialogTextSize
import net.melsara.lockscreen.ScreenService
import net.melsara.ui.search.SearchFragment
import net.melsara.util.CallSettingContract
import net.melsara.util.CallThemeColorContract
import net.melsara.util.CategoryContract
import net.melsara.util.ServiceWorker
import net.melsara.util.SubmitWorker
import org.greenrobot.eventbus.ThreadMode

/** @suppress */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Set in onCreate before any view is touched, so every method that reads views needs onCreate
     * to have run first.
     */
    internal lateinit var binding: ActivityMainBinding
    /**
     * One instance, reused each time the search button swaps it into field_original.
     */
    var searchFragment: SearchFragment = SearchFragment()
    internal val viewModel: MainViewModel by viewModels()
    /**
     * Gates the share action in onScreenShotTriggerOnlyBtn; when false, a toast is shown instead
     * of the share animation.
     */
    var animationEnable = true
    /**
     * Built lazily on first use; onCreate attaches it to the pager, and clickListener assigns its
     * click callbacks.
     */
    internal val pagerAdapter by lazy {
                MainItemAdapter(
        )
    }
    /**
     * -1 until a page has been handled. It is written only at the end of the block that
     * showMoreMode posts, so onPageSelected compares the new position with the page from the
     * previous selection.
     */
    var previousPosition = -1
    /**
     * Any result except an explicit RESULT_CANCELED, including a null code, removes both overlay
     * fragments so that none shows stale content, and then refetches.
     */
    internal val categoryContract = registerForActivityResult(CategoryContract()) {
        if (it == null || it != Activity.RESULT_CANCELED) {
            findAndRemoveFragment("CoverContentFragment")
            findAndRemoveFragment("MagnifyContentFragment")
            CLog.d("JDI_38", "fetch from categoryContract")
            viewModel.fetchContent(true, false)
        }
    }

    /**
     * Returns the short date followed by the weekday, with the weekday's first character
     * uppercased. Example: a weekday formatted as "lundi" gives "l", which is replaced by "L", so
     * the result is the date text, a space, then "Lundi".
     */
    private fun getDate(timeInMills: Long): String {
        var date = DateUtils.formatDateTime(
            BaseApplication2.getAppContext(),
            timeInMills,
            DateUtils.FORMAT_SHOW_DATE // option
        )
        val day = DateUtils.formatDateTime(
            BaseApplication2.getAppContext(),
            timeInMills,
            DateUtils.FORMAT_SHOW_WEEKDAY // option
        )
        val te = day.substring(0, 1)
        // The first character is compiled as a pattern, and replaceFirst swaps its first match in
        // the weekday, which is that leading character itself.
        val m: Matcher = Pattern.compile(te).matcher(day)
        val output = m.replaceFirst(te.uppercase(Locale.getDefault()))
        return String.format("%s %s", date, output)
    }

    /**
     * On any result except a cancel: if the cover is the main view, its fragment is dropped;
     * otherwise cover mode is entered with isFirst false, which reselects the current page instead
     * of hiding the pager.
     */
    private val settingContract =
        registerForActivityResult(CallSettingContract()) { resultCode: Int? ->
            CLog.d("JDI_38", "fetch from settingContract result -> $resultCode")
            if (resultCode == null || resultCode != Activity.RESULT_CANCELED) {
                if (PrefsStore.getBoolean("COVER_MAIN", true)) {
                    findAndRemoveFragment("CoverContentFragment")
                } else {
                    setCoverMode(true, false)
                }
            }
        }

    /**
     * After the theme-colour screen, any result except a cancel redraws the item text and the
     * clock colours.
     */
    private val themeColorContract = registerForActivityResult(CallThemeColorContract()) {
        if (it == null || it != Activity.RESULT_CANCELED) {
            reLoadItemText()
        }
    }

    /**
     * Rebinds the visible page and its neighbours, then recolours the clock, date and any magnify
     * or cover overlay. Errors are only recorded to Crashlytics, so a failed refresh leaves the
     * old colours on screen.
     */
    fun reLoadItemText() {
        try {
            CLog.d("GHLEE_1008", "reLoadItemText")
            // The current page and the pages on either side are notified, because the offscreen
            // limit keeps neighbouring pages bound and they would otherwise keep the old text size
            // or colour.
            pagerAdapter.notifyItemChanged(binding.viewpager.currentItem)
            // Position 0 has no previous page, so the previous-item notify is skipped there.
            if(binding.viewpager.currentItem != 0){
                pagerAdapter.notifyItemChanged(binding.viewpager.currentItem-1)
            }
            pagerAdapter.notifyItemChanged(binding.viewpager.currentItem+1)

            applyThemeColor()
            // Magnify fragment
            supportFragmentManager.findFragmentByTag("MagnifyContentFragment")?.let { fragment ->
                (fragment as? MagnifyContentFragment)?.let {
                    it.setThemeColorText()
                }
            }

            // Cover fragment
            supportFragmentManager.findFragmentByTag("CoverContentFragment")?.let { fragment ->
                CLog.d("GHLEE_1008", "CoverContentFragment")
                (fragment as? CoverContentFragment)?.let {
                    it.setColorTheme()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Cleared when the delivery screen reports delivery_done, which makes showDailyDelivery return
     * at once. Set back to true by a delivery_reset extra in onNewIntent.
     */
    var deliveryEnable = true
    /**
     * Result handler for the delivery screen launched by showDailyDelivery. Only RESULT_OK is
     * inspected: delivery_done stops further daily prompts, and a user_content extra shows the
     * saved toast.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        CLog.d("ymj_0719 ActivityLauncher : ${result.resultCode},  " + "${result.data?.getBooleanExtra("delivery_done", false)}")

        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("delivery_done", false) == true) {
                deliveryEnable = false
            }
            if (result.data?.hasExtra("user_content") == true) {
                ToastUtil2.message(
                    getString(R.string.my_delivery_edit_save_toast)
                )
            }
        }
    }

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CLog.e("onCreate")
        // The binding has to be inflated before setContentView and before initView, which reads
        // its views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered for the activity's lifetime, so a new unlock word chosen in the settings reaches
        // the slider (changeUnlockWord).
        EventBus.getDefault().register(this)
        // Marked true on every creation of the activity.
        showNotiPermissionDialog = true
        PrefsStore.putBoolean("IS_SAW_TUTORIAL", true)
        CLog.e("GHLEE_0907", "onCreate 111")
        val window = window
        // Dark status bar colour with light icons (isAppearanceLightStatusBars false).
        window.statusBarColor = getColor(R.color.theme1_appbar)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        BaseApplication2.setMainClass(this)
        callUMPGDPR()

        CLog.d("JHCHOI_SERVICE", "START_SERVICE!!")
        // The service is started with the application context, so it is not tied to this activity
        // instance.
        val service = BaseApplication2.getAppContext()
        val serviceIntent = Intent(service, ScreenService::class.java)
        // From API 26 a background-capable start needs startForegroundService. A failure there is
        // only logged, and the screen carries on without the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                service.startForegroundService(serviceIntent)
            } catch (e: Exception) {
                ExceptionLogger.logError(e, e)
            }
        } else {
            service.startService(serviceIntent)
        }

        // Counts activity creations; a missing key reads as 0, so the first creation stores 1.
        PrefsStore.putInt(
            "MAIN_CREATE_COUNT",
            PrefsStore.getInt(0, "MAIN_CREATE_COUNT") + 1
        )

        initView()
        binding.viewpager.adapter = pagerAdapter

        // Keeps three pages on each side bound, which is why reLoadItemText notifies the
        // neighbours too.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.registerOnPageChangeCallback(onPageCallback)


        ///////////////////////
        // RepeatOnCreate
        ///////////////////////
        repeatOnCreated {
            // Each repeatOnCreated block collects its flow with a collector that holds this
            // activity; the three run independently.
            viewModel.uiState.collect(ViewModelEventCollector(this@MainActivity))
        }

        //Update 된상태에서 Fetch를 다시 해야함
        repeatOnCreated {
            // A one-shot flag: it is cleared before the fetch, so the refetch runs once per
            // setting of the flag and not on every re-collection.
            if (PrefsStore.getBoolean("main_refresh", false)) {
                PrefsStore.putBoolean("main_refresh", false)
                CLog.d("JDI_38", "fetch from main_refresh")
                viewModel.fetchContent(false, false)
            }

            CLog.e("JDI_38", "[[[repeat onCreate Now]]]")
            viewModel.contents.collect(NotificationContentCollector(this@MainActivity))
        }

        repeatOnCreated {
            viewModel.propertyTarget.collect(BottomButtonStateUpdater(this@MainActivity))
        }

        // Listeners are attached after the adapter and flows are set up, because the click
        // handlers read the adapter's current list.
        clickListener()
        fixLocale()
        checkPhoneCallPermission()
        startWorker()
    }
    /**
     * Enqueues two unique periodic jobs. ServiceWorker runs every 6 hours and SubmitWorker every
     * 10 hours, each with an initial delay equal to its period. Any scheduling exception goes to
     * Crashlytics.
     */
    fun startWorker(){
        try {
            val request: PeriodicWorkRequest =
                PeriodicWorkRequestBuilder<ServiceWorker>(6, TimeUnit.HOURS)
                    .setInitialDelay(6, TimeUnit.HOURS)
                    .build()
            val workManager: WorkManager = WorkManager.getInstance(this)
            // The unique name plus KEEP means an already scheduled job stays untouched, so
            // recreating the activity does not restart the 6-hour countdown.
            workManager.enqueueUniquePeriodicWork(
                packageName,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )

            val weeklyRequest =
                PeriodicWorkRequestBuilder<SubmitWorker>(10, TimeUnit.HOURS)
                    .setInitialDelay(10, TimeUnit.HOURS)
                    .build()
            val weeklyWorkManager = WorkManager.getInstance(this)
            // Uses its own unique name, so it is scheduled independently of the first job under
            // the same KEEP rule.
            weeklyWorkManager.enqueueUniquePeriodicWork(
                "${packageName}_weeklySubmit",
                ExistingPeriodicWorkPolicy.KEEP,
                weeklyRequest
            )
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }
    private fun initView() {
        // Runs first so the quote bubble and the category icon are set before the slider and the
        // theme colours are applied.
        handleQuoteBubbleText()
        binding.lottieSlide.addAnimatorListener(object : Animator.AnimatorListener {
            // When the slide animation starts, today's date fades in over 500 ms and the
            // learned-count label shows "+" and the stored count. With no stored value it shows
            // "+0"; onDestroy removes that key.
            override fun onAnimationStart(p0: Animator) {
                binding.run {
                    fieldToday.visibility = View.VISIBLE
                    textToday.text = DateProvider.today().toString()
                    val alphaAnimation: ObjectAnimator =
                        ObjectAnimator.ofFloat(fieldToday, View.ALPHA, 0f, 1f)
                    alphaAnimation.duration = 500
                    alphaAnimation.start()
                    textCurrent.text = "+" + PrefsStore.getInt(
                        0,
                        "KEY_LEAREND_UNTILL"
                    )
                    textCurrent.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })

        // With no delivery database path the delivery button is hidden, and onResume also skips
        // the daily delivery check.
        if (BaseApplication2.DELIVERY_DB_PATH.isEmpty()) {
            binding.btnDelivery.visibility = View.GONE
        }
        // Mutable holders shared with the slider listener, so its drag callbacks can read and
        // update drag state between events.
        val lastPosAfterDrag = AtomicReference<Boolean?>(false)
        val dragged = AtomicReference<Boolean?>(false)
        binding.textSliderThumb.text = loadUnlockWord()
        // the slider keeps a single unlock listener
        val sliderListeners = binding.slider.listeners
        // Clearing before adding keeps exactly one unlock listener, even if initView runs again on
        // the same slider.
        sliderListeners.clear()
        sliderListeners.add(SlideToUnlockListener(binding, this, dragged, lastPosAfterDrag))

        // The date label is recomputed whenever the clock text changes, so it rolls over at
        // midnight without a separate timer.
        binding.textClock.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val currentTime = System.currentTimeMillis()
                binding.textDate.text = getDate(currentTime)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.textDate.onThrottleClick {
            SystemAppLauncher.launch(this, "calendar")
        }

        binding.textClock.onThrottleClick {
            SystemAppLauncher.launch(this, "clock")
        }

        // The label is the app name with ".app" appended.
        binding.textAppName.setText("${resources.getString(R.string.app_name)}.app")
        applyThemeColor()
    }

    /**
     * Runs on the IO dispatcher. Only when DO_IT_UPDATE is set does it raise IS_SHOW_BUBBLE_AI and
     * hand off to AiBubbleHider on the main thread. The counter allows this for stored values 0 to
     * 3, so at most four resumes.
     */
    private fun hadleAiBubbleText() {
        lifecycleScope.launch(
            Dispatchers.IO + EmptyExceptionHandler()) {
            val cnt = PrefsStore.getInt(0, "IS_SHOW_BUBBLE_AI")
            if (cnt < 4 && PrefsStore.getBoolean("DO_IT_UPDATE", false)) {
                PrefsStore.putInt("IS_SHOW_BUBBLE_AI", cnt + 1)

                withContext(Dispatchers.Main, AiBubbleHider(this@MainActivity))
            }
        }
    }

    /**
     * Shows the quote bubble only after the slide tutorial has been completed, for stored counts 0
     * to 3. Each showing raises MAIN_QUOTE_BUBBLE by one and schedules a hide after 5 seconds.
     * Tapping the category button sets the count to 4, which ends the bubble for good.
     */
    private fun handleQuoteBubbleText() {
        if (!PrefsStore.getBoolean("COMPLETE_SLIDE_TUTORIAL", false)) return
        val cnt = PrefsStore.getInt(0, "MAIN_QUOTE_BUBBLE")

        if (cnt <= 3) {
            // At count 3 without the update flag, only the dotted category icon is set, and the
            // count is not raised, so every later launch lands here again until category is
            // tapped. With the flag, count 3 still shows the bubble once more and moves to 4.
            if (cnt == 3 && !PrefsStore.getBoolean("DO_IT_UPDATE", false)) {
                binding.btnCategory.setImageResource(R.drawable.ic_category_dot)
                return
            }
            if (PrefsStore.getBoolean("DO_IT_UPDATE", false)) {
                binding.textQuote?.text =
                    resources.getString(R.string.txt_main_quote_bubble_update_user)
            } else {
                binding.textQuote?.text = resources.getString(R.string.txt_main_quote_bubble)
            }
            binding.rtlBubbleField.visibility = View.VISIBLE
            binding.bubbleQuote.visibility = View.VISIBLE
            PrefsStore.putInt("MAIN_QUOTE_BUBBLE", cnt + 1)

            // Tapping the bubble acts like tapping the category button, which also retires the
            // bubble.
            binding.bubbleQuote.onThrottleClick {
                EventLogger.sendEventLog("click_quote_bubble")
                binding.btnCategory.callOnClick()
            }
            binding.btnCategory.setImageResource(R.drawable.ic_category_dot)

            // The wait runs off the main thread, and the hide is posted back to Main through
            // HideQuoteBubbleCoroutine.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(5000)
                withContext(Dispatchers.Main, HideQuoteBubbleCoroutine(this@MainActivity))
            }
        }
    }

    /**
     * Maps the keys happy, unlock and edit to the same-index entries of titles_unlock_word, then
     * looks up the stored unlock word. A known key returns its localized title; any other stored
     * word is returned as it is. Example: stored "unlock" gives the second array entry, and stored
     * "hello" gives "hello".
     */
    private fun loadUnlockWord(): String? {
        val names = arrayOf("happy", "unlock", "edit")
        var emotions = resources.getStringArray(R.array.titles_unlock_word)
        val outMap: MutableMap<String, String?> = HashMap()
        for (index in emotions.indices) {
            outMap[names[index]] = emotions[index]
        }
        var currentEmo: String = AppPreferences.getUnlockWord()
        val currWord = outMap[currentEmo]
        return if (!TextUtils.isEmpty(currWord)) currWord else currentEmo
    }

    /**
     * Delivered on the main thread, so the slider text can be set directly; it receives events
     * because onCreate registers this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeUnlockWord(event: UnlockWordEvent) {
        binding.textSliderThumb.text = event.word
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onResume reads the lock-screen flag from the newest intent.
        setIntent(intent)
        CLog.d("JDI_38", "onNewIntent ")
        CLog.d("GHLEE_0907", "onNewIntent ")

        if (intent != null) {
            // Turns the daily delivery prompt back on after showDailyDelivery had been switched
            // off by delivery_done.
            if (intent.getBooleanExtra("delivery_reset", false)) {
                CLog.w("onNewIntent 222")
                deliveryEnable = true
            }
            // Only one dialog is opened per intent: text size takes priority, then font colour,
            // then background colour. Each extra is removed once handled, so a later read of the
            // same intent does not reopen it.
            if (intent.hasExtra("showDialogTextSize") && intent.getBooleanExtra(
                    "showDialogTextSize",
                    false
                ) == true) {
                intent.removeExtra("showDialogTextSize")
                var args = Bundle()
                val dialogTextSize = DialogTextSize()
                dialogTextSize.arguments = args
                // commitNow attaches the dialog synchronously, so it exists in the fragment
                // manager before its listeners are added.
                supportFragmentManager.beginTransaction()
                    .add(dialogTextSize, "DialogTextSizePopup")
                    .commitNowAllowingStateLoss()
                // Holds the text size in effect before the dialog opens and is passed to
                // OpenThemeAfterCheck together with the size-change callback.
                val themeColorChange = AtomicReference<Float?>(PrefsStore.getTextSize())
                dialogTextSize.addListener(
                    SetTextSizeFunction(this@MainActivity),
                    OpenThemeAfterCheck(
                        themeColorChange,
                        this@MainActivity
                    )
                )
            } else if (intent.hasExtra("showDialogColorPicker_FONT") && intent.getBooleanExtra(
                    "showDialogColorPicker_FONT",
                    false
                )
            ) {
                intent.removeExtra("showDialogColorPicker_FONT")
                val args = Bundle()
                args.putBoolean("isBackground", false)
                val dialogColorPicker = DialogColorPicker()
                dialogColorPicker.arguments = args
                supportFragmentManager.beginTransaction()
                    .add(dialogColorPicker, "DialogColorPicker")
                    .commitNowAllowingStateLoss()
                // The old index and shade are kept so the listener can restore them if the pick is
                // not saved; an unset index is 0, as ThemeColorHelper reads it.
                val previousThemeIndex = AtomicReference<Int?>(PrefsStore.getInt(0, "THEME_POS"))
                val previousColorShade = AtomicReference<Int?>(PrefsStore.getInt(0, "THEME_COLOR"))
                dialogColorPicker.addListener(
                    UserColorChangeFunction(this@MainActivity),
                    SaveThemeAndOpen(
                        previousThemeIndex,
                        previousColorShade,
                        this@MainActivity
                    )
                )
            } else if (intent.hasExtra("showDialogColorPicker_BG") && intent.getBooleanExtra(
                    "showDialogColorPicker_BG",
                    false
                )
            ) {
                intent.removeExtra("showDialogColorPicker_BG")
                val args = Bundle()
                args.putBoolean("isBackground", true)
                val dialogColorPicker = DialogColorPicker()
                dialogColorPicker.arguments = args
                supportFragmentManager.beginTransaction()
                    .add(dialogColorPicker, "DialogColorPicker")
                    .commitNowAllowingStateLoss()
                // Background picker: live picks go through UserBgColorChangeFunction, which
                // receives this activity; the closure then decides whether to keep the pick.
                dialogColorPicker.addListener(
                    UserBgColorChangeFunction(this@MainActivity)
                ) { isSave ->
                    CLog.d("GHLEE", "saveTheme isSave $isSave , userBGColor $userBGColor ")
                    // On save, the last previewed colour from userChangeBgColor is stored as the
                    // picker selection; if nothing was previewed, nothing is written. On cancel,
                    // setWallPaper redraws the wallpaper from the stored settings, undoing the
                    // preview.
                    if (isSave) {
                        userBGColor?.let { color ->
                            PrefsStore.putInt(
                                ThemeViewmodel.KEY_BG_PICKER_SELECTION,
                                color
                            )
                        }
                    } else {
                        setWallPaper()
                    }
                    // Both outcomes return to ThemeActivity; REORDER_TO_FRONT brings an existing
                    // instance forward instead of stacking a new one.
                    val intent = Intent(this@MainActivity, ThemeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        CLog.d("JDI_38", "onTrimMemory : $level")
        // Animations stay on only below trim level 15, which is TRIM_MEMORY_RUNNING_CRITICAL. When
        // off, sharing shows a toast instead; onResume turns them back on.
        animationEnable = level < 15
    }

    /**
     * Shows the custom toast layout near the bottom, raised by UiUtil.getPixel(128). Its text is
     * always R.string.dismiss_item and its duration LENGTH_SHORT.
     */
    fun messageTop(message: String?, length: Int = Toast.LENGTH_SHORT) {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.layout_cutsom_toast, null)
        val toastText = layout.findViewById<TextView>(R.id.toast_text)
        toastText.text = inflater.context.getString(R.string.dismiss_item)
        val toast = Toast(inflater.context)
        toast.setGravity(Gravity.BOTTOM, 0, UiUtil.getPixel(128))
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /** @suppress */
    override fun onBackPressed() {
        // Back is passed on only when the topmost visible fragment is the search screen, which
        // pops its back-stack entry. In every other state the press is consumed and the activity
        // stays.
        val frg =
            supportFragmentManager.fragments.lastOrNull {
                it.isVisible
            }
        if (frg is SearchFragment) {
            super.onBackPressed()
        }
    }

    /**
     * The size is persisted before the redraw, because bound pages read it when they are rebound.
     */
    fun setTextSize(size: Float) {
        PrefsStore.setTextSize(size)

        reLoadItemText()
    }

    /**
     * Runs one UI action for each view-model state; every branch is an independent action.
     */
    fun handleEvent(event: MainViewModel.UiState) {
        CLog.d("WTF_JDI", "HandleEvent : $event, ${Thread.currentThread()}")
        when (event) {
            is MainViewModel.UiState.ItemSelected -> {
                lifecycleScope.launch {
                    // Builds the share text from the app name, the share URL and the item's
                    // content, and puts it on the clipboard under the app-name label.
                    val shareMassage = "${getString(R.string.des_share_from_app, getString(R.string.app_name))}\n" +
                            "${getString(R.string.url_share)}\n\n${event.item.localContent.content.text}"
                    val root = binding.root
                    val label = root.context.getString(R.string.app_name)
                    val clipboard =
                        root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(label, shareMassage))
                }
            }
            is MainViewModel.UiState.ItemLongClicked -> {
                // The scale pulse plays only when the item is not yet a favourite; performClick
                // then goes through the favourite button's handler, which flips the state.
                if(!binding.btnFavorite.isSelected) {
                    AnimationUtil.doScale(binding.btnFavorite, 1f, 1f, 2f, 2f, 0, 500, false)
                }
                binding.btnFavorite.performClick()
            }
            is MainViewModel.UiState.Refreshed -> {
                pagerAdapter.submitList(emptyList())
            }
            is MainViewModel.UiState.Dismissed -> {
                // Opens the zoom screen with a null image URL extra.
                val intent = Intent(this, PinchZoomActivity::class.java)
                intent.putExtra(PinchZoomActivity.IMG_URL, null as String?)
                startActivity(intent)
            }
            is MainViewModel.UiState.Loading -> {
                // The loading view is shown in the commit callback, after the empty list has been
                // applied, so the pager is already cleared when the loading state appears.
                pagerAdapter.submitList(emptyList()) {
                    CLog.d("WTF_JDI", "Sumbmit Empty Done : ${Thread.currentThread()}")
                    binding.fieldEmpty.visibility = View.VISIBLE
                    binding.progressLoading.visibility = View.VISIBLE
                    binding.textEmpty.text = getString(R.string.text_loading_item)
                }
            }
            is MainViewModel.UiState.Clicked -> {
                EventLogger.sendEventLog("show_clock")
                binding.layoutClock.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Writes the bitmap to externalCacheDir/my_images/share.png, replacing any earlier file. It
     * then shares that file through the FileProvider authority "<package>.provider", with read
     * permission granted to the chosen app.
     */
    internal fun shareBitmap(bitmap: Bitmap) {
        val cachePath = File(externalCacheDir, "my_images/")
        cachePath.mkdirs()
        val newFile = File(cachePath, "share.png")
        try {
            val fos = FileOutputStream(newFile)
            // PNG is lossless, so the quality value of 70 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val contentUri =
            FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                newFile
            )
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI without
        // storage access.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, contentUri)
            type = "image/png"
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                "Share with"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        CLog.d("JDI_38", "onResume ")
        // A trim level from the background (UI hidden and above) no longer holds once the screen
        // is back.
        animationEnable = true

        // On the first resume the key is absent, so it is set to true or false with even odds
        // through nextInt(2); from then on contains is true and the value stays.
        val hasToShowNotiPermissionPopup = PrefsStore.contains(
            "permission_noti_first"
        )

        if (!hasToShowNotiPermissionPopup)
            PrefsStore.putBoolean(
                "permission_noti_first",
                Random().nextInt(2) == 1
            )//true(적용) or false(미적용)

        fixLocale()
        permissionCheck()
        // The wallpaper is re-picked on every resume, so a multi-entry selection can change each
        // time the screen returns.
        setWallPaper()

        // Makes the ad container transparent so the wallpaper shows through.
        adController?.run {
            adContainer?.setBackgroundColor(
                resources.getColor(
                    lib.page.core.R.color.transparent,
                    null
                )
            )
        }

        // The stored time is written here only when absent, so on the first resume it records the
        // current time.
        var today = PrefsStore.getLong(
            0,
            "REG_DAILY_PRAY"
        )
        if (today == 0L) {
            today = System.currentTimeMillis()
            PrefsStore.putLong(
                "REG_DAILY_PRAY",
                today
            )
        }
        // The daily check runs only once at least 86,400,000 ms (24 hours) have passed since the
        // stored time and a delivery database path is set. Example: stored 1,000 and now
        // 86,401,000 gives exactly 86,400,000, so the check runs.
        if (System.currentTimeMillis() - today >= 86400000 && !BaseApplication2.DELIVERY_DB_PATH.isNullOrEmpty()) {
            showDailyDelivery()
        }
        val goCover = PrefsStore.getBoolean(
            "COVER_MAIN",
            true
        )
        CLog.d("jdi_38", "LOCK_SCREEN_KEYd : ${intent.getBooleanExtra("LOCK_SCREEN_KEY", false)}")
        // The extra is removed at once, so that a later resume of the same intent does not switch
        // to cover mode again. The switch happens only when the cover is not already the main
        // view.
        if (intent.getBooleanExtra("LOCK_SCREEN_KEY", false)) {
            intent.removeExtra("LOCK_SCREEN_KEY")
            if (!goCover) {
                setCoverMode(true)
            }
        }

        // With AI available, the button is shown, its bubble logic runs and the ad for the AI
        // screen is preloaded; without it, the button is hidden and the theme button is
        // re-anchored by changeConstraintSet.
        val showAiButton = AiFeatureHelper.isAiAvailable(this)
        binding.startAi?.visibility = if (showAiButton) View.VISIBLE else View.GONE

        if (showAiButton) {
            hadleAiBubbleText()
            preloadMultiAd(
                AiCounselActivity.adAction
            )
        }

        if (!showAiButton) {
            changeConstraintSet()
        }
    }

    /**
     * Finds the first enabled delivery category whose scheduled time has passed since it was last
     * read, and opens DeliveryOthersActivity with that category as JSON. Returns true when the
     * screen was launched and false otherwise, including when deliveryEnable is off.
     */
    private fun showDailyDelivery(): Boolean {
        if (!deliveryEnable) {
            return false
        }
        CLog.w("JDI_0330", "Check Daily Delivery")
        if (DeliveryDbHelper.instance == null) DeliveryDbHelper.instance = DeliveryDbHelper()
        val categoryList: MutableList<CategoryKey> = ArrayList<CategoryKey>()
        // Each row is a map of string columns: enable, default_time, user_setting, read_date,
        // category_code and type.
        val data = DbManager.getInstance().deliveryDb.getAllDeliveryCategory()
        for (category in data) {
            try {
                CLog.w("JDI_0330", "Check Daily Delivery 0000 : $category")

                val enabled = category["enable"]

                // A missing enable value or one of 0 or below skips the row.
                if (enabled == null || enabled.toInt() <= 0)
                    continue
                val inputDateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val outDateFormat =
                    SimpleDateFormat("MM-dd", Locale.ENGLISH)
                val viewFormat =
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val defaultTime = category["default_time"]
                val userSetting = category["user_setting"]
                val readDate = category["read_date"]
                var lastLearnTime = 0L
                if (readDate != null)
                    lastLearnTime = readDate.toLong()
                val sCal = Calendar.getInstance()
                // The HH:mm time comes from user_setting when present, otherwise from
                // default_time. It parses to a time on the epoch day, and if parsing gives no date
                // the current time stands instead.
                val prayTime: Date?
                if (userSetting == null || userSetting.isEmpty()) {
                    prayTime = viewFormat.parse(defaultTime)
                    sCal.timeInMillis = prayTime?.time ?: sCal.timeInMillis;
                } else {
                    prayTime = viewFormat.parse(userSetting)
                    sCal.timeInMillis = prayTime?.time ?: sCal.timeInMillis;
                }
                // Moving the parsed clock time onto today's date gives today's scheduled moment in
                // milliseconds.
                sCal[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                sCal[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                sCal[Calendar.DAY_OF_MONTH] = Calendar.getInstance()[Calendar.DATE]
                val prayTimeLong = sCal.timeInMillis

                val cCal = Calendar.getInstance()
                CLog.w("JDI_0330", "Check Daily Delivery 1111")

                // If today's time has passed, the row is due unless it was read at or after that
                // time. Example: scheduled 08:00, now 09:30 and read 07:00 makes it due, while a
                // read at 08:15 skips it. Before today's time, yesterday's slot is checked
                // instead: now 07:00 and read yesterday 09:00 is after yesterday's 08:00, so it is
                // skipped.
                if (cCal.timeInMillis > prayTimeLong) {
                    if (lastLearnTime >= prayTimeLong)
                        continue
                    inputDateFormat.format(cCal.time)
                } else {
                    sCal.add(Calendar.DAY_OF_MONTH, -1)
                    if (lastLearnTime > sCal.timeInMillis)
                        continue
                    cCal.add(Calendar.DAY_OF_MONTH, -1)
                    inputDateFormat.format(cCal.time)
                }
                CLog.w("JDI_0330", "Check Daily Delivery 222 : $category")

                // The category is added only if both its code and type parse as integers.
                category["category_code"]?.toIntOrNull()?.let { categoryCode ->
                    category["type"]?.toIntOrNull()?.let { type ->
                        val categoryKey = CategoryKey(
                            categoryCode, type
                        )
                        categoryList.add(categoryKey)
                    }
                }
                // The loop stops at the first row that passes the time checks, so at most one
                // category is sent, and none if that row's code or type failed to parse.
                break
            } catch (e: Exception) {
                e.printStackTrace()
                // A row that throws, for example an unparsable read_date, is skipped, and the next
                // row is tried.
                continue
            }
        }
        // The result goes to activityLauncher, whose handler can turn off deliveryEnable.
        if (categoryList.isNotEmpty()) {
            CLog.w("JDI_0330", "Check Daily Delivery result : $categoryList")
            val intent = Intent(
                this@MainActivity,
                DeliveryOthersActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(
                DeliveryOthersActivity.KEY_DAILY_OTHERS,
                Gson().toJson(categoryList)
            )
            activityLauncher.launch(intent)
            return true
        }
        return false
    }

    /**
     * Handles each page change: logging the paging direction, tutorial state, the overlay
     * decision, saving bookmark, history and study count, and fetching more at the end.
     */
    val onPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // An empty list means the pager is being cleared or loading, so no per-item work is
            // done.
            if (pagerAdapter.asyncListDiffer.currentList.isEmpty()) return

            // Moving forward also hides the slide tutorial, which marks it complete.
            if (previousPosition != -1) {
                if(previousPosition < position) {
                    goneTutorial()
                    EventLogger.sendEventLog("paging_next_item")
                }else{
                    EventLogger.sendEventLog("paging_previous_item")
                }
            }

            showTutorial()

            // The overlay decision runs through ShowMoreModeRunner on Main for this position.
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ShowMoreModeRunner(this@MainActivity, position)
            )

            CLog.i("GHLEE_0907", "onPageSel : position =  $position, previousPosition = $previousPosition")
            CLog.i("JDI_38", "onPageSel : $position, ${pagerAdapter.asyncListDiffer.currentList}")

            // The item is read at the pager's current item, which is the same as the selected
            // position during a normal page change.
            pagerAdapter.asyncListDiffer.currentList.getOrNull(binding.viewpager.currentItem)?.run {
                viewModel.checkFavorite(this)
                viewModel.saveBookmark(this, position)
                viewModel.saveHistory(this)
            }
            // The study count rises only when the selection really changes, so reselecting the
            // same page through setCoverMode does not count twice.
            if (previousPosition != position) {
                viewModel.saveStudyCount()
            }

            // Reaching the last index triggers a fetch. Example: with 5 items, position 4 is >= 4,
            // so more content is requested.
            if (position >= pagerAdapter.asyncListDiffer.currentList.size - 1) {
                CLog.i("JDI_38", "fetch from onPageSelected : $position, ${pagerAdapter.asyncListDiffer.currentList}")
                CLog.d("GHLEE_0701", "다음것 불러옴 ")
                viewModel.fetchContent(categoryChange = true)
            }
        }
    }

    /**
     * Marks the slide tutorial complete, then removes the animation view from the layout for good.
     */
    private fun goneTutorial() {
        if (binding.animSlideTutorial.visibility == View.VISIBLE) {
            PrefsStore.putBoolean(
                "COMPLETE_SLIDE_TUTORIAL",
                true
            )

            // Must follow the preference write, because handleQuoteBubbleText returns early until
            // COMPLETE_SLIDE_TUTORIAL is true.
            handleQuoteBubbleText()

            binding.animSlideTutorial.cancelAnimation()
            binding.animSlideBg.visibility = View.GONE
            binding.animSlideTutorial.visibility = View.GONE
            binding.root.removeView(binding.animSlideTutorial)
        }

    }

    /**
     * Until the tutorial is complete, loads the slide animation and shows it only after its
     * composition has loaded, so a blank view is never shown. The background overlay appears at
     * once.
     */
    private fun showTutorial() {
        if (!PrefsStore.getBoolean("COMPLETE_SLIDE_TUTORIAL", false)) {
            if (binding.animSlideTutorial.visibility == View.GONE) {
                binding.animSlideTutorial.setAnimation(R.raw.slide)

                binding.animSlideTutorial.addLottieOnCompositionLoadedListener {
                    binding.animSlideTutorial.run {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
                binding.animSlideBg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With appLogo true, the cover group is hidden and CoverContentFragment replaces field_cover,
     * with isFirst passed as an argument. With appLogo false, the cover group is shown, and either
     * the pager is hidden (isFirst) or the current page is reselected to restore its normal
     * display.
     */
    fun setCoverMode(appLogo: Boolean, isFirst: Boolean = true) {
        // Nothing changes while the empty or loading view is showing.
        if (binding.fieldEmpty.visibility == View.VISIBLE) return
        binding.groupCover.visibility = if (appLogo) View.GONE else View.VISIBLE

        if (appLogo) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.field_cover,
                    CoverContentFragment()
                        .apply {
                            arguments = bundleOf(
                                "isFirst" to isFirst
                            )
                        },
                    "CoverContentFragment"
                ).commit()
        } else {
            if (isFirst)
                setViewPager(View.INVISIBLE)
            else
                onPageCallback.onPageSelected(binding.viewpager.currentItem)
        }
    }

    fun setViewPager(visibility: Int) {
        binding.viewpager.visibility = visibility
    }

    /**
     * The share extras are shown exactly when the share group, the ad layout and the AI button are
     * not, so share mode swaps one set of views for the other.
     */
    internal fun setShareMode(visibility: Int) {
        binding.fieldShareExtra.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.adLayout.visibility = visibility
        binding.groupShare.visibility = visibility
        if (AiFeatureHelper.isAiAvailable(this)) {
            binding.startAi?.visibility = visibility
        }
    }

    /**
     * True while the magnify overlay is attached, whether or not it is visible.
     */
    fun checkShowingFragment(): Boolean {
        return supportFragmentManager.findFragmentByTag("MagnifyContentFragment") != null
    }

    /**
     * commitNow removes the fragment synchronously, so callers can add or refetch right after
     * without the old fragment still present; a missing tag does nothing.
     */
    fun findAndRemoveFragment(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }


    /**
     * The pager is shown first, then moved: BOTTOM goes back one page, and every other direction
     * goes forward. Out-of-range positions are handled by the pager itself.
     */
    fun swipeNext(direction: SwipeDirection) {
        CLog.i("GHLEE_0701", "swipeNext")
        setViewPager(View.VISIBLE)

        when (direction) {
            SwipeDirection.BOTTOM -> {
                binding.viewpager.run {
                    setCurrentItem(currentItem - 1)
                }
            }
            else -> {
                binding.viewpager.run {
                    setCurrentItem(currentItem + 1)
                }
            }
        }

    }

    /**
     * Share action shared by the share button (which passes null) and anything else that assigns a
     * URI.
     */
    var onScreenShotTriggerOnlyBtn: ((Uri?) -> Unit)? = null
    /** @suppress */
    fun clickListener() {
        // The search screen is added to the back stack, which is the one case where onBackPressed
        // calls super and pops it.
        binding.btnSearch?.let { view ->
            view.onThrottleClick {
                EventLogger.sendEventLog("click_move_search")
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.field_original,
                        searchFragment,
                        "SearchFragment"
                    )
                    .addToBackStack("SearchFragment")
                    .commit()
            }
        }


        // Category clicks inside an item open the category screen with that item's value, and
        // return through categoryContract.
        pagerAdapter.clickCategory = {
            categoryContract.launch(it)
        }
        pagerAdapter.fieldLongClick = {
            viewModel.onScreenItemLongClick(it)
        }
        pagerAdapter.fieldClick = {
            viewModel.onScreenItemClick(it)
        }

        // Commentary clicks run CommentaryClickAction on IO, with CoroutineErrorHandler catching
        // failures.
        pagerAdapter.viewCommentaryClick = { item, clickType ->
            lifecycleScope.launch(
                Dispatchers.IO + CoroutineErrorHandler(),
                block = CommentaryClickAction(
                    clickType,
                    item,
                    this@MainActivity
                )
            )
        }

        // Opens the gallery at the tapped index, wrapping each image URL in a PagingItem.
        pagerAdapter.onclick = { images, index, view ->
            startActivity(Intent(this, PagingGalleryActivity::class.java).also {
                it.putExtra("start_index", index)
                it.putExtra(
                    "list",
                    ArrayList(images.map { url ->
                        PagingViewModel.PagingItem(
                            path = url
                        )
                    })
                )
            })
        }

        binding.btnTheme.onThrottleClick {
            EventLogger.sendEventLog("click_btn_theme")
            themeColorContract.launch(null)
        }

        // The category button also retires the quote bubble: a count below 4 is forced to 4, so
        // handleQuoteBubbleText never shows it again.
        binding.btnCategory.onThrottleClick {
            categoryContract.launch(null)
            EventLogger.sendEventLog("click_btn_category")
            val cnt = PrefsStore.getInt(0, "MAIN_QUOTE_BUBBLE")
            if (cnt < 4) {
                PrefsStore.putInt("MAIN_QUOTE_BUBBLE", 4)
                binding.bubbleQuote.visibility = View.GONE
                binding.btnCategory.setImageResource(R.drawable.selector_category)
            }
        }

        binding.btnSetting.onThrottleClick {
            CLog.e("PLZ_JDI", "btnSettingClick")
            EventLogger.sendEventLog("click_btn_setting")
            // With no items the settings screen gets an empty string; otherwise it gets the
            // current item as JSON. The modulo keeps the index inside the list, for example
            // current item 7 with 5 items gives index 2.
            if (pagerAdapter.asyncListDiffer.currentList.isEmpty()) {
                settingContract.launch("")
            } else {
                pagerAdapter.asyncListDiffer.currentList.getOrNull(
                    binding.viewpager.currentItem % pagerAdapter.asyncListDiffer.currentList.size
                )?.let {
                    settingContract.launch(Gson().toJson(it))
                }
            }
        }
        binding.btnDelivery.onThrottleClick {
            EventLogger.sendEventLog("main_click_delivery_button")
            val args = Bundle()
            DialogDeliverySetting().apply {
                arguments = args
            }.show(
                supportFragmentManager,
                "delivery_select"
            )
        }

        binding.btnDismiss.onThrottleClick {
            EventLogger.sendEventLog("click_btn_dismiss")
            // Works on a copy of the current list, so the differ can compare the old list with the
            // new one.
            pagerAdapter.asyncListDiffer.currentList.toMutableList().let { files ->
                if (files.isNotEmpty()) {
                    messageTop(
                        resources.getString(R.string.dismiss_item),
                        Toast.LENGTH_SHORT
                    )
                    // The magnify overlay shows the item being dismissed, so it is removed before
                    // the list changes.
                    supportFragmentManager.findFragmentByTag("MagnifyContentFragment")
                        ?.let { fragment ->
                            supportFragmentManager
                                .beginTransaction()
                                .remove(fragment)
                                .commitNowAllowingStateLoss()
                        }
                    val item = files[binding.viewpager.currentItem]
                    viewModel.dismissCurrent(item)
                    // Dismissing the last item switches to the empty view instead of submitting an
                    // empty list.
                    if (files.size == 1) {
                        emptySet(true)
                    } else {
                        val currentIndex = binding.viewpager.currentItem

                        files.remove(item)
                        // The shortened copy is submitted, and ListCommitRunnable receives this
                        // activity, the old index and 3, to run after the differ commits.
                        pagerAdapter.submitList(
                            files,
                            ListCommitRunnable(this, currentIndex, 3)
                        )
                    }


                }
            }
        }

        binding.startAi.onThrottleClick {
            EventLogger.sendEventLog("ai_click_main_btn")
            val intent = Intent(this@MainActivity, AiCounselActivity::class.java)

            // runCatching covers an empty list, where the modulo by size 0 throws; in that case
            // the AI screen receives an empty string instead of an item.
            val item = kotlin.runCatching {
                pagerAdapter.asyncListDiffer.currentList.getOrNull(binding.viewpager.currentItem % pagerAdapter.asyncListDiffer.currentList.size)
            }.getOrNull()?.let{
                Gson().toJson(it)
            } ?: ""

            intent.putExtra(AiCounselActivity.MAIN_ITEM_KEY, item)
            // The ad and launch happen only if some activity can handle the intent.
            if (packageManager.resolveActivity(intent, 0) != null) {
                    showNativeAd(
                        AiCounselActivity.adAction,
                        showWait = true,
                        adLoadAction = AiCounselLaunchAction(this@MainActivity, intent)
                    )
            }
        }

        // Gated by animationEnable: when it is false, a toast explains that sharing is disabled. A
        // synchronous failure to launch ShareAnimationAction is recorded to Crashlytics.
        onScreenShotTriggerOnlyBtn = {
            if (animationEnable) {
                try {
                    lifecycleScope.launch(block = ShareAnimationAction(this@MainActivity))
                } catch (ignored: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ignored)
                    ignored.printStackTrace()
                }
            } else {
                ToastUtil2.message(
                    resources.getString(R.string.toast_share_disable)
                )
            }
        }
        binding.btnShare.onThrottleClick {
            EventLogger.sendEventLog("click_btn_share")
            onScreenShotTriggerOnlyBtn?.invoke(null)
        }

        // The button's selected state reflects whether the current item is a favourite, so a click
        // saves the opposite state; with no current item nothing happens.
        binding.btnFavorite.onThrottleClick {
            EventLogger.sendEventLog("click_btn_favorite")
            val item =
                pagerAdapter.asyncListDiffer.currentList.getOrNull(binding.viewpager.currentItem)

            item?.let { item ->
                if (binding.btnFavorite.isSelected) {
                    viewModel.saveFavorite(false, item)
                } else {
                    viewModel.saveFavorite(true, item)
                }
            }
        }

    }

    /**
     * true switches to the empty state: the spinner and pager are hidden, the empty message is
     * shown with an icon, the cover fragment is removed and both action buttons are deselected.
     * false undoes the empty view only if it is showing.
     */
    fun emptySet(isEmpty: Boolean) {
        CLog.i("GHLEE_0701", "emptySet 작동됨")
        if (isEmpty) {
            binding.progressLoading.visibility = View.GONE
            setViewPager(View.GONE)

            binding.fieldEmpty.visibility = View.VISIBLE
            // The empty-item message must contain "@"; that single character is replaced by the
            // small category icon through an ImageSpan covering linePos to linePos + 1.
            val linePos =
                resources.getString(R.string.text_empty_item).indexOf("@", 0, ignoreCase = false)
            val sb =
                SpannableString(resources.getString(R.string.text_empty_item))
            sb.setSpan(
                ImageSpan(this@MainActivity, R.drawable.icon_small_category_white),
                linePos,
                linePos + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textEmpty.text = sb

            supportFragmentManager.findFragmentByTag("CoverContentFragment")?.let { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }

            binding.btnDismiss.isSelected = false
            binding.btnFavorite.isSelected = false
        } else {
            if (binding.fieldEmpty.visibility == View.VISIBLE) {
                setViewPager(View.VISIBLE)
                binding.fieldEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Decides, after the next animation frame, whether the page at position fits on screen. If its
     * content is at least as tall as the reference space, the item opens in MagnifyContentFragment
     * inside container and the pager is hidden; otherwise the container is hidden and the pager
     * shown. previousPosition is updated last in both cases.
     */
    suspend fun showMoreMode(position: Int) {
        // postOnAnimation waits for a frame, so the page's view holder has been laid out and its
        // height is measured.
        binding.viewpager.postOnAnimation {

            binding.viewpager.setVisibility(View.VISIBLE)
            // The pager's first child is its inner RecyclerView, which provides the view holder
            // for the position; a holder that is not yet bound gives height 0, which keeps the
            // inline page.
            val target = binding.viewpager[0] as RecyclerView
            var initMoreMode = target.findViewHolderForAdapterPosition(position)
            CLog.e("GHLEE_0701", "target = ${initMoreMode as? MainViewHolder}")

            var currentMeasureHeight =
                (initMoreMode as? MainViewHolder)?.mBinding?.fieldContent?.height ?: 0
            CLog.i("GHLEE_0701", "기준 높이 = ${binding.space?.measuredHeight}")
            CLog.i("GHLEE_0701", "cur height = $currentMeasureHeight")
            // Example: content 1200 px and space 1000 px opens the overlay; 800 px keeps the
            // inline page.
            if (currentMeasureHeight >= binding.space.measuredHeight) {
                pagerAdapter.asyncListDiffer.currentList.getOrNull(position)?.let { item ->
                    supportFragmentManager
                        .beginTransaction().apply {
                            // The slide-in animation is used only when moving forward to a page
                            // other than the first; backward moves replace without animation.
                            if (previousPosition < position) {
                                if (position != 0) {
                                    setCustomAnimations(
                                        R.anim.slide_in_up,
                                        R.anim.slide_out_down
                                    )
                                }
                            }
                        }
                        .replace(
                            R.id.container,
                            MagnifyContentFragment().apply {
                                arguments = bundleOf(
                                    "item" to item,
                                    "cutIdx" to position,
                                )
                                setSwipeListener(SwipeNextHandler(this@MainActivity))
                                setClickListener(CategoryLauncher(this@MainActivity))
                            },
                            "MagnifyContentFragment"
                        )
                        .commitAllowingStateLoss()

                    setViewPager(View.GONE)
                    binding.container?.run {
                        visibility = View.VISIBLE
                    }
                }
            } else {
                CLog.i("GHLEE_0701", "else 동작됨")
                binding.container?.run {
                    visibility = View.GONE
                }
                setViewPager(View.VISIBLE)
            }
            // This is the only write to previousPosition, and it happens after the comparison
            // above.
            previousPosition = position
        }
    }

    fun setVisibleOriginal(isVisible: Boolean = true) {
        binding.fieldOriginal.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Used when the AI button is hidden. It anchors btn_theme below btn_share, aligns its bottom
     * with layout_bottom, and places it between layout_bottom's end and the parent's end.
     */
    fun changeConstraintSet() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.fieldOriginal)
        constraintSet.connect(
            R.id.btn_theme,
            ConstraintSet.TOP,
            R.id.btn_share,
            ConstraintSet.BOTTOM
        );
        constraintSet.connect(
            R.id.btn_theme,
            ConstraintSet.BOTTOM,
            R.id.layout_bottom,
            ConstraintSet.BOTTOM
        );
        constraintSet.connect(
            R.id.btn_theme, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        );
        constraintSet.connect(
            R.id.btn_theme, ConstraintSet.START,
            R.id.layout_bottom, ConstraintSet.END
        );

        constraintSet.applyTo(binding.fieldOriginal);
    }

    /**
     * Loads a wallpaper by name off the main thread and applies it on Main. The photo name uses
     * the stored gallery background and stops quietly if there is none. Other names are resolved
     * to a drawable and its "_slide_thumb" variant; an unknown name falls back to the default
     * theme.
     */
    private fun setThemeWithName(wallPaperName: String?) {
        if (wallPaperName == ThemeViewmodel.STR_PHOTO) {
            lifecycleScope.launch(Dispatchers.IO) {
                val background = GalleryDatabase.getInstance().galleryDao().getBackground() ?: return@launch
                withContext(Dispatchers.Main, WallpaperImageLoader(this@MainActivity, background))
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val wallPaperDetail =
                    viewModel.getThemeImageResourceName(
                        wallPaperName
                    )

                if (wallPaperDetail != null) {
                    CLog.d("wallPaperName detail : $wallPaperDetail")
                    // getIdentifier returns 0 for a missing resource, so a theme without a
                    // matching drawable passes 0 to the applier.
                    val id = resources.getIdentifier(
                        wallPaperDetail,
                        "drawable",
                        packageName
                    )
                    val thumbId = resources.getIdentifier(
                        "${wallPaperDetail}_slide_thumb",
                        "drawable",
                        packageName
                    )
                    withContext(Dispatchers.Main, ThemeImageApplier(this@MainActivity, id, thumbId))
                } else {
                    withContext(Dispatchers.Main, DefaultThemeApplier(this@MainActivity))
                }
            }

        }
    }

    /**
     * Picks one wallpaper name at random from the comma-separated background_selection. A
     * user-picked colour is used only when a colour other than the default marker is stored; the
     * random entry asks the view model for a theme; any other name is loaded directly. In every
     * case except the colour, the chosen name is recorded in the view model.
     */
    fun setWallPaper() {
        val themeNames: String =
            PrefsStore.getString("background_selection", "")
        val split = themeNames.split(",").toMutableList()
        val selector = split.random()
        val wallPaperName = selector
        CLog.d("wallPaperName : $wallPaperName : ${split.size}")
        // The stored colour must differ from BG_PICKER_DEFAULT, which is also the read default, so
        // a never-picked colour falls through to the theme path.
        if ((wallPaperName == ThemeViewmodel.STR_USER_PICK) && (PrefsStore.getInt(
                ThemeViewmodel.BG_PICKER_DEFAULT,
                ThemeViewmodel.KEY_BG_PICKER_SELECTION
            ) != ThemeViewmodel.BG_PICKER_DEFAULT)
        ) {
            binding.image.setImageDrawable(null)
            binding.image.setBackgroundColor(
                PrefsStore.getInt(
                    ThemeViewmodel.BG_PICKER_DEFAULT,
                    ThemeViewmodel.KEY_BG_PICKER_SELECTION
                )
            )
        } else {
            if (wallPaperName == ThemeViewmodel.STR_RANDOM) {
                viewModel.getRandomTheme {
                    viewModel.setThemeName(it)
                    setThemeWithName(it)
                }
            } else {
                setThemeWithName(wallPaperName)
                viewModel.setThemeName(wallPaperName)
            }
        }
    }

    /**
     * Only previews the colour and remembers it in userBGColor; nothing is persisted until the
     * picker reports a save.
     */
    fun userChangeBgColor(color: Int) {
        CLog.d("GHLEE", "color -> $color")
        userBGColor = color
        binding.image.setImageDrawable(null)
        binding.image.setBackgroundColor(color)
    }

    /**
     * Stores a custom colour with THEME_POS 9999, the value that applyThemeColor treats as a
     * custom colour, and updates ThemeColorHelper so the redraw uses it at once.
     */
    fun userChangeColor(color: Int) {
        CLog.d("GHLEE", "color -> $color")
        val themeIndex = ThemeColorHelper.themeIndex
        PrefsStore.putInt("THEME_POS", 9999)
        PrefsStore.putInt("THEME_COLOR", color)
        ThemeColorHelper.themeColor = color
        ThemeColorHelper.themePos = 9999
        reLoadItemText()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
        binding.viewpager.unregisterOnPageChangeCallback(onPageCallback)
        val editor = PreferenceManager.getDefaultSharedPreferences(PrefsStore.getContext())
            .edit()
        // The learned-until count is dropped with a synchronous commit, so the next main screen's
        // slide animation starts from "+0".
        editor.remove("KEY_LEAREND_UNTILL")
        editor.commit()
    }

    /**
     * ThemeColor, Texts 적용
     */
    fun applyThemeColor() {
        val themeIndex = ThemeColorHelper.themeIndex

        binding.textClock.run {
            // For a custom colour, the pressed state uses the same colour at alpha 153 of 255 (60
            // percent) and the default state uses it fully opaque. Theme position 1 and all others
            // use their own colour-state resources.
            if (ThemeColorHelper.themePos == 9999) {
                val states = arrayOf(
                    intArrayOf(
                        android.R.attr.state_pressed
                    ), intArrayOf()
                )
                val colors = intArrayOf(
                    ColorUtils.setAlphaComponent(
                        ThemeColorHelper.themeColor,
                        153
                    ), ThemeColorHelper.themeColor
                )
                val myList = ColorStateList(states, colors)
                setTextColor(myList)
            } else if (ThemeColorHelper.themePos == 1) {
                setTextColor(resources.getColorStateList(R.color.color_clock_text_1, null))
            } else {
                setTextColor(resources.getColorStateList(R.color.color_clock_text, null))
            }
        }

        binding.textDate.run {
            // The date label follows the same three cases as the clock, with its own resources.
            if (ThemeColorHelper.themePos == 9999) {
                val states = arrayOf(
                    intArrayOf(
                        android.R.attr.state_pressed
                    ), intArrayOf()
                )
                val colors = intArrayOf(
                    ColorUtils.setAlphaComponent(
                        ThemeColorHelper.themeColor,
                        153
                    ), ThemeColorHelper.themeColor
                )
                val myList = ColorStateList(states, colors)
                setTextColor(myList)
            } else if (ThemeColorHelper.themePos == 1) {
                setTextColor(resources.getColorStateList(R.color.color_date_text_1, null))
            } else {
                setTextColor(resources.getColorStateList(R.color.color_date_text, null))
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * 알림/권한 체크
     */
    fun permissionCheck()  {
        // Notification permission is requested at most once per activity instance. If it is
        // denied, the overlay check follows. If it is already granted or already requested,
        // checkOverlay runs directly; granting in the dialog does nothing more here.
        if (!notiRequested) {
            if (!Utils.hasNotiPermission(this)) {
                notiRequested = true

                checkNotificationPermission(callback = object : PermissionCallback {
                    override fun onGranted() {
                    }

                    override fun onDenied() {
                        checkOverlay()
                    }
                })

            } else {
                checkOverlay()
            }
        } else {
            checkOverlay()
        }
    }

    /**
     * Set when the notification request is made, and never reset in this class.
     */
    var notiRequested = false
    /**
     * Last colour previewed in the background picker, or null if none; read when the pick is
     * saved.
     */
    var userBGColor: Int? = null

    /**
     * Starts false and is set to true in onCreate.
     */
    var showNotiPermissionDialog = false

}

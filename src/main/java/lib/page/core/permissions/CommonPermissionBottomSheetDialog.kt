/*
 * Shows a bottom-sheet dialog that lists the missing notification and overlay permissions and
 * walks the user through granting them one at a time. onCreateView reads the argument flags,
 * themes the sheet by package name and calls listUp, which rebuilds requestList and one row per
 * missing permission, keyed in idViewMap. The OK button or onResume calls requestAction, which
 * takes the first tag off requestList and opens the matching system screen or runtime request.
 * Each return to the dialog runs onResume again: checkMoreList drops what is now granted, and the
 * next tag follows while isAutoStart is set. An empty list dismisses the dialog and reports to
 * dismissListener.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ExceptionLogger
import lib.page.core.ExtraPermissionActivity
import lib.page.core.PermissionRequest
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.databinding.DialogBottomSheetPermissionBinding
import lib.page.core.databinding.LayoutBottomSheetPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Non-cancelable sheet driven by the resume cycle: every trip to a settings screen and back
 * re-enters onResume, which advances the queue.
 */
class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window, so it must only be used while the view exists.
     */
    var _binding: DialogBottomSheetPermissionBinding? = null
    val binding: DialogBottomSheetPermissionBinding get() = _binding!!

    /**
     * When true, onResume fires the next request without waiting for a tap; it starts from the
     * AUTO_START argument (default true) and the OK button sets it again.
     */
    var isAutoStart = false
    /**
     * Category mode shows the bonus message and the "later" button, and changes what onDismiss
     * reports.
     */
    var isCategoryRequest = false
    /**
     * Set in onDismiss so a later onResume closes the dialog instead of starting another request.
     */
    var isDismissing = false
    /**
     * In one-time mode checkMoreList does not rebuild an emptied list, so onResume dismisses as
     * soon as the queue runs out.
     */
    var isOnetimeRequest = false
    /**
     * Only read by the onResume log line.
     */
    var isContinueStart = true

    /**
     * Ordered queue of permission tags (CONST_NOTI, CONST_OVERLAY and the other tag constants);
     * requestAction always consumes the head.
     */
    val requestList = mutableListOf<String>()
    /**
     * Receives "category" when a category request closes with an empty queue, otherwise an empty
     * string.
     */
    var dismissListener: ((enable: String) -> Unit)? = null
    /**
     * Maps a tag to its row in fieldPermission so a granted permission's row can be removed
     * without rebuilding the list.
     */
    val idViewMap = mutableMapOf<String, View>()
    companion object {
        // Keys of the fragment arguments read in onCreateView.
        private const val CATEGORY_REQ = "CATEGORY_REQUEST"
        private const val AUTO_START = "AUTO_START"
        private const val ONETIME_REQUEST = "ONETIME_REQUEST"
        private const val CONST_PHONE = "phone"

        const val CONST_OVERLAY = "overlay"
        const val CONST_NOTI = "noti"
        const val CONST_BATTERY = "battery"
        // PICK_MODE is a PrefsStore key whose values PICK_OVERLAY and PICK_NOTI decide in listUp
        // whether overlay or notification is asked first.
        const val PICK_MODE = "PICK_MODE"
        // PrefsStore flag written each time the overlay settings screen is opened.
        const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"
        const val PICK_OVERLAY = "OVERLAY"
        const val PICK_NOTI = "NOTIFICATION"
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addDismissListener(listener: (enable: String) -> Unit) {
        this.dismissListener = listener
    }

    /**
     * Clears the material bottom-sheet container's own background so only the inflated layout's
     * background is drawn behind the content.
     */
    override fun onStart() {
        super.onStart()
        val v = dialog?.findViewById<FrameLayout?>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        if (v != null) {
            v.background = null
            v.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Written before anything reads it, so within this dialog listUp and the show event below
        // always see PICK_NOTI unless something else writes the key in between.
        PrefsStore.putString(PICK_MODE, PICK_NOTI)

        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Missing arguments fall back to the same defaults as missing keys: one-time off, auto
        // start on, category off.
        this.isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) ?: false
        this.isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true
        this.isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) ?: false
        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")

        // Category mode hides the permission rows and the animated character, shows the static
        // image, and replaces the title with a count-dependent message.
        if (isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")

            binding.fieldPermission.isVisible = false
            binding.lottieCharacter.isInvisible = true
            binding.imgCharacter.isVisible = true
            binding.textCharacterMsg.isInvisible = true
            var permissionMsg = ""
            val context = binding.root.context
            // Exactly one remaining permission picks the singular message; any other count,
            // including zero, picks the plural one.
            val remain = Utils.remainPermissionCount(context)
            if (remain == 1) permissionMsg = getString(R.string.txt_remain_permission_allow_msg)
            else permissionMsg = getString(R.string.txt_remain_permission_allow_msg2)
            var tartgetMsg = getString(R.string.txt_bonus_category)
            var color = "#03a9f4"
            try {
                val cpn = getContext()?.packageName
                if (cpn?.contains("wordbit") == true) {
                    color = "#03a9f4"
                } else {
                    // Packages matching any of these four substrings get the purple highlight,
                    // their own message pair and their own highlighted phrase.
                    val bibleTheme = cpn?.contains("bitbible") == true ||
                            cpn?.contains("dydbook") == true ||
                            cpn?.contains("quickquran") == true ||
                            cpn?.contains("quicktanakh") == true

                    if (bibleTheme) {
                        color = "#7658f0"
                        permissionMsg = if (remain == 1) {
                            getString(R.string.txt_bible_limit_mode_desc)
                        } else {
                            getString(R.string.txt_bible_limit_mode_two_desc)
                        }
                        tartgetMsg = getString(R.string.txt_bible_limit_highlight)
                    }
                }
                // Colours only the first occurrence of tartgetMsg inside permissionMsg; the inner
                // catch handles a failure in building the span, and the outer catch shows the
                // message as plain text if the theme lookup itself throws.
                val msgSpan = SpannableStringBuilder(permissionMsg)
                try {
                    val start = permissionMsg.indexOf(tartgetMsg)
                    val end = start + tartgetMsg.length
                    msgSpan.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textTitle.text = SpannableString.valueOf(msgSpan)
                    binding.textTitle.isVisible = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                binding.textTitle.text = permissionMsg
                binding.textTitle.isVisible = true
            }

            val later = getString(R.string.txt_later)
            binding.btnLater.isVisible = true
            // Underlines the whole "later" label: the span runs from 0 to later.length with no
            // flags.
            binding.btnLater.text = SpannableString(later).apply {
                setSpan(
                    UnderlineSpan(),
                    0, later.length, 0
                )
            }

            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)
            // Clearing requestList before dismissing makes onDismiss report "category" to the
            // listener.
            binding.btnLater.onThrottleClick {
                requestList.clear()
                dismissAllowingStateLoss()
                EventLogger.sendEventLog("click_squirrel_permission_later_category")
            }
        } else {
            EventLogger.sendEventLog("show_squirrel_permission_" + PrefsStore.getString(PICK_MODE, PICK_OVERLAY))
        }

        // Back press and outside taps do nothing; the dialog closes only through
        // dismissAllowingStateLoss calls.
        isCancelable = false

        // listUp must run after binding is inflated, since it removes and adds views in
        // binding.fieldPermission.
        setClickListener()
        listUp()

        // Picks the OK button background by package-name substring; the first matching branch
        // wins, so a name containing two of the substrings takes the earlier theme.
        try {
            val activity = requireActivity()
            val cpn = activity.packageName
            if (cpn.contains("wordbit")) {
                binding.btnOk.setBackgroundResource(R.drawable.theme_wordbit)
            } else if (
                cpn.contains("bitbible") ||
                cpn.contains("dydbook") ||
                cpn.contains("quickquran") ||
                cpn.contains("quicktanakh")
            ) {
                binding.lottieCharacter.isInvisible = true
                binding.imgCharacter.isVisible = true
                binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)
                binding.btnOk.setBackgroundResource(R.drawable.theme_bible)
            } else if (cpn.contains("yessi")) {
                binding.btnOk.setBackgroundResource(R.drawable.theme_yessi)
            } else if (cpn.contains("tmtm") || cpn.contains("tesbit") || cpn.contains("examebit")) {
                binding.btnOk.setBackgroundResource(R.drawable.theme_tmtm)
            } else if (cpn.contains("joymemory")) { // joymemory.hanja, joymemory.kanji, joymemory.chengyus
                binding.btnOk.setBackgroundResource(R.drawable.theme_hanja)
            } else if (cpn.contains("dayword")) {
                binding.btnOk.setBackgroundResource(R.drawable.theme_dayword)
            } else { // 기본 테마 원어
                binding.btnOk.setBackgroundResource(R.drawable.theme_wordbit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Cancels whichever polling job was last stored before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainAccessJob?.cancel()
        _binding = null
    }

    /**
     * Runs for every dismissal path, including the "later" button and the empty-queue exits in
     * onResume and requestAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissing = true
        CLog.e("JDI_0417", "onDismiss : ${this}")
        if (isCategoryRequest && requestList.isEmpty()) {
            dismissListener?.invoke("category")
        } else {
            dismissListener?.invoke("")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty()) {
                val result = grantResults[0]
            }
        }
    }

    override fun onResume() {
        super.onResume()
        CLog.e("JDI_0417", "onResume : ${this@CommonPermissionBottomSheetDialog}, ${isDismissing}")
        // Covers a resume that arrives after dismissal started, so no new request is launched from
        // a closing dialog.
        if (isDismissing) {
            dismissAllowingStateLoss()
            return
        }

        // Launched on the fragment's lifecycleScope; it prunes granted permissions first, then
        // either finishes or, in auto mode, moves to the next tag.
        lifecycleScope.launch {
            checkMoreList()
            CLog.i("JDI_0417", "${this@CommonPermissionBottomSheetDialog} isAutoStart : $isAutoStart , continueStart : $isContinueStart")
            if (requestList.isEmpty()) {
                CLog.i("JDI_0417", "All RequestEmpty set Done")
                // An empty queue at this point means every listed permission is granted or handed
                // out, so the one-time flag is stored before closing.
                PrefsStore.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
            } else {
                if (isAutoStart) requestAction()
            }
        }
    }

    /**
     * Prunes on return from settings: a granted notification permission leaves both requestList
     * and the row list, and a granted overlay permission loses its row.
     */
    private suspend fun checkMoreList() {
        val context = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                requestList.remove(CONST_NOTI)
                binding.fieldPermission.removeView(idViewMap[CONST_NOTI])
                idViewMap.remove(CONST_NOTI)
            }
        }
        if (Settings.canDrawOverlays(context)) {
            binding.fieldPermission.removeView(idViewMap[CONST_OVERLAY])
            idViewMap.remove(CONST_OVERLAY)
        }

        // Outside one-time mode an emptied queue is rebuilt from the live grant state with auto
        // start off. Example: requestAction handed out the last tag (overlay) and the user came
        // back without granting; listUp re-adds overlay and the dialog waits for OK. Had overlay
        // been granted, listUp yields an empty list and onResume dismisses.
        if (!isOnetimeRequest && requestList.isEmpty()) {
            isAutoStart = false
            listUp()
        }
    }

    /**
     * Rebuilds everything from scratch: the queue, the tag-to-row map and the row views, so
     * calling it twice gives the same result for the same grant state.
     */
    private fun listUp() {
        val context = activity ?: return
        requestList.clear()
        idViewMap.clear()
        binding.fieldPermission.removeAllViews()

        // The notification runtime permission exists only from API 33, so older devices never
        // queue CONST_NOTI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(CONST_NOTI)
            }
        }
        if (!Settings.canDrawOverlays(context)) {
            requestList.add(CONST_OVERLAY)
        }
        // Notification is added before overlay, so PICK_OVERLAY swaps them when both are missing:
        // [noti, overlay] becomes [overlay, noti]. With only one present the order is left alone.
        val pickMode = PrefsStore.getString(PICK_MODE, "")
        if (pickMode == PICK_OVERLAY) {
            val notiIdx = requestList.indexOf(CONST_NOTI)
            val overlayIdx = requestList.indexOf(CONST_OVERLAY)
            if (notiIdx >= 0 && overlayIdx >= 0) {
                java.util.Collections.swap(requestList, requestList.indexOf(CONST_NOTI), requestList.indexOf(CONST_OVERLAY))
            }
        } else if (pickMode == PICK_NOTI) {
        } else {
            EventLogger.sendEventLog("PERMISSION_PRIORITY_NOT_INIT")
        }
        // 각각 view 생성
        requestList.forEachIndexed { idx, value ->
            val listItem = LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(context))
            // Default row texts; the package-family branches below override the colour and some
            // texts, and the row's tag then decides which pair is shown.
            var title = context.getString(R.string.txt_notification)
            var desc = context.getString(R.string.txt_notification_desc)
            var overTitle = context.getString(R.string.txt_overlay)
            var overDesc = context.getString(R.string.txt_overlay_desc)
            if (context.packageName.contains("wordbit")) {
                listItem.textTitle.setTextColor(Color.parseColor("#30519b"))
            } else if (
                context.packageName.contains("bitbible") ||
                context.packageName.contains("dydbook")
            ) {
                listItem.textTitle.setTextColor(Color.parseColor("#7658f0"))
                title = context.getString(R.string.bible_noti_permission_title)
                desc = context.getString(R.string.bible_noti_permission_subtitle)
                overTitle = if (context.packageName.contains("dydbook")) {
                    context.getString(R.string.txt_bible_overlay_title)
                } else {
                    context.getString(R.string.txt_bb_overlay_title)
                }
                overDesc = context.getString(R.string.txt_overlay_subtitle)
            } else if (context.packageName.contains("quickquran")) {
                listItem.textTitle.setTextColor(Color.parseColor("#7658f0"))
                title = context.getString(R.string.bible_noti_permission_title)
                desc = context.getString(R.string.bible_noti_permission_subtitle)
                overTitle = if (context.packageName.contains("dydbook")) {
                    context.getString(R.string.txt_bible_overlay_title)
                } else {
                    context.getString(R.string.txt_bb_overlay_title)
                }
                overDesc = context.getString(R.string.txt_overlay_subtitle)
            } else if (getContext()?.packageName?.contains("quicktanakh") == true) {
                listItem.textTitle.setTextColor(Color.parseColor("#7658f0"))
                title = context.getString(R.string.bible_noti_permission_title)
                desc = context.getString(R.string.bible_noti_permission_subtitle)
                overTitle = context.getString(R.string.txt_qt_overlay_title)
                overDesc = context.getString(R.string.txt_overlay_subtitle)
            } else if (context.packageName.contains("joymemory.kanji") || context.packageName.contains("joymemory.hanja")
                || context.packageName.contains("joymemory.cht") || context.packageName.contains("joymemory.chengyus")) {
                overTitle = context.getString(R.string.txt_hanja_overlay)
            } else if (context.packageName.contains("dayword")) {
                listItem.textTitle.setTextColor(Color.parseColor("#4C3A32"))
            } else {
                listItem.textTitle.setTextColor(Color.parseColor("#30519b"))
            }

            // Each row is stored under its tag so checkMoreList can remove that exact view later.
            if (value == CONST_NOTI) {
                listItem.imgIcon.setImageResource(R.drawable.ic_noti_permission)
                listItem.textTitle.text = title
                listItem.textDesc.text = desc
                idViewMap.put(CONST_NOTI, listItem.root)
            } else if (value == CONST_OVERLAY) {
                listItem.imgIcon.setImageResource(R.drawable.ic_overlay)
                listItem.textTitle.text = overTitle
                listItem.textDesc.text = overDesc
                idViewMap.put(CONST_OVERLAY, listItem.root)
            }
            // The last row hides its divider; with [noti, overlay] only the overlay row loses it.
            if (requestList.lastIndex == idx) {
                listItem.itemDivider.isVisible = false
            }
            binding.fieldPermission.addView(listItem.root)
        }
    }

    private fun setClickListener() {
        // Rebuilds the queue before requesting so tags already consumed by an earlier pass come
        // back if still missing, and turns auto start on so later resumes keep going.
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok" + if (isCategoryRequest) "_category" else "")
            isAutoStart = true
            listUp()
            requestAction()
        }
    }

    /**
     * Pops the head tag and launches its request; the result is not awaited here, since progress
     * continues in onResume when the user returns.
     */
    private fun requestAction() {
        CLog.e("requestAction : " + requestList.size)
        if (requestList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val context = activity ?: return
        try {
            // Removing the tag before launching means a failed or abandoned request is not retried
            // unless listUp rebuilds the queue.
            val tag = requestList.first()
            requestList.remove(tag)
            if (tag == CONST_NOTI) requestNotiPermission()
            else if (tag == CONST_OVERLAY) requestOverlay()
            else if (tag == CONST_PHONE) requestCallPermission()
            else if (tag == CONST_BATTERY) {
                val intent = Intent().apply {
                    action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    data = Uri.parse("package:" + context.packageName)
                }
                startActivity(intent)
            }
            // The one-time done flag is stored as soon as the last tag is handed out, before its
            // result is known.
            if (requestList.isEmpty()) PrefsStore.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
        } catch (e: Exception) {
            ExceptionLogger.logError(e, e)
        }
    }

    /**
     * Holds the latest polling job from requestOverlay or requestNotiPermission; each new launch
     * replaces the reference.
     */
    var mainAccessJob: Job? = null
    /**
     * Opens the system overlay settings for this package, and 200 ms later starts
     * ExtraPermissionActivity with type "permission_overlay" over it.
     */
    private fun requestOverlay() {
        PrefsStore.putBoolean(OVERLAY_REQUESTED, true)
        val context = activity
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context?.packageName)
        )
        startActivity(intent)

        Handler(Looper.getMainLooper()).postDelayed({
            // show overlay permission activity
            startOverlayPermissionActivity()
        }, 200)

        try {
            // Polling runs only when a "ClassName" argument names an activity class; Class.forName
            // throws if the name cannot be loaded, and the catch below absorbs it.
            arguments?.getString("ClassName")?.let { key ->
                val _class = Class.forName(key)
                mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                    // Checks about once a second while overlay access is still missing: loopCount
                    // runs 0 to 19, giving at most 20 one-second waits before it gives up.
                    var loopCount = 0
                    while (isActive) {
                        if (Settings.canDrawOverlays(activity).not() && loopCount < 20) {
                            CLog.d("Loop Loop")
                            loopCount++
                            kotlinx.coroutines.delay(1000)
                        } else {
                            break
                        }
                    }
                    // Only a granted overlay permission brings the named activity back; CLEAR_TOP
                    // with SINGLE_TOP reuses an existing instance in the task instead of stacking
                    // a new one.
                    if (Settings.canDrawOverlays(activity)) {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(activity, _class).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                            activity?.startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The intent is built from the fragment's activity, so this does nothing useful once the
     * fragment is detached and activity is null.
     */
    private fun startOverlayPermissionActivity() {
        val intent = Intent(activity, ExtraPermissionActivity::class.java).apply {
            putExtra("type", "permission_overlay")
        }
        activity?.startActivity(intent)
    }

    /**
     * After an earlier denial the platform reports that a rationale should be shown, and then the
     * app's notification settings page is opened directly instead of the system prompt.
     */
    private fun requestNotiPermission() {
        val context = activity ?: return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

            context.startActivity(intent)

            if (Settings.canDrawOverlays(activity)) {
                // This loop runs in the activity's lifecycleScope, not the dialog's, so it can
                // outlive the dialog view. It runs at most 21 passes of 2 s each (about 42
                // seconds) while overlay access stays granted and notifications are not yet granted.
                try {
                    arguments?.getString("ClassName")?.let { key ->
                        val _class = Class.forName(key)
                        // Stored in mainAccessJob as well, so onDestroyView's cancel also reaches
                        // this job.
                        mainAccessJob = context.lifecycleScope.launch(Dispatchers.IO) {
                            var loopCount = 0
                            while (isActive && Settings.canDrawOverlays(context) &&
                                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                                kotlinx.coroutines.delay(2000L)
                                loopCount++
                                if (loopCount > 20) {
                                    break;
                                }
                            }
                            // The caller-named activity is restarted only if both overlay access
                            // and the notification permission hold when the loop ends.
                            if (Settings.canDrawOverlays(context) &&
                                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                                withContext(Dispatchers.Main) {
                                    val intent = Intent(context, _class).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    }
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // First-time path: PermissionRequest shows the runtime prompt, and its callback
            // reports the outcome.
            PermissionRequest().apply {
                permissions = arrayOf(permission)
                callback =
                    object : PermissionRequest.PermissionCallback {
                        override fun onPermissionGranted() {
                            handlePermissionResult(true)
                        }

                        override fun onPermissionDenied(
                            deniedPermissions: List<String?>,
                            permanentlyDenied: Boolean
                        ) {
                            // A permanent denial means the prompt will not appear again, so the
                            // settings page is the only place left to grant it.
                            if (permanentlyDenied) {
                                context.startActivity(
                                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                )
                            }
                            handlePermissionResult(false)
                        }
                    }
            }.also { it.request() }
        }
    }

    private fun handlePermissionResult(isGranted: Boolean) {

    }

    /**
     * Requests READ_PHONE_STATE through PermissionRequest, with the outcome going to
     * CallPermissionCallback.
     */
    private fun requestCallPermission() {
        val context = activity ?: return
        val permission = Manifest.permission.READ_PHONE_STATE
        PermissionRequest().apply {
            permissions = arrayOf(permission)
            callback = CallPermissionCallback(context)
        }.also { it.request() }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handlePermissionResult(isGranted)
    }
}

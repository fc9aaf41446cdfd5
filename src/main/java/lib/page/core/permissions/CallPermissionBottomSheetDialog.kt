/*
 * Shows a bottom sheet asking for the READ_PHONE_STATE permission. The confirm button is themed by
 * substrings of the host package name. Tapping it, or anywhere in fieldAll, either opens the app's
 * system settings page or starts a runtime request through PermissionRequest. onResume rechecks
 * the grant and closes the sheet once it is held. The "later" button stores a timestamp in
 * PrefsStore and closes the sheet. Every dismissal is logged and then reported through onDismiss.
 */
package lib.page.core.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.page.core.BaseApplication2
import lib.page.core.PermissionRequest
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class CallPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    var _binding: BottomSheetCallBinding? = null
    val binding
        get() = checkNotNull(_binding)

    /**
     * Invoked after super.onDismiss on every dismissal, including the automatic one in onResume.
     */
    var onDismiss : (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)

        // Taps outside the sheet no longer close it, so it is left through the later button or a
        // detected grant.
        dialog?.setCanceledOnTouchOutside(false)
        // Inside run the string is `this`; the span covers index 0 to its length, so the whole
        // label is underlined.
        getString(R.string.txt_later).run {
            binding.btnLater.visibility = View.VISIBLE

            binding.btnLater.text = SpannableString(this).also {
                it.setSpan(UnderlineSpan(), 0, this.length, 0)
            }
            binding.btnLater.onThrottleClick {
                // Records when the user postponed, as epoch milliseconds under this key.
                PrefsStore.putLong("REG_DAILY_PHONE_PERMISSION", System.currentTimeMillis())
                dismissAllowingStateLoss()
            }
        }

        // The first matching substring wins, so the order of checks matters; a package matching
        // none falls back to theme_wordbit. requireActivity throws when the fragment is detached,
        // and the catch keeps the default look in that case.
        try {
            val packageName = requireActivity().packageName
            if(packageName.contains("wordbit")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_wordbit)
            }
            else if(packageName.contains("bitbible", ignoreCase = false) || packageName.contains("dydbook")|| packageName.contains("quicktanakh")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_bible)
            }
            else if(packageName.contains("quickquran")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_bible)
            }
            else if(packageName.contains("melsara")) {
                // Only this branch and the "weather" branch also recolor the title.
                binding.btnDone.setBackgroundResource(R.drawable.theme_yessi)
                binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
            }
            else if(packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_tmtm)
            }
            else if(packageName.contains("weather")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_weather)
                binding.textTitle.setTextColor(Color.parseColor("#424242"))
            }
            else if(packageName.contains("joymemory")) {
                binding.btnDone.setBackgroundResource(R.drawable.theme_hanja)
            }
            else {
                binding.btnDone.setBackgroundResource(R.drawable.theme_wordbit)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        binding.fieldAll.onThrottleClick {
            // Forwards to the confirm button, so both areas share one handler.
            binding.btnDone.callOnClick()
        }
        binding.btnDone.onThrottleClick {
            // When the context is not an Activity, the tap does nothing.
            if (context is Activity) {
                // When the system reports that a rationale should be shown, the user is sent to
                // the app's details settings instead of being asked again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity, Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    //권한이 없을때.
                    try{
                        EventLogger.sendEventLog("click_ok_call_permission")
                        // Targets the application context's package, which is the host app's
                        // settings page.
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", BaseApplication2.appContext.packageName, null))
                        (context as Activity).startActivity(intent)
                    }catch (e: Exception){
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", BaseApplication2.appContext.packageName, null))
                        (context as Activity).startActivity(intent)
                    }
                } else {
                    //권한이 없고
                    PermissionRequest().apply {
                        permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
                        // The grant result is handled by CallPermissionCallback with this
                        // activity, not by the sheet; the sheet only notices a grant in onResume.
                        callback = CallPermissionCallback(context as Activity)
                    }.also { it.request() }
                }
            }
        }

        EventLogger.sendEventLog("create_call_permission")

        val deniedTextString = context?.getString(R.string.txt_permission_allow_available_in_setting)
        // The text is wrapped in a spannable without adding any spans.
        val deniedTextSpannable = SpannableString(deniedTextString)
        binding.textTitle3.text = deniedTextSpannable
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logs first, lets the base class finish dismissing, then notifies the onDismiss callback.
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            // This runs on each resume, such as returning from the settings page or from the
            // system permission dialog. Once the permission is granted the sheet closes itself,
            // which triggers onDismiss.
            val hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            if(hasReadPhoneStatePermission) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 모서리에 라운드처리 하지 않기
     */
    @SuppressLint("PrivateResource")
    override fun onStart() {
        // Clearing the container background leaves only the layout's own background visible.
        super.onStart()

        dialog?.run {
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                background = null // 하단 바탕색 없애기
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    companion object {
        private const val AUTO_START = "autoStart"
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
    }
}

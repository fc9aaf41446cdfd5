/*
 * Shows a bottom sheet asking for the notification permission and styles it for the host app by
 * matching substrings of the package name. The button either shows the system permission prompt or
 * opens the settings screen; onCreateView picks one from shouldShowRequestPermissionRationale.
 * Results from the prompt go to PermissionResultHandler. For the settings route, onResume closes
 * the sheet once the permission shows up. On each dismissal, onDismiss checks the permission again
 * and calls listener, which is read only then and so must be set before the sheet closes.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.page.core.PermissionCallback
import lib.page.core.PermissionRequester
import lib.page.core.R
import lib.page.core.databinding.BottomSheetNotiPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class NotificationPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    /**
     * Holds the inflated views from onCreateView onward; binding unwraps this with !!, so reading
     * it earlier throws.
     */
    var _binding: BottomSheetNotiPermissionBinding? = null
    val binding get() = _binding!!

    var onDismiss: (() -> Unit)? = null
    var listener: PermissionCallback? = null

    /**
     * Turns any input into a settings intent for this app and ignores the input itself. On API 26
     * and later it opens the app's notification settings page; on older versions it opens the
     * general app details page.
     */
    val someActivityResultContract = object : ActivityResultContract<String, String>() {
        override fun createIntent(context: Context, input: String): Intent {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${activity?.packageName}")
                )
            }
        }

        // If the intent or the extra is missing, toString on null gives the text "null", not a
        // null value.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return intent?.getStringExtra("result_key").toString()
        }
    }

    /**
     * Registered in a field initializer, so registration happens when the fragment is built, which
     * meets the AndroidX rule that it happen before STARTED. The callback only logs; onResume
     * closes the sheet.
     */
    val someActivityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(someActivityResultContract) {
            CLog.d("NOTI_0418", "someActivityResultLauncher ")
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.e("NOTI_0418", "onActivityResult")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNotiPermissionBinding.inflate(inflater, container, false)

        // 앱별 테마 적용 및 버튼 배경 변경
        try {
            val currentPackageName = requireActivity().packageName
            CLog.d("PKG_LOG", "package :$currentPackageName")

            // The first matching substring wins, so branch order matters. For example, a package
            // containing tmtm gets the tmtm title, title colour and theme_tmtm button, and a
            // package matching nothing falls back to theme_wordbit.
            val themeResId = when {
                currentPackageName.contains("wordbit") -> R.drawable.theme_wordbit
                currentPackageName.contains("bitbible") || currentPackageName.contains("dydbook") -> R.drawable.theme_bible
                currentPackageName.contains("quicktanakh") -> R.drawable.theme_bible
                currentPackageName.contains("quickquran") -> {
                    _binding?.textTitle?.setText(getString(R.string.txt_mo_noti_permission_title))
                    R.drawable.theme_bible
                }
                currentPackageName.contains("melsara") -> {
                    _binding?.textTitle?.setText(getString(R.string.txt_yessi_noti_title))
                    _binding?.textTitle?.setTextColor(Color.parseColor("#8c87fb"))
                    R.drawable.theme_yessi
                }
                currentPackageName.contains("wellbit") -> {
                    _binding?.textTitle?.setText(getString(R.string.txt_common_noti_title,getString(R.string.app_name)))
                    _binding?.textTitle?.setTextColor(Color.parseColor("#27cbd7"))
                    R.drawable.theme_wellbit
                }
                currentPackageName.contains("tmtm") || currentPackageName.contains("tesbit") || currentPackageName.contains("examebit") -> {
                    _binding?.textTitle?.setText(getString(R.string.tmtm_noti_permission_title))
                    _binding?.textTitle?.setTextColor(Color.parseColor("#1789fd"))
                    R.drawable.theme_tmtm
                }
                currentPackageName.contains("joymemory") -> R.drawable.theme_hanja
                currentPackageName.contains("dayword") -> {
                    _binding?.textTitle?.setTextColor(Color.parseColor("#4C3A32"))
                    R.drawable.theme_dayword
                }
                else -> R.drawable.theme_wordbit
            }
            // An exception while styling, such as a missing resource, is only printed, and the
            // button keeps its layout background.
            _binding?.btnDone?.setBackgroundResource(themeResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        CLog.e("NOTI_0418", "onCreateView")
        // Taps anywhere on fieldAll are passed to btnDone; callOnClick looks up the listener at
        // tap time, so the listener set below is the one that runs.
        binding.fieldAll.onThrottleClick { binding.btnDone.callOnClick() }

        //ShowRationale FALSE --> 설정 화면으로
        //ShowRationale TRUE  --> 승인 창
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // A false rationale also happens on a first request that was never denied, which is
            // logged here; in that state the button still goes to settings.
            EventLogger.sendEventLog("permission_noti_first_call")
            binding.btnDone.setOnClickListener { onSettingsClick(it) }
        } else {
            // A true rationale means the system prompt can still appear, so the button requests
            // the permission directly.
            binding.btnDone.setOnClickListener { onPermissionRequestClick(it) }
        }

        EventLogger.sendEventLog("noti_permission_create")
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        CLog.d("NOTI_0418", "onDismiss")
        EventLogger.sendEventLog("noti_permission_dismiss")
        // This is true when the permission is not granted, which leads to onDenied. The listener
        // runs before super.onDismiss.
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
        //여전히 권한이 없는 경우
        if (hasPermission) listener?.onDenied()
        //권한이 있는경우
        else listener?.onGranted()
        super.onDismiss(dialog)
    }

    /**
     * Returning from the settings page resumes this fragment, so a grant there closes the sheet and
     * onDismiss reports onGranted.
     */
    override fun onResume() {
        super.onResume()
        // This also runs on the first show, so a sheet opened when the permission is already
        // granted closes at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Clears the Material sheet container's background so only the inflated layout is
            // drawn.
            val dialogView = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            dialogView?.background = null
            dialogView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    //    추가 권한 승인 요청 화면
    private fun onPermissionRequestClick(v: View) {
        EventLogger.sendEventLog("click_permission_noti_ok_btn")
        // The requester gets only the notification permission and a handler bound to this dialog,
        // so the result reaches listener and the sheet is dismissed.
        PermissionRequester().apply {
            checkArray = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            callback = PermissionResultHandler(this@NotificationPermissionBottomSheetDialog)
        }.run()
    }

    //설정 화면
    private fun onSettingsClick(v: View) {
        EventLogger.sendEventLog("click_permission_noti_ok_btn")
        someActivityResultLauncher.launch("input_data")
        // The sheet stays up while the settings page is open; onResume closes it once the
        // permission is granted there.
    }

    companion object {
        val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        val AUTO_START = "autoStart"
    }
}

/*
 * Shows a bottom sheet that cannot be cancelled and asks for permission to draw over other apps,
 * styled per host app by matching substrings of the package name. The button, or a tap anywhere on
 * the sheet, opens the system overlay settings for this package and then closes the sheet. It
 * closes at once if BaseApplication2.mainClass is null; otherwise a coroutine waits until
 * mainClass becomes null. onDismiss logs an event and then runs the optional onDismiss callback.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.databinding.BottomSheetOverlayBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class OverlayPermissionBottomSheetDialog : BaseCoreBottomSheetDialog(){
    var _binding: BottomSheetOverlayBinding? = null
    val binding get() = _binding!!

    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOverlayBinding.inflate(inflater, container, false)
        // The dialog already exists when onCreateView runs, so it can be made non-cancellable
        // here. Back presses and outside taps then leave it open, and only the button path
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        //앱 이름,아이콘 처리
        binding.appName.text = getString(R.string.app_name)
        // These are the default name and icon; some theme branches below replace them.
        binding.imgLauncher.setImageResource(R.drawable.ic_launcher)

        //앱별 테마 적용
        try {
            val currentPackageName = requireActivity().packageName
            // The first matching substring wins. For example, a package containing weather gets
            // the weather title, hides textTitle2, restyles textTop and uses theme_weather.
            // Packages that match nothing keep the defaults and use theme_wordbit.
            val themeResId = when {
                currentPackageName.contains("wordbit") -> R.drawable.theme_wordbit
                currentPackageName.contains("bitbible") || currentPackageName.contains("dydbook") -> R.drawable.theme_bible
                currentPackageName.contains("quicktanakh") -> R.drawable.theme_bible
                currentPackageName.contains("quickquran") -> {
                    binding.textTitle.setText(getString(R.string.txt_mo_overlay_title))
                    binding.textTitle3.setText(getString(R.string.txt_use_for_overlay))
                    R.drawable.theme_bible
                }
                currentPackageName.contains("melsara") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    binding.textTitle.setText(getString(R.string.txt_yessi_overlay_title))
                    binding.textTop.background = context?.let { AppCompatResources.getDrawable(it,R.drawable.last_permission_yessi_bg) }
                    R.drawable.theme_yessi
                }
                currentPackageName.contains("wellbit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                    binding.textTitle.setText(getString(R.string.txt_common_overlay_title, getString(R.string.app_name)))
                    context?.let {
                        // If this cast fails, the exception goes to the catch below, so the button
                        // background is skipped too.
                        val drawable = AppCompatResources.getDrawable(it, R.drawable.last_permission_yessi_bg) as GradientDrawable
                        drawable.setColor(Color.parseColor("#27cbd7"))
                        binding.textTop.background = drawable
                    }
                    R.drawable.theme_wellbit
                }
                currentPackageName.contains("tmtm") || currentPackageName.contains("tesbit") || currentPackageName.contains("examebit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                    binding.textTitle3.setText(getString(R.string.txt_use_for_overlay))
                    binding.textTop.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.last_permission_pink_bg) }
                    binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
                    R.drawable.theme_tmtm
                }
                currentPackageName.contains("weather") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    binding.textTitle.text = getString(R.string.txt_weather_overlay_title)
                    binding.textTitle2.visibility = View.GONE
                    binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                    binding.textTop.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)
                    binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
                    R.drawable.theme_weather
                }
                currentPackageName.contains("joymemory") -> R.drawable.theme_hanja
                else -> R.drawable.theme_wordbit
            }

            // This runs only when every step above succeeded.
            binding.btnDone.setBackgroundResource(themeResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //프래그먼트 전체 클릭 --> 버튼 클릭
        binding.fieldAll.onThrottleClick () { binding.btnDone.callOnClick() }
        //버튼 클릭 --> 설정 창 진입
        binding.btnDone.onThrottleClick {
            // startActivity returns at once, so the logic below decides how long the sheet stays
            // behind the settings page.
            EventLogger.sendEventLog("overlay_permission_click")
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${requireContext().packageName}")))
            if (BaseApplication2.mainClass != null) {
                try {
                    // Checks every 500 ms on the main thread while mainClass is non-null, then
                    // dismisses. If delay throws a cancellation, for example when lifecycleScope
                    // ends, the loop also stops. dismissAllowingStateLoss does not throw if the
                    // activity state has already been saved while settings covers it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        while (BaseApplication2.mainClass != null) {
                            try { delay(500)
                            } catch (e: Exception) { break} }
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                }
            } else {
                // Without mainClass the sheet closes right after the settings page starts.
                dismissAllowingStateLoss()
            }
        }

        EventLogger.sendEventLog("overlay_permission_create")
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        // The callback runs only after the base dismissal has finished.
        onDismiss?.invoke()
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

    companion object {
        val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        val AUTO_START = "autoStart"
    }
}

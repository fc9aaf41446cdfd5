/*
 * Shows the cover screen and reacts to the close and show-dialog actions that
 * CoverContentViewModel posts as side effects. A close runs onDismiss and removes the fragment,
 * which plays a fade-out whose end tells the host MainActivity to leave cover mode. The other
 * action opens DialogCoverOnOff with a CoverSettingFunction wrapping this fragment.
 * setCoverSetting closes the cover in the same way when it is given true.
 */
package net.melsara.main

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.R
import net.melsara.ThemeColorHelper
import net.melsara.databinding.FragmentCoverContentBinding
import net.melsara.setting.lockscreen.DialogCoverOnOff

class CoverContentFragment : Hilt_CoverContentFragment() {
    private var _binding: FragmentCoverContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val _viewModel: CoverContentViewModel by viewModels()
    /**
     * Runs just before the fragment removes itself; while it is null, nothing is notified.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Entering plays no animation. The exit fade-out's end calls setCoverMode(false, isFirst),
     * where a missing "isFirst" argument counts as true. The cast requires the host activity to be
     * MainActivity.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) return null // 나타날 때는 아무런 애니메이션 없음
        return AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    (activity as MainActivity).setCoverMode(false, arguments?.getBoolean("isFirst") ?: true)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle owner makes data-bound values update only while the view
        // exists.
        _binding = FragmentCoverContentBinding.inflate(inflater, container, false).apply {
            viewModel = _viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment instance.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 액션에 대한 뷰 처리
        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // The empty handler drops any exception from this collection, and flowWithLifecycle
            // collects only while the view is at least STARTED.
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it == CoverContentViewModel.CoverContentAction.CloseAction) {
                        onDismiss?.invoke()
                        // Removal runs synchronously, does not throw if the activity state is
                        // already saved, and starts the exit fade-out.
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.remove(this@CoverContentFragment)
                            ?.commitNowAllowingStateLoss()
                    } else if (it == CoverContentViewModel.CoverContentAction.ShowOnOffDialogAction) {
                        // The dialog is shown only while the fragment is attached to an activity.
                        activity?.supportFragmentManager?.let { fm ->
                            DialogCoverOnOff(CoverSettingFunction(this@CoverContentFragment))
                                .show(fm, "DialogCoverOnOff")
                        }
                    }
                }
        }

        setColorTheme()
    }

    fun setColorTheme(){

        // requireContext and binding throw when the fragment is detached or has no view, and the
        // catch turns that into a silent no-op.
        try {
            CLog.d("DEV_1008", "setColorTheme")
            ThemeColorHelper.themeIndex.let {
                val btnSettingColor = ThemeColorHelper.bgThemeAiColor(requireContext())
                binding.btnSetting.setTextColor(btnSettingColor)
                binding.textDes.setTextColor(btnSettingColor)

                //컴파운드 TINT
                val wrappedDrawable = binding.btnSetting.compoundDrawablesRelative[2]
                // Index 2 of compoundDrawablesRelative is the end drawable; without one, nothing
                // is tinted.
                wrappedDrawable?.let {
                    wrappedDrawable.setTint(btnSettingColor)
                    wrappedDrawable.setTintMode(PorterDuff.Mode.SRC_IN) // 색상 적용 모드 설정
                    // Setting all four drawables again applies the tinted end drawable and keeps
                    // the other three as they were.
                    binding.btnSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        binding.btnSetting.compoundDrawablesRelative[0], // Start drawable
                        binding.btnSetting.compoundDrawablesRelative[1], // Top drawable
                        wrappedDrawable, // End drawable with applied tint
                        binding.btnSetting.compoundDrawablesRelative[3] // Bottom drawable
                    )
                }
            }

        } catch (e: Exception) {

        }
    }

    fun setCoverSetting(isCoverEnabled: Boolean) {
        // Logs the negated argument, so true sends "cover_enable_false".
        EventLogger.sendEventLog("cover_enable_" + !isCoverEnabled)

        // 사용하지 않음 일때 화면 닫기
        if (isCoverEnabled) {
            // This is the same close path as CloseAction; false leaves the cover shown.
            onDismiss?.invoke()
            activity?.supportFragmentManager?.beginTransaction()
                ?.remove(this@CoverContentFragment)
                ?.commitNowAllowingStateLoss()
        }
    }

    fun setDismissListner(listner: () -> Unit) {
        onDismiss = listner
    }

    companion object {
        const val TAG = "CoverContentFragment"
    }
}

/*
 * Shows a bottom sheet with two choice buttons and reports the pick on dismissal. Tapping a button
 * sets result to true (title from CATHOLIC_STRING) or false (title from CHRISTIAN_STRING) and
 * dismisses; the skip button sets isClickSkip and dismisses with result still null. The
 * IS_CATHOLIC_DEFAULT argument only decides which button comes first. onDismiss then logs an event
 * named after the outcome and passes result to listener.
 */
package lib.page.core.permissions

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import lib.page.core.databinding.BottomSheetBibleSelectBinding
import lib.page.core.databinding.LayoutPermissionButtonBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

internal class BibleSelectBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Set only by the skip button; onDismiss then logs "skip" even though result stays null.
     */
    var isClickSkip: Boolean = false
    /**
     * Null until a choice button is tapped; the only value passed to listener.
     */
    var result: Boolean? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Called from onDismiss, so it also runs when the sheet closes with no choice and receives
     * null.
     */
    var listener : ((Boolean?) -> Unit)? = null
    var _binding: BottomSheetBibleSelectBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView assigns _binding.
     */
    val binding
        get() = checkNotNull(_binding)
    var isCatholicDefault = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        CLog.e("GHLEE_0418", "onCreateView")
        _binding = BottomSheetBibleSelectBinding.inflate(inflater, container, false)

        binding.btnSkip.onThrottleClick {
            isClickSkip = true
           dismissAllowingStateLoss()
        }

        // No arguments bundle or no key both give false, so the christian button is listed first.
        isCatholicDefault = arguments?.getBoolean(IS_CATHOLIC_DEFAULT, false) ?: false

        // Both branches add the same two buttons with the same handlers; the first uses default
        // layout params and the second is full width with a top margin from UiUtil.getPixel(14).
        if(isCatholicDefault) {
            LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                // A missing title argument leaves the button text null.
                textTitle.text = arguments?.getString(CATHOLIC_STRING)
                root.onThrottleClick {
                    result = true
                    dismissAllowingStateLoss()
                }
                binding.fieldContent.addView(root)
            }
            LayoutPermissionButtonBinding.inflate(inflater, container, false).run {
                textTitle.text = arguments?.getString(CHRISTIAN_STRING)
                root.onThrottleClick {
                    result = false
                    dismissAllowingStateLoss()
                }
                binding.fieldContent.addView(root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).also {
                    it.topMargin = UiUtil.getPixel(14)
                })
            }
        }
        else {
            LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                textTitle.text = arguments?.getString(CHRISTIAN_STRING)
                root.onThrottleClick {
                    result = false
                    dismissAllowingStateLoss()
                }
                binding.fieldContent.addView(root)
            }
            LayoutPermissionButtonBinding.inflate(inflater, container, false).run {
                textTitle.text = arguments?.getString(CATHOLIC_STRING)
                root.onThrottleClick {
                    result = true
                    dismissAllowingStateLoss()
                }
                binding.fieldContent.addView(root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).also {
                    it.topMargin = UiUtil.getPixel(14)
                })
            }
        }


        EventLogger.sendEventLog("bible_select_create")
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: a catholic tap gives "catholic", and a skip tap gives "pass" here and is then
        // overwritten with "skip", so the event becomes "click_bottom_bible_select_skip".
        var text = when(result) {
            null -> "pass"
            true -> "catholic"
            else -> "christian"
        }
        if(isClickSkip) {
            text = "skip"
        }
        CLog.e("click_bible_select_" + text)
        @Suppress("SpellCheckingInspection")
        EventLogger.sendEventLog("click_bottom_bible_select_" + text)
        // The listener runs before super.onDismiss, while the fragment is still in its dismissing
        // state.
        this.listener?.invoke(result)
        super.onDismiss(dialog)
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
        private const val CHRISTIAN_STRING = "christian_string"
        private const val CATHOLIC_STRING = "catholic_string"
        private const val IS_CATHOLIC_DEFAULT = "catholic_default"
    }

}

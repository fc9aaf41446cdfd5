/*
 * A bottom sheet that shows a color picker, titled for either background or font color. Callers
 * set callbacks through addListener. colorAction gets each picked color at once, and dismissAction
 * gets true or false when Save or Cancel closes the sheet. The sheet can only be closed through
 * these buttons.
 */
package net.melsara.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.databinding.DialogSelectColorBinding

class DialogColorPicker : BaseCoreBottomSheetDialog() {
    companion object
    var _binding: DialogSelectColorBinding? = null
    /**
     * Valid only once onCreateView has set _binding; earlier access throws.
     */
    val binding get() = _binding!!
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    var colorAction : ((Int) -> Unit)? = null
    var dismissAction : ((Boolean) -> Unit)? = null
    /**
     * If this is not called before the user taps, picks go nowhere and the buttons just dismiss.
     */
    fun addListener(colorAction : (Int)-> Unit,
                      dismissAction : (Boolean) -> Unit
    ){
        this.colorAction = colorAction
        this.dismissAction = dismissAction
    }


    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        _binding = DialogSelectColorBinding.inflate(inflater,container, false)
        // With cancellation off, outside taps and back presses don't close the sheet, so only the
        // buttons report a result.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.let {
            val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {sheet->
                sheet.background = null
                sheet.setBackgroundColor(Color.TRANSPARENT)
                sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning layoutParams back to the sheet makes it lay out again with the new
                // height.
                sheet.layoutParams = sheet.layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so onStart's WRAP_CONTENT replaces the MATCH_PARENT
        // height set here.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // If arguments exist but lack the key, the default false selects the font-color title. If
        // there are no arguments, the title is left as the layout sets it.
        arguments?.getBoolean("isBackground", false)?.let {isBackground->
            binding.textTitle.text = if(isBackground){
                resources.getString(R.string.str_background_color)
            } else {
                resources.getString(R.string.str_font_color)
            }
        }
        binding.colorPickerView.mListener = this::userClickColor
        binding.btnCancel.onThrottleClick {
            dismissAction?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.btnSave.onThrottleClick {
            if(binding.colorPickerView.nowSelectColor?.toInt() != null) {
                // invoke returns Unit whenever a listener is set, so the else branch runs only
                // with no listener, and then its call does nothing.
                if(dismissAction?.invoke(true)!=null) {
                    dismissAllowingStateLoss()
                } else {
                    dismissAction?.invoke(false)
                    dismissAllowingStateLoss()
                }
            } else {
                dismissAction?.invoke(false)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Forwards each pick at once, before Save is pressed.
     */
    fun userClickColor(color:Int){
        colorAction?.invoke(color)
    }
}

/*
 * Shows a layout chosen by the caller as a draggable popup. onCreate reads the layout resource id
 * from the "popup_layout" intent extra, inflates it into binding.popupField, and hands that
 * container to addMoveField. startX and startY carry the grab point from the ACTION_DOWN branch of
 * the touch listener to each later ACTION_MOVE. Tapping the inflated content finishes the
 * activity.
 */
package lib.page.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.databinding.ActivityOverlayContentsBinding
import lib.page.core.util.ViewExtensions

class OverViewActivity : BaseActivity2() {
    lateinit var binding: ActivityOverlayContentsBinding
    var startX = 0f
    var startY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before DataBindingUtil.setContentView installs the content, because
        // requesting a window feature after that throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView<ActivityOverlayContentsBinding>(
            this,
            R.layout.activity_overlay_contents
        )

        val layoutId = intent.getIntExtra("popup_layout", -1)

        // ✅ layoutId가 없으면 즉시 종료
        if (layoutId == -1) {
            finish()
            return
        }
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root the XML root's own layout params are dropped, so explicit WRAP_CONTENT
        // params are supplied when the view is added.
        val layoutView = inflater.inflate(layoutId, null)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 뷰를 컨테이너에 추가합니다.
        binding.popupField.addView(layoutView, layoutParams)

        addMoveField(binding.popupField)

        with(ViewExtensions) {
            layoutView.onThrottleClick {
                finish()
            }
        }
    }

    // 터치한 채로 끌면 뷰가 따라 움직인다.
    @SuppressLint("ClickableViewAccessibility")
    fun addMoveField(touchArea: View) {
        touchArea.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // startX is the grab point in the view's own coordinates, so shifting the view
                    // by the difference puts the grab point back under the finger. For example,
                    // down at x=40 and a move to x=55 shift the view by 15, and the finger is then
                    // at 40 again.
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY
                    view.x += deltaX
                    view.y += deltaY
                }
            }
            true
        }
    }
}

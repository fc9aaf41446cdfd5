/*
 * Shows a delivery-pattern screen from a data-bound layout, fills it from the view model's
 * content, and wires throttled download and share buttons. A screen capture goes through
 * goneBtnForScreen(false), which switches the layout to a capture look (logo, share text and line,
 * shaped background, side margins, no buttons) and then awaits getBitmapFromView. That method
 * draws the main layout into a bitmap, calls goneBtnForScreen(true) to restore the interactive
 * look, and only then hands the bitmap back through a CompletableDeferred.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryPatternBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.SpanTagFormatter
import lib.page.core.TTS
import lib.page.core.dpToPx
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

class DeliveryPatternFragment : Fragment() {

    /**
     * Assigned in onCreateView, and every other member reads it, so calling them earlier throws an
     * uninitialized-property error.
     */
    lateinit var binding: FragmentDeliveryPatternBinding

    lateinit var screenjob: Job

    /**
     * Resolved lazily, so the view model is first obtained when observeContent reads content.
     */
    private val viewModel: DeliveryOthersViewModel by createViewModelLazy(
        DeliveryOthersViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this)
    )


    fun btnOnClick() =
        binding.run {
            // The work runs on the main dispatcher in lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            ViewExtensions.onThrottleClick(btnFunDownload) {
                lifecycleScope.launch(Dispatchers.Main, block = DeliveryPatternDownloadCoroutine(this@DeliveryPatternFragment))
            }

            ViewExtensions.onThrottleClick(btnFunShare) {
                lifecycleScope.launch(Dispatchers.Main, block = DeliveryPatternShareCoroutine(this@DeliveryPatternFragment, btnFunShare))
            }

        }


    // View를 비트맵으로 변환하는 함수
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        var deferred = CompletableDeferred<Bitmap?>()
        // launch returns and assigns screenjob while the body is still in its one-second delay, so
        // screenjob is set before the inner block cancels it.
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            // The size comes from the scroll container's first child and is read after the delay.
            // For example, a 1080 by 3200 child gives an ARGB_8888 bitmap of 13,824,000 bytes (4
            // per pixel). A zero width or height makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The passed view's background is drawn first, so the main layout drawn below ends up
            // on top of it.
            val bgDrawable = view.background

            // 배경이 있다면 캔버스에 배경을 그려줍니다.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }
            // The view is drawn on the main thread. The interactive look is restored before the
            // bitmap is released to the waiting caller.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                screenjob.cancel()
            }
        }
        return deferred.await()
    }

    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        // Both branches edit this params object in place. True clears all four margins, while
        // false sets only left and right to 40 dp and leaves top and bottom unchanged.
        var layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
        if (ok) {
            binding.apply {
                imageLogo.visibility = View.GONE
                btnFunDownload.visibility = View.VISIBLE
                btnFunShare.visibility = View.VISIBLE
                // Removing the background undoes the shaped background that the false branch sets
                // for capture.
                layoutFunMain.background = null
                textShare.visibility = View.GONE
                lineShare.visibility = View.GONE

                layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = 0.dpToPx()
                layoutParams.topMargin = 0.dpToPx()
                layoutParams.bottomMargin = 0.dpToPx()
                layoutParams.rightMargin = 0.dpToPx()

            }

        } else {
            binding.apply {
                imageLogo.visibility = View.VISIBLE
                btnFunDownload.visibility = View.GONE
                btnFunShare.visibility = View.GONE

                layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = 40.dpToPx()
                layoutParams.rightMargin = 40.dpToPx()

                layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
                textShare.visibility = View.VISIBLE
                lineShare.visibility = View.VISIBLE
            }
        }
        var deferred = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            // With ok true this completes with null and returns without starting a capture.
            if (ok) {
                deferred.complete(null)
                return@launch
            }
            // Only the false branch gets here. getBitmapFromView calls back into this method with
            // true, so the bitmap returns only after the interactive layout is back.
            val newBitmap =
                getBitmapFromView(
                    binding.layoutFunScroll,
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height
                )
            deferred.complete(newBitmap)
        }
        return deferred.await()

    }


    fun observeContent() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and re-register
        // with each new view.
        viewModel.content.observe(viewLifecycleOwner, ObserverAdapter(ContentBinder(this)))
    }

    fun applyTheme() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first because observeContent and btnOnClick both read binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_pattern,
            container,
            false
        )

        observeContent()

        btnOnClick()

        applyTheme()

        return binding.root
    }

    fun setExapmleLayout(
        root: View,
        example1: String,
        example1_meaning: String,
        example1_tts: String,
        text1: TextView,
        text1Meaning: TextView,
        ttsBtn: ImageView
    ) {
        text1.text = SpanTagFormatter.parseTags(example1)
        CLog.d("JDOE", "ㅎㅇ ${SpannedString.valueOf(text1.text)}")
        text1Meaning.text = SpanTagFormatter.parseTags(example1_meaning)
        // ttsBtn only gets its icon, because the click handler is on root. A tap anywhere on the
        // row plays lottieDelivery and speaks example1_tts, which can differ from the displayed
        // example1.
        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)

        ViewExtensions.onThrottleClick(root) {
            binding.lottieDelivery.playAnimation()
            TTS.getInstance().speak(example1_tts)
        }
    }

}

/*
 * Shows one entry from a shared view model's content table (main text, meaning, explanation, short
 * form and category) and lets the user hear the main text or save or share the card as an image.
 * onCreateView sets the binding first, then wires the observer and click handlers, all of which
 * read it. Saving and sharing both call goneBtnForScreen(false), which restyles the card for
 * capture and then calls getBitmapFromView. That method draws the card into a bitmap and restores
 * the normal look through goneBtnForScreen(true). CompletableDeferred objects carry the bitmap
 * back across the coroutines, and screenjob holds the capture coroutine in between.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliverySoundBinding
import com.callalin.delivery.saveBitmap
import com.callalin.delivery.shareBitmap
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.DpUtil
import lib.page.core.TTS
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliverySoundFragment : Fragment() {

    /**
     * Scoped to the host activity, so content set by the activity or other fragments is what this
     * fragment observes.
     */
    private val viewModel : DeliveryOthersViewModel by activityViewModels()

    lateinit var binding : FragmentDeliverySoundBinding

    /**
     * Assigned on each capture in getBitmapFromView and cancelled from that capture's own
     * main-thread block once the bitmap is complete.
     */
    lateinit var screenjob : Job


    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each emission
     * rebinds every text and re-registers the TTS click with the newest text, and a null table or
     * missing key becomes an empty string.
     */
    fun observeContent(){
        viewModel.content.observe(viewLifecycleOwner) {
            val theTable = it

            val sMainContent : String = theTable?.get("main_content") ?: ""
            // A var because it may be replaced by the main content below.
            var sMainContentTTS : String = theTable?.get("TTS_main_content") ?: ""
            val sMeaning: String = theTable?.get("meaning") ?: ""
            val sExplain: String = theTable?.get("explanation") ?: ""
            val sShortFrom: String = theTable?.get("shortform") ?: ""
            val sCategotyName: String = theTable?.get("category_name") ?: ""

            binding.textShare.text = sCategotyName

            CLog.d("DEBUG_TAG","table $theTable")


            binding.textMainContent.text = sMainContent
            binding.textMeaning.text = sMeaning
            binding.textFunExplain.text = sExplain

            // Example: a table with main_content "A" and no TTS_main_content makes the TTS button
            // speak "A" at rate 1.0f.
            if (sMainContentTTS.isNullOrEmpty()){
                sMainContentTTS = sMainContent
            }

            binding.textMainContent.setTextColor(
                resources.getColorStateList(
                    R.color.delivery_content_theme,
                    null
                )
            )
            binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)

            binding.btnMainTts.onThrottleClick {
                TTS.getInstance().speak(sMainContentTTS, 1.0f)
            }

            // The text was already set above, so this branch mainly decides visibility: an empty
            // explanation hides the view entirely.
            if (sExplain.isEmpty()) {
                binding.textFunExplain.visibility = View.GONE
            } else {
                binding.textFunExplain.visibility = View.VISIBLE
                binding.textFunExplain.text = sExplain
            }


            if (sShortFrom.isEmpty()) {
                binding.textShortForm.visibility = View.GONE
            } else {
                binding.textShortForm.visibility = View.VISIBLE
                binding.textShortForm.text = sShortFrom
            }

            // One launch per emission, in the fragment's lifecycleScope rather than the view's, on
            // the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                SoundObserveCoroutine(this@DeliverySoundFragment)()
            }
        }
    }

    fun btnOnClick() {

        // Capture runs on Main because it changes views; a null bitmap skips saving or sharing.
        binding.btnFunDownload.onThrottleClick {
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { binding.btnFunDownload.saveBitmap(it) }
            }

        }

        binding.btnFunShare.onThrottleClick { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { view.shareBitmap(it) }
            }
        }

    }

    /**
     * With false, switches to the capture layout (logo and category visible, buttons invisible,
     * 40dp margins, shaped background) and returns the captured bitmap; with true, restores the
     * normal layout and returns null.
     */
    suspend fun goneBtnForScreen(isGone: Boolean) : Bitmap? {
        if (isGone) {
            // 평소 생태
            binding.layoutFunMain.background = null
            // The layout params are cast to FrameLayout params, so layoutFunMain must sit directly
            // in a FrameLayout.
            val frameLayoutParam: FrameLayout.LayoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            frameLayoutParam.apply {
                leftMargin = DpUtil.dpToPx(0)
                topMargin = DpUtil.dpToPx(0)
                bottomMargin = DpUtil.dpToPx(0)
                rightMargin = DpUtil.dpToPx(0)
            }
            binding.imageLogo.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE

            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
        } else {
            // 스크린 샷을 위해 버튼 안보이게 하는 처리
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            val frameLayoutParam: FrameLayout.LayoutParams =
                binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            frameLayoutParam.apply {
                leftMargin = DpUtil.dpToPx(40)
                topMargin = DpUtil.dpToPx(40)
                bottomMargin = DpUtil.dpToPx(40)
                rightMargin = DpUtil.dpToPx(40)
            }
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)

            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        //screen shot


        val result = CompletableDeferred<Bitmap?>()

        CoroutineScope(Dispatchers.Main).launch {

            // With isGone true, null is completed and no capture is taken, so restoring the
            // layout always returns null to the caller.
            if(isGone){
                result.complete(null)
                return@launch
            }

            val backGround = binding.layoutFunScroll
            // Child 0 of the scroll container holds the full content, so its size covers parts
            // scrolled out of view, not just the visible area.
            val backGroudOriWidth = binding.layoutFunScroll.getChildAt(0).width
            val backGroudOriHeight = binding.layoutFunScroll.getChildAt(0).height
            val bitmap = getBitmapFromView(backGround, backGroudOriWidth, backGroudOriHeight)
            result.complete(bitmap)
        }


        return result.await()
    }




    // 비트맵 전달하는 부분
    suspend fun getBitmapFromView(view: View, width: Int, height: Int ): Bitmap? {

        val result = CompletableDeferred<Bitmap?>()

        // The one-second delay gives the views time to re-layout with the capture margins and
        // visibility before the size is read again below.
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000);

            // ARGB_8888 uses 4 bytes per pixel, so a 1080×3000 child needs about 13 MB.
            val bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            // The scroll container's background is painted first; without one the bitmap is filled
            // black before the card is drawn over it.
            if (bgDrawable != null) bgDrawable.draw(canvas)
            else canvas.drawColor(Color.BLACK)
            // Drawing and restoring happen on Main; the nested goneBtnForScreen(true) completes
            // with null at once, so it does not wait on another capture.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                result.complete(bitmap)

                screenjob.cancel()
            }
        }


        return result.await()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_sound,
            container,
            false
        )
        // Lets layout binding expressions observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Must follow the binding assignment, since both observeContent and btnOnClick read
        // binding.
        observeContent()

        btnOnClick()


        return binding.root
    }


}

/*
 * Shows one four-word entry taken from the view model's content table and lets the user speak it
 * with TTS and download or share the card as an image. onCreateView inflates the binding, then
 * observeContent and btnOnClick wire the observer and buttons to it. For a share,
 * goneBtnForScreen(false) switches the card to its capture look and measures it, and
 * getBitmapFromView waits, draws it into a bitmap and calls goneBtnForScreen(true) to put the look
 * back. The screenjob field is shared between the capture and the observer.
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
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.shareBitmap
import com.callalin.delivery.databinding.FragmentDeliveryFourWordBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.DpUtil
import lib.page.core.TTS
import lib.page.core.SpanTagFormatter
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import java.util.Hashtable

class DeliveryFourWordFragment : Fragment() {

    /**
     * Resolved lazily on first access, with the store, creation extras and factory supplied by the
     * three producers, each given this fragment.
     */
    private val viewModel: DeliveryOthersViewModel by createViewModelLazy(
        DeliveryOthersViewModel::class,
        ViewModelStoreProducer(this),
        CreationExtrasProducer(this),
        ProviderFactoryProducer(this)
    )
    /**
     * Assigned in onCreateView before any listener or observer is attached, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeliveryFourWordBinding
    /**
     * Starts as an active Job; getBitmapFromView replaces it with the IO capture job, and the
     * observer calls start() on it only when it is not active.
     */
    var screenjob : Job = Job()

    fun btnOnClick() {
        binding.btnFunDownload.onThrottleClick {
            lifecycleScope.launch (Dispatchers.Main) {
                // The capture is saved to the gallery, and the layout is put back to its
                // interactive state afterwards.
                FourWordDownloadJob(this@DeliveryFourWordFragment).execute()
            }
        }
        binding.btnFunShare.onThrottleClick() { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                // A null result means nothing was captured, and nothing is shared.
                var funBitmap = goneBtnForScreen(false)
                funBitmap?.let { view.shareBitmap(it) }
           }

        }
    }
    /**
     * Switches the card between its interactive look (flag true: no background, zero margins,
     * buttons visible, logo and share caption hidden) and its capture look (flag false: logo and
     * caption shown, buttons invisible, 40 dp margins, rounded background). Only the false branch
     * captures and returns a bitmap; the true branch returns null.
     */
    suspend fun goneBtnForScreen(flag: Boolean): Bitmap? {

            if(flag == true) {
                binding.layoutFunMain.background = null
                (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = DpUtil.dp(0)
                    topMargin = DpUtil.dp(0)
                    bottomMargin = DpUtil.dp(0)
                    rightMargin = DpUtil.dp(0)
                }
                binding.imageLogo.visibility = View.GONE
                binding.btnFunDownload.visibility = View.VISIBLE
                binding.btnFunShare.visibility = View.VISIBLE
                binding.textShare.visibility = View.GONE
                binding.lineShare.visibility = View.GONE
                }
            else {
                    binding.imageLogo.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the buttons' space, so the card's size does
                    // not change while it is captured.
                    binding.btnFunDownload.visibility = View.INVISIBLE
                    binding.btnFunShare.visibility = View.INVISIBLE

                    (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                        leftMargin = DpUtil.dp(40)
                        topMargin = DpUtil.dp(40)
                        bottomMargin = DpUtil.dp(40)
                        rightMargin = DpUtil.dp(40)
                    }
                    binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
                    binding.textShare.visibility = View.VISIBLE
                    binding.lineShare.visibility = View.VISIBLE
                }

        // The flag-true path completes with null at once, so callers restoring the layout are not
        // held up.
        var resultonView = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
                    if(flag == true)
                    {  resultonView.complete(null)
                        return@launch }



                    val viewToCapture = binding.layoutFunScroll // 캡처할 뷰
                    // Takes the size of the first child rather than of layoutFunScroll itself.
                    val width = binding.layoutFunScroll.getChildAt(0).width
                    val height = binding.layoutFunScroll.getChildAt(0).height

                    val bitmap = getBitmapFromView(viewToCapture, width,height)
                    resultonView.complete(bitmap)
                }
        return resultonView.await()
    }

    /**
     * The width and height arguments are not read here; the bitmap size is taken again from child
     * 0 after the delay, once the capture-look changes have had time to be laid out.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        var deferredResult = CompletableDeferred<Bitmap?>()

        screenjob =  CoroutineScope(Dispatchers.IO).launch {

                // Runs on the IO dispatcher, so waiting here does not hold up the main thread.
                delay(1000L)
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 2400 child gives 1080 × 2400 × 4
                // = 10,368,000 bytes.
                val bitmap = Bitmap.createBitmap(
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                val background = view.background
                // The scroll view's background fills the canvas first, or black when it has none,
                // so the card is drawn over an opaque base.
                if (background != null) {
                    background.draw(canvas)
                } else canvas.drawColor(Color.BLACK)
                // Drawing the view and changing its layout happen back on the main thread; the
                // layout is put back only after the card has been drawn into the bitmap.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.layoutFunMain.draw(canvas)
                    goneBtnForScreen(true)
                    deferredResult.complete(bitmap)
                    // The IO job's own work has finished by this point.
                    screenjob.cancel()
                }

        }
        return deferredResult.await()
    }

    fun observeContent() {

        // The observer is attached once the fragment reaches STARTED, when the view and its
        // lifecycle owner exist.
        lifecycleScope.launchWhenStarted {
            viewModel.content.observe(viewLifecycleOwner, FunctionObserver { value ->
                val table = value as Hashtable<String, String>?
                val textTitleMainContent = table?.get("main_content") ?: ""
                var textMainContent = table?.get("TTS_main_content") ?: ""
                val textMeaning = table?.get("meaning") ?: ""
                val textWord = table?.get("word") ?: ""
                val textExplanation = table?.get("explanation") ?: ""
                val textShortform = table?.get("shortform") ?: ""
                val textSimilar = table?.get("similar") ?: ""
                val textCategory = table?.get("category_name") ?: ""
                val textexample1 = table?.get("example1") ?: ""
                val mainImageUrl = table?.get("image_1")
// ------------------ UI 업데이트 코드 --------------------------
                binding.run {
                    textShare.text=textCategory
                    CLog.d("JDOE","table ${table}")
                    this.textMainContent.text = textTitleMainContent
                    this.textMeaning.text = textMeaning
                    this.textWord.text = textWord
                    // The TTS text is shown before the fallback below, so it shows empty when
                    // TTS_main_content is missing, while the button still speaks the title text.
                    textTtsContent.text = textMainContent
                    textFunExplain.text = textExplanation
                    // Fall back to the main content when no TTS text is given
                    if (textMainContent.isNullOrEmpty()) {
                        textMainContent = textTitleMainContent
                    }
                    (imgMain.layoutParams as LinearLayout.LayoutParams).let {
                        it.height = DpUtil.dp(208)
                    }
                    // The listener reads textMainContent when clicked, so it speaks the value left
                    // after the fallback.
                    btnMainTts.onThrottleClick {
                        TTS.getInstance().speak(textMainContent)
                    }
                    // Each optional section hides its title and text together when its value is
                    // empty, so no heading appears without content.
                    if (textExplanation.isNullOrEmpty()) {
                        binding.textFunExplain.visibility = View.GONE
                    } else {
                        binding.textFunExplain.visibility = View.VISIBLE
                        binding.textFunExplain.text = SpanTagFormatter.parseTags(textExplanation)
                    }
                    if (textWord.isNullOrEmpty()) {
                        binding.textWordTitle.visibility = View.GONE
                        binding.textWord.visibility = View.GONE
                    } else {
                        binding.textWordTitle.visibility = View.VISIBLE
                        binding.textWord.visibility = View.VISIBLE
                        binding.textWord.text = textWord
                    }
                    if (textShortform.isNullOrEmpty()) {
                        binding.textShortfrom.visibility = View.GONE
                        binding.textShortfromTitle.visibility = View.GONE
                    } else {
                        binding.textShortfrom.visibility = View.VISIBLE
                        binding.textShortfromTitle.visibility = View.VISIBLE
                        binding.textShortfrom.text = textShortform
                    }
                    if (textSimilar.isNullOrEmpty()) {
                        binding.textSimilar.visibility = View.GONE
                        binding.textSimilarTitle.visibility = View.GONE
                    } else {
                        binding.textSimilar.visibility = View.VISIBLE
                        binding.textSimilarTitle.visibility = View.VISIBLE
                        binding.textSimilar.text = textSimilar
                    }
                    if (textexample1.isNullOrEmpty()) {
                        binding.textExampleTitle.visibility = View.GONE
                        binding.textExample.visibility = View.GONE
                    } else {
                        binding.textExample.visibility = View.VISIBLE
                        binding.textExampleTitle.visibility = View.VISIBLE
                        binding.textExample.text = textexample1
                    }

                    // Runs FourWordObserveJob off the main thread, then returns to Main to touch
                    // screenjob.
                    lifecycleScope.launch(Dispatchers.IO) {
                        FourWordObserveJob(this@DeliveryFourWordFragment).execute()
                        CoroutineScope(Dispatchers.Main).launch {
                            if(!screenjob.isActive)
                            {screenjob.start()}
                        }
                    }

                }
            });

        }
    }

    /**
     * Inflated without attaching to the container, as the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        var bindingView =  DataBindingUtil.inflate<FragmentDeliveryFourWordBinding>(inflater,R.layout.fragment_delivery_four_word,container,false)


        bindingView.apply {
            binding =bindingView
            // Lets the data binding follow LiveData on this fragment's lifecycle.
            lifecycleOwner = this@DeliveryFourWordFragment
            (imgMain.layoutParams as LinearLayout.LayoutParams).let {
                it.height = DpUtil.dp(208)
            }


        }


        // Both calls read binding, so they come only after it is assigned above.
        observeContent()
        btnOnClick()
        return bindingView.root
    }
}

/*
 * Shows an idiom entry from an activity-scoped view model and can render its card into a bitmap.
 * onCreateView inflates the binding, then observeContent fills texts, an image loaded by Glide and
 * a text-to-speech button, and btnOnClick wires the download and share buttons.
 * goneBtnForScreen(false) switches the card into a capture layout and asks getBitmapFromView for a
 * bitmap. After a one-second pause, getBitmapFromView draws the card and calls
 * goneBtnForScreen(true) to restore the normal layout. Results pass between these methods through
 * CompletableDeferred.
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.TTS
import lib.page.core.dpToPx
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryIdiomFragment : Fragment() {


    /**
     * Obtained with activityViewModels, so this instance is shared with the hosting activity;
     * observeContent reads its content.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    fun btnOnClick(){

        binding.btnFunDownload.onThrottleClick {
            // Launched in lifecycleScope, so the coroutine is cancelled when the fragment is
            // destroyed; the share block also passes the clicked view on.
            lifecycleScope.launch(Dispatchers.Main, block = DeliveryIdiomDownloadCoroutine(this@DeliveryIdiomFragment))
        }

        binding.btnFunShare.onThrottleClick { view ->
            lifecycleScope.launch(Dispatchers.Main, block = DeliveryIdiomShareCoroutine(this@DeliveryIdiomFragment, view))
        }
    }


    // Renders the scroll content into a bitmap once the layout has had time to settle.
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        // Completed from the main-thread block below; await at the end suspends the caller until
        // then.
        val ht = CompletableDeferred<Bitmap>()
        // Runs in a standalone IO scope that is not tied to the fragment lifecycle. screenjob is
        // assigned here before the inner block can read it, because that block starts only after
        // the delay.
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            // Sized from the scroll view's first child; a 1080 by 2400 child gives an ARGB_8888
            // bitmap of 1080 × 2400 × 4 = 10,368,000 bytes.
            var bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            var canvas = Canvas(bitmap)
            // The passed view's background, or black when it has none, is painted first, so
            // transparent parts of the card show that base.
            val background = view.background
            if (background != null) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }
            // View drawing must happen on the main thread. This block runs in a new scope, so it
            // is not a child of screenjob and cancelling screenjob does not stop it.
            CoroutineScope(Dispatchers.Main).launch {
                // Drawn before goneBtnForScreen(true), so the bitmap holds the capture layout set
                // by goneBtnForScreen(false) and not the restored one.
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                ht.complete(bitmap)
                screenjob.cancel()
            }
        }
        return ht.await()
    }

    /**
     * With ok false, sets 40dp margins, the shaped background, a visible logo and share caption,
     * and invisible buttons, then returns the captured bitmap; with ok true, undoes those changes
     * and returns null.
     */
    suspend fun goneBtnForScreen(ok: Boolean) : Bitmap? {
        if(ok){
            // The margin casts assume layoutFunMain's parent is a FrameLayout; any other parent
            // makes them throw ClassCastException.
            binding.layoutFunMain.background = null
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).topMargin = 0.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).leftMargin = 0.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).rightMargin = 0.dpToPx()
            binding.imageLogo.visibility = View.GONE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
        }else{
            binding.imageLogo.visibility = View.VISIBLE
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).bottomMargin = 40.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).topMargin = 40.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).leftMargin = 40.dpToPx()
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).rightMargin = 40.dpToPx()
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
            // INVISIBLE keeps the buttons' space in the layout while leaving them out of the
            // capture.
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
        }
        // The capture runs in a separate main-thread scope, and its result comes back through this
        // deferred.
        val ht = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if (ok) {
                // For true the deferred is completed with null and no capture is started.
                ht.complete(null)
                return@launch
            }
            ht.complete(
                getBitmapFromView(
                    binding.layoutFunScroll,
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height
                )
            )
        }
        return ht.await()
    }
    /**
     * Assigned on each getBitmapFromView call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenjob: Job

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * that.
     */
    lateinit var binding: FragmentDeliveryIdiomBinding
    fun observeContent() {
        // The observer is registered once the fragment reaches STARTED and is tied to
        // viewLifecycleOwner, so it stops with the view.
        lifecycleScope.launchWhenStarted {
            viewModel.content.observe(viewLifecycleOwner) { tbInfo ->
                var mainContent: String = tbInfo?.get("main_content") ?: ""
                // A null map leaves every field empty, which blanks the texts and hides the
                // explanation and short form below.
                var ttsMainContent: String = tbInfo?.get("TTS_main_content") ?: ""
                var meaning: String = tbInfo?.get("meaning") ?: ""
                var explan: String = tbInfo?.get("explanation") ?: ""
                var shortform: String = tbInfo?.get("shortform") ?: ""
                var imagePath: String = tbInfo?.get("image_1") ?: ""
                var categoryName: String = tbInfo?.get("category_name") ?: ""
                binding.textShare.text = categoryName
                CLog.d("JDOE", "table ${tbInfo}")
                binding.textMeaning.text = meaning
                binding.textFunExplain.text = explan

                // Speech falls back to main_content when TTS_main_content is missing or empty;
                // main_content is used only here.
                if (ttsMainContent.isNullOrEmpty()) {
                    ttsMainContent = mainContent
                }
                // The cast assumes imgMain sits in a LinearLayout; its height is reset to 208dp on
                // every update.
                var param = binding.imgMain.layoutParams as LinearLayout.LayoutParams
                param.height = 208.dpToPx()
                // Registered again on each emission, so the button speaks the latest text.
                binding.btnMainTts.onThrottleClick {
                    TTS.getInstance().speak(ttsMainContent)
                }

                // GONE hides an empty field so that it takes no space.
                if (explan.isEmpty()) {
                    binding.textFunExplain.visibility = View.GONE
                } else {
                    binding.textFunExplain.visibility = View.VISIBLE
                    binding.textFunExplain.text = explan
                }
                if (shortform.isEmpty()) {
                    binding.textShortForm.visibility = View.GONE
                } else {
                    binding.textShortForm.visibility = View.VISIBLE
                    binding.textShortForm.text = shortform
                }

                val imagUrl = "https://cdn.example/media//${imagePath}"

                // Glide runs with the application context, so the request is not bound to the
                // fragment. Nothing loads while activity is null, and a failed load shows
                // delivery_error_image.
                activity?.applicationContext?.let {
                    Glide.with(it)
                        .load(imagUrl)
                        .addListener(DeliveryIdiomGlideListener(this@DeliveryIdiomFragment))
                        .error(R.drawable.delivery_error_image)
                        .into(binding.imgMain)
                }
                // A new IO coroutine starts for every emission; this code does not cancel earlier
                // ones.
                lifecycleScope.launch(Dispatchers.IO, block = DeliveryIdiomObserveCoroutine(this@DeliveryIdiomFragment))

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_delivery_idiom, container, false
        )
        // Lets data-binding expressions in the layout observe LiveData with the fragment as owner.
        binding.lifecycleOwner = this

        // Both run after binding is assigned above, because their lambdas read it.
        observeContent()
        btnOnClick()

        return binding.root
    }

}

/*
 * Shows one fun-content delivery card and can turn that card into a shareable bitmap. onCreateView
 * inflates the data-bound layout, then wires the throttled download and share buttons and starts
 * watching the activity-scoped view model's content table. Each content update fills the text
 * views, hides empty sections, binds the TTS button and starts a background coroutine.
 * goneBtnForScreen switches between the on-screen look and a framed capture look, suspending until
 * the capture, if any, is done.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryFunBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.DpUtil
import lib.page.core.SpanTagFormatter
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryFunFragment : DeliveryFragment() {
    lateinit var binding: FragmentDeliveryFunBinding

    /**
     * Scoped to the activity, so this fragment sees the same content as others using that view
     * model.
     */
    private val viewModel by activityViewModels<DeliveryOthersViewModel>()

    fun btnOnClick() {
        // Download and share both run on the fragment's lifecycleScope, so they are cancelled with
        // the fragment; the share coroutine also gets the clicked view.
        binding?.btnFunDownload?.onThrottleClick { lifecycleScope.launch(Dispatchers.Main) { FunDownloadJob(this@DeliveryFunFragment).execute() } }
        binding?.btnFunShare?.onThrottleClick { v -> lifecycleScope.launch(Dispatchers.Main, block = DeliveryFunShareCoroutine(this@DeliveryFunFragment, v)) }
    }

    /**
     * With ok false it builds the capture look (40dp margins, shaped background, logo, share
     * caption, buttons made invisible but still taking space) and returns the bitmap; with ok true
     * it restores zero margins, no background and visible buttons, and returns null.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding?.layoutFunMain?.background = null

            var pam = binding?.layoutFunMain?.layoutParams as FrameLayout.LayoutParams
            pam.leftMargin = DpUtil.dpToPx(0)
            pam.topMargin = DpUtil.dpToPx(0)
            pam.bottomMargin = DpUtil.dpToPx(0)
            pam.rightMargin = DpUtil.dpToPx(0)

            binding?.imageLogo?.visibility = View.GONE
            binding?.btnFunDownload?.visibility = View.VISIBLE
            binding?.btnFunShare?.visibility = View.VISIBLE
            binding?.textShare?.visibility = View.GONE
            binding?.lineShare?.visibility = View.GONE
        } else {
            binding?.imageLogo?.visibility = View.VISIBLE
            binding?.btnFunDownload?.visibility = View.INVISIBLE
            binding?.btnFunShare?.visibility = View.INVISIBLE

            var pam = binding?.layoutFunMain?.layoutParams as FrameLayout.LayoutParams
            pam.leftMargin = DpUtil.dpToPx(40)
            pam.topMargin = DpUtil.dpToPx(40)
            pam.bottomMargin = DpUtil.dpToPx(40)
            pam.rightMargin = DpUtil.dpToPx(40)

            binding?.layoutFunMain?.setBackgroundResource(R.drawable.bg_delivery_shape)

            binding?.textShare?.visibility = View.VISIBLE
            binding?.lineShare?.visibility = View.VISIBLE
        }

        // The deferred lets the caller suspend until the coroutine below completes it, with null
        // or with the bitmap.
        var job = CompletableDeferred<Bitmap?>()

        CoroutineScope(Dispatchers.Main).launch {
            // When the buttons are shown again no capture is awaited, so the result is null
            if ( ok ) {
                job.complete(null)
                return@launch
            }

            // Only reached when ok is false.
            job.complete(getBitmapFromView(
                binding.layoutFunScroll,
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height
            ))
        }
        return job.await()
    }

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) {
            val table: Hashtable<String, String>? = it
            // A null table or a missing key gives an empty string, so every later check works on
            // "" rather than on null.
            val mainText = table?.get("main_content") ?: ""
            var mainTts = table?.get("TTS_main_content") ?: ""
            val meaning = table?.get("meaning") ?: ""
            val word = table?.get("word") ?: ""
            val funText = table?.get("explanation") ?: ""
            val funName = table?.get("category_name") ?: ""

            binding?.textShare?.text = funName

            CLog.d("JDOE", "table ${table}")

            binding?.textMainContent?.text = SpanTagFormatter.formatQuizText(
                R.color.highlight_theme2,
                R.color.main_content_nor_theme2,
                mainText
            )
            binding?.textMeaning?.text = meaning
            binding?.textWord?.text = word
            binding?.textFunExplain?.text = funText

            // Falls back to the displayed main text when no separate TTS text is given; for
            // example a table with only "main_content" makes the TTS button speak that text.
            if (mainTts.isEmpty()) mainTts = mainText
            binding?.textMainContent?.setTextColor(resources.getColorStateList(
                R.color.delivery_content_theme,
                null
            ))
            binding?.btnTts?.setImageResource(R.drawable.icon_tts_theme2)
            binding?.btnTts?.imageTintList
            binding?.btnFunTts?.onThrottleClick(
                DeliveryFunTtsClickListener(Ref.ObjectRef<String>().apply { element = mainTts }, binding)
            )

            // An empty explanation hides its view; otherwise the tags in it are parsed into styled
            // text.
            if (funText.isEmpty()) {
                binding?.textFunExplain?.visibility = View.GONE
            } else {
                binding?.textFunExplain?.visibility = View.VISIBLE
                binding?.textFunExplain?.text = SpanTagFormatter.parseTags(funText)
            }

            // The word title and value are hidden or shown together, so a missing word leaves no
            // empty heading.
            if (word.isEmpty()) {
                binding?.textWordTitle?.visibility = View.GONE
                binding?.textWord?.visibility = View.GONE
            } else {
                binding?.textWordTitle?.visibility = View.VISIBLE
                binding?.textWord?.visibility = View.VISIBLE
                binding?.textWord?.text = word
            }

            // Runs once per content update, on the IO dispatcher, after the views have been
            // filled.
            lifecycleScope.launch(Dispatchers.IO, block = DeliveryFunObserveCoroutine(this@DeliveryFunFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_fun, container, false)
        binding?.let {
            // Sets the fragment as lifecycle owner so the data-bound views follow the fragment's
            // lifecycle; the click and observer setup run only after binding is assigned.
            it.lifecycleOwner = this
            btnOnClick()
            observeContent()
        }
        return binding.root
    }
}

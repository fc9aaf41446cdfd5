/*
 * Shows one emotion's content card as the second step of a two-step flow, filled from a view model
 * shared with the host activity. onCreateView inflates the binding and, only when an emotion code
 * is set, may reload the content and then calls initView. initView observes the content and fills
 * each text view, hiding any whose key is missing. goneBtnForScreen switches the layout between an
 * on-screen look and a capture look, and in capture mode returns a bitmap of the full scroll
 * content. The download and share buttons hand this fragment to save coroutines, and setLastStep
 * marks the flow as finished.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwoBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.DpUtil
import lib.page.core.ScrollUtils
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

class DeliveryEmotionStepTwoFragment : DeliveryFragment() {
    lateinit var category: Hashtable<String, String>

    lateinit var binding : FragmentDeliveryEmotionStepTwoBinding
    /**
     * The view model is scoped to the activity, so other fragments in the same activity read and
     * write the same emotion code and content.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    /**
     * Starts empty; each key found by setTextViewcontent adds a newline plus its value.
     */
    private var copybuffer = ""

    /**
     * Other classes can read this, but only setLastStep sets it.
     */
    var isLastStep = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_emotion_step_two, container, false)
        binding.txtAppName.text = resources.getString(R.string.app_name)
        binding.imgAppIcon.setImageResource(resources.getIdentifier("ic_launcher","mipmap",activity?.packageName))
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this@DeliveryEmotionStepTwoFragment
        val emotioncode = viewModel.emotionUnitCode.value
        // With no emotion code, initView is never called, so no observer is registered and the
        // views keep their layout defaults.
        emotioncode?.let {
            val content = viewModel.content.value
            content?.let {
                val type = it.get("type")
                type?.let code@{
                    // Reloads content for this emotion when the current content carries a
                    // type; content without one keeps what is there.
                    viewModel.initWithCategoryCodeOnlyEmotion(type, emotioncode)
                }
            }
            initView()
        }

        btnOnClick()
        return binding.root
    }

    /**
     * Returns the value under checkKey split on commas, for example "a,b" becomes ["a", "b"], or
     * null when the key is absent.
     */
    fun checkBottomverse(table: Hashtable<String, String>, checkKey: String): List<String>? {
        var result: List<String>? = null
        if (table.containsKey(checkKey)) {
            table.get(checkKey)?.let {
                result = it.split(",")
            }
        }
        return result
    }
    /**
     * When ok is true, this shows the download and share buttons, drops the background and returns
     * null. When ok is false, it restores the logo, hides the buttons, restores the background and
     * captures the content.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding?.layoutMain?.background = null
            binding?.imageLogo?.visibility = View.GONE
            binding?.btnImgDownload?.visibility = View.VISIBLE
            binding?.btnImgShare?.visibility = View.VISIBLE
            binding?.layoutMain?.setPadding(DpUtil.dp(26), DpUtil.dp(0), DpUtil.dp(26), DpUtil.dp(20))
        } else {
            binding?.imageLogo?.visibility = View.VISIBLE
            binding?.btnImgDownload?.visibility = View.INVISIBLE
            binding?.btnImgShare?.visibility = View.INVISIBLE
            binding?.layoutMain?.setPadding(DpUtil.dp(26), DpUtil.dp(30), DpUtil.dp(26), DpUtil.dp(15))
            binding?.layoutMain?.setBackgroundResource(R.drawable.bg_delivery_shape)
        }

        // When ok is true the deferred is completed with null and no capture is taken, so the
        // caller gets null.
        return with(CompletableDeferred<Bitmap?>()) {
            // The capture runs on the main dispatcher, and await suspends the caller until the
            // deferred is completed.
            CoroutineScope(Dispatchers.Main).launch {
                if (ok) {
                    complete(null)
                    return@launch
                }
                // The size comes from the scroll view's first child, so the bitmap covers the
                // whole scrollable content and not only the visible part.
                val bitmap = getBitmapFromView(binding.layoutScroll, binding.layoutScroll.getChildAt(0).width, binding.layoutScroll.getChildAt(0).height)
                complete(bitmap)
            }

            await()
        }
    }

    fun initView() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view; every new
        // content value refills all fields.
        viewModel.content.observe(viewLifecycleOwner, Observer {
            val category = it as Hashtable<*, *>

            // Each new content starts viewing from the top.
            binding.layoutScroll.fullScroll(NestedScrollView.FOCUS_UP);

            CLog.e("Teyp : " + category["type"])
            // Progress is reset to the first step whenever content changes.
            binding.progressbarQuiz.setProgress(1)
            (category["image_1"] as String?)?.let { imageUrl ->
                val tempArry = imageUrl.split(".")
                CLog.e("image1 Url : " + tempArry[0] + ", https://content-host.example/bible/datas/emotions/" + tempArry[0] + ".webp")
                // Only the part before the first dot is kept, so "joy.png" loads joy.webp; a name
                // with no dot is used whole.
                Glide.with(binding.root.context).load("https://content-host.example/bible/datas/emotions/" + tempArry[0] + ".webp").into(binding.imageMain)
            }
            (category["main_content"] as String?)?.let {
                binding.textMainContent.text = it
                binding.textMainContent.visibility = View.VISIBLE
            } ?: run {
                binding.textMainContent.visibility = View.GONE
            }
            (category["similar"] as String?)?.let {
                binding.textSimilar.text = it
                binding.textSimilar.visibility = View.VISIBLE
            } ?: run {
                binding.textSimilar.visibility = View.GONE
            }
            (category["word"] as String?)?.let {
                binding.textWord.text = it
                binding.textWord.visibility = View.VISIBLE
            } ?: run {
                binding.textWord.visibility = View.GONE
            }
            (category["example1"] as String?)?.let {
                binding.textExample1.text = it
                binding.textExample1.visibility = View.VISIBLE
            } ?: run {
                binding.textExample1.visibility = View.GONE
            }
            (category["example1_meaning"] as String?)?.let {
                binding.textExample1Mean.text = it
                binding.textExample1Mean.visibility = View.VISIBLE
            } ?: run {
                binding.textExample1Mean.visibility = View.GONE
            }
            (category["example2"] as String?)?.let {
                binding.textExample2.text = it
                binding.textExample2.visibility = View.VISIBLE
            } ?: run {
                binding.textExample2.visibility = View.GONE
            }
        })
    }

    /**
     * Shows or hides the view the same way initView does, but also appends the shown text to
     * copybuffer.
     */
    fun setTextViewcontent(text: TextView, data: String, table: Hashtable<String, String>) {
        if (table.containsKey(data)) {
            text.setText(table.get(data))
            copybuffer = copybuffer + "\n" + table.get(data)
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    fun btnOnClick() {
        // onThrottleClick wraps the handler. Launching in lifecycleScope cancels the save when the
        // fragment is destroyed.
        ViewExtensions.onThrottleClick(binding.btnImgDownload) {
            lifecycleScope.launch(Dispatchers.Main) {
                EmotionTwoImageSaveCoroutine(this@DeliveryEmotionStepTwoFragment)()
            }
        }

        ViewExtensions.onThrottleClick(binding.btnImgShare) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The share coroutine also receives the share button itself.
                EmotionTwoViewSaveCoroutine(this@DeliveryEmotionStepTwoFragment, binding.btnImgShare)()
            }
        }
    }

    fun setLastStep() {
        binding.progressbarQuiz.setProgress(2)
        binding.nextStep.visibility = View.VISIBLE

        // The step label update and the scroll to nextStep run after a 100 ms pause, following the
        // change that made nextStep visible.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.delay(100)
            }
            binding.textQuizStep.text = "2/2"
            ScrollUtils.scrollToView(binding.layoutScroll, binding.nextStep)
        }
        // This is set right away, before the delayed label update and scroll have run.
        isLastStep = true
    }
}

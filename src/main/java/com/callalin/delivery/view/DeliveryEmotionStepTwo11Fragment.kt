/*
 * Shows one step of an emotion lesson: it renders the shared view model's content map into images
 * and text rows, can move on to a second step, and can render its scroll content to a bitmap.
 * onCreateView inflates the binding, fills in the app name and icon, and, when an emotion code
 * exists, asks the view model to initialise and then starts observing content through initView.
 * The two action buttons hand the fragment to helper coroutines, and goneBtnForScreen switches the
 * layout between its on-screen look and a branded capture look. setLastStep and the isLastStep
 * flag track whether the second step is open.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwo11Binding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel

import java.util.Hashtable

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lib.page.core.DpUtil
import lib.page.core.ScrollUtils
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

class DeliveryEmotionStepTwo11Fragment : DeliveryFragment() {

    /**
     * Gathers every value that setTextViewcontent shows, each one preceded by a newline; nothing
     * in this class clears it, so repeated calls keep adding to it.
     */
    private var copybuffer = ""

    lateinit var binding: FragmentDeliveryEmotionStepTwo11Binding
    /**
     * Scoped to the host activity, so content and emotionUnitCode hold whatever other screens of
     * the same activity have set.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    lateinit var category: Hashtable<String, String>

    private var isLastStep: Boolean = false

    /**
     * Each throttled click starts a coroutine on the main thread in the fragment's lifecycleScope,
     * so any pending work is cancelled when the fragment is destroyed; both helpers get this
     * fragment, and the share helper also gets the share button.
     */
    fun btnOnClick() {
        with(ViewExtensions) {
            binding.btnImgDownload.onThrottleClick {
                lifecycleScope.launch(Dispatchers.Main) {
                    EmotionTwo11ImageSaveCoroutine(this@DeliveryEmotionStepTwo11Fragment)()
                }
            }
            binding.btnImgShare.onThrottleClick {
                lifecycleScope.launch(Dispatchers.Main) {
                    EmotionTwo11ViewSaveCoroutine(this@DeliveryEmotionStepTwo11Fragment, binding.btnImgShare)()
                }
            }
        }
    }

    /**
     * Returns null when the key is missing or maps to null; otherwise it splits on commas without
     * trimming, so "a, b" gives ["a", " b"] and an empty value gives [""].
     */
    fun checkBottomverse(table: Hashtable<String, String>, checkKey: String): List<String>? {
        var list: List<String>? = null
        if (table.containsKey(checkKey)) {
            val ret = table[checkKey]
            if (ret != null) {
                list = ret.split(",")
            }
        }
        return list
    }

    /**
     * The ok flag works the reverse of what the name suggests: false hides the buttons, shows the
     * logo and sets the capture padding and background, then returns a bitmap; true brings the
     * buttons back, clears the background and returns null. Padding changes from 30dp top and 15dp
     * bottom for capture to 0dp top and 20dp bottom on screen.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {

        if (ok) {
            binding.layoutMain.background = null
            binding.imageLogo.visibility = View.GONE
            binding.btnImgDownload.visibility = View.VISIBLE
            binding.btnImgShare.visibility = View.VISIBLE
            binding.layoutMain.setPadding(DpUtil.dpToPx(26), DpUtil.dpToPx(0), DpUtil.dpToPx(26), DpUtil.dpToPx(20))
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            binding.btnImgDownload.visibility = View.INVISIBLE
            binding.btnImgShare.visibility = View.INVISIBLE
            binding.layoutMain.setPadding(DpUtil.dpToPx(26), DpUtil.dpToPx(30), DpUtil.dpToPx(26), DpUtil.dpToPx(15))
            binding.layoutMain.setBackgroundResource(R.drawable.bg_delivery_shape)
        }

        // The block runs in a new scope on the main dispatcher that is not tied to the fragment
        // lifecycle, and the deferred carries its result back to this suspend function.
        val bitmap = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            // Restoring the buttons completes the result with no bitmap
            if (ok) {
                bitmap.complete(null)
                return@launch
            }
            // Only reached when ok is false, that is after the logo, padding and
            // background have been set for capture and the two buttons hidden, so the bitmap shows
            // the branded layout without controls.
            bitmap.complete(
                getBitmapFromView(
                    binding.layoutScroll,
                    binding.layoutScroll.getChildAt(0).width,
                    binding.layoutScroll.getChildAt(0).height
                )
            )
        }
        // Suspends until the launched block completes the deferred. When ok is true it completes
        // with null and no capture is taken, so the caller gets null.
        return bitmap.await()
    }

    fun initView() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; null values
        // are skipped, and each map sent after that scrolls back to the top and binds every field
        // again.
        viewModel.content.observe(viewLifecycleOwner) { value ->
            val it = value ?: return@observe

            binding.layoutScroll.fullScroll(View.FOCUS_UP)

            CLog.d("DELIVERY", "content $it")

            val type = it["type"]
            CLog.e("Type : $type")

            //Quiz Progressbar
            binding.progressbarQuiz.setProgress(1)

            var image: String? = null

            image = it["image_1"]
            // Only the part before the first dot is kept before ".png" is added, so "smile.jpg"
            // becomes "smile" and "a.b.jpg" becomes "a".
            if (image != null) {
                val tokens = image.split(".")
                val ret = tokens[0]

                CLog.e("image1 Url : ${ret}, https://cdn.example/app/view/$ret.png")
                Glide.with(binding.root.context).load("https://cdn.example/app/view/" + ret + ".png")
                    .into(binding.imageMain)
            }

            //메인 텍스트
            image = it["main_content"]
            // Each text row below follows one pattern: it is shown with the value when the key is
            // present and set to gone otherwise, so rows for missing keys take no space.
            if (image != null) {
                binding.textMainContent.text = image
                binding.textMainContent.isVisible = true
            } else binding.textMainContent.isGone = true

            // The same trimming at the first dot applies here, but the profile image uses the
            // ".webp" name and is center-cropped only if Glide can do so.
            image = it["example1_image"]
            if (image != null) {
                val tokens = image.split(".")
                val ret = tokens[0]

                CLog.e("example1_image Url : ${ret}, https://cdn.example/app/famous/$ret.webp")
                Glide.with(binding.root.context)
                    .load("https://cdn.example/app/famous/" + ret + ".webp")

                    .optionalCenterCrop()
                    .into(binding.imgProfile)
            }

            //example1
            image = it["example1"]
            if (image != null) {
                binding.textExample1.text = image
                binding.textExample1.isVisible = true
            } else binding.textExample1.isGone = true

            //example1_meaning
            image = it["example1_meaning"]
            if (image != null) {
                binding.textExample1Meaning.text = image
                binding.textExample1Meaning.isVisible = true
            } else binding.textExample1Meaning.isGone = true

            //Exapmle1 word
            image = it["example1_word"]
            if (image != null) {
                binding.textExample1Word.text = image

                // Its info icon is made visible along with this field.
                binding.textExample1Word.isVisible = true
                // An example word only reveals the info icon; this branch does not hide it again.
                binding.imgInfo.isVisible = true

            } else binding.textExample1Word.isGone = true

            //meaning
            image = it["meaning"]
            if (image != null) {
                binding.textMeaning.text = image
                binding.textMeaning.isVisible = true
            } else binding.textMeaning.isGone = true

            // The keys example4 to example6 fill the matching "Meaning" text views.
            image = it["example4"]
            if (image != null) {
                binding.textExample4Meaning.text = image
                binding.textExample4Meaning.isVisible = true
            } else binding.textExample4Meaning.isGone = true

            image = it["example5"]
            if (image != null) {
                binding.textExample5Meaning.text = image
                binding.textExample5Meaning.isVisible = true
            } else binding.textExample5Meaning.isGone = true

            image = it["example6"]
            if (image != null) {
                binding.textExample6Meaning.text = image
                binding.textExample6Meaning.isVisible = true
            }
            // This check does the same job as the else branches above.
            if (image == null) binding.textExample6Meaning.isGone = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_emotion_step_two11,
            container,
            false
        )

        CLog.d("DELIVERY", "sibal emtion DeliveryEmotionStepTwo11Fragment")

        binding.txtAppName.text = resources.getString(R.string.app_name)
        // getIdentifier finds the launcher icon by name in the host package and gives 0 when no
        // such resource exists.
        binding.imgAppIcon.setImageResource(
            resources.getIdentifier(
                "ic_launcher",
                "mipmap",
                activity?.packageName
            )
        )
        // Lets data-bound LiveData expressions in the layout update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        //Setting Emotions(감정)
        val emotionCode = viewModel.emotionUnitCode.value
        // Without an emotion code the view model is not set up and initView is never called, so no
        // content is bound. When there is one, the current type is passed to the view model before
        // observation starts.
        if (emotionCode != null) {
            CLog.d("DELIVERY", "content ${viewModel.content.value?.get("type")}")
            viewModel.content.value?.let {
                val type = it["type"]

                if (type != null) {
                    viewModel.initWithCategoryCodeOnlyEmotion(type, emotionCode)
                }
            }
            initView()
        }

        btnOnClick()
        return binding.root
    }

    /**
     * Raises progress to 2 and shows the step-two field, then posts the scroll so it runs after a
     * layout pass, once the newly visible field has a position.
     */
    fun setLastStep() {
        binding.progressbarQuiz.setProgress(2);
        binding.fieldFamousStep2.isVisible = true
        binding.layoutScroll.post { scheduleLastStep(this) }
        isLastStep = true
    }

    /**
     * Shows the table value for the key and adds it to copybuffer, or hides the view when the key
     * is missing.
     */
    fun setTextViewcontent(text: TextView, data: String, table: Hashtable<String, String>) {
        if (table.containsKey(data)) {
            text.setText(table[data])
            copybuffer += "\n" + table[data]
            text.isVisible = true
        } else text.isGone = true
    }

    fun isLastStep(): Boolean {
        return this.isLastStep
    }

    companion object {
        /**
         * Sets the step label to "2/2" and scrolls the container until the step-two field is in
         * view.
         */
        private fun scheduleLastStep(fragment: DeliveryEmotionStepTwo11Fragment) {
            fragment.binding.textQuizStep.setText("2/2");
            ScrollUtils.scrollToView(
                fragment.binding.layoutScroll,
                fragment.binding.fieldFamousStep2
            )
        }
    }
}

/*
 * Shows one delivery content item and produces shareable screenshots of it. An observer on the
 * shared activity view model fills the image, a highlighted main text, the meaning and the
 * explanation whenever the content map changes. The download and share buttons log an event, then
 * start screenshot tasks that use goneBtnForScreen. That method switches the layout between its
 * on-screen look and a capture look, and in capture mode it returns a bitmap of the scroll
 * content. The binding is created in onCreateView before the observer and listeners are attached,
 * because both read it.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEtcBinding
import com.callalin.delivery.databinding.ItemDialogAnimalBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.dp
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions

class DeliveryEtcFragment : DeliveryFragment() {

    /**
     * With ok true the buttons are shown and the background and logo removed; with ok false the
     * buttons go INVISIBLE, so they keep their space, while the logo and rounded background are
     * added for the image.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        when(ok){
            true -> {
                binding.layoutMain.background = null
                binding.imageLogo.visibility = View.GONE
                binding.btnImgDownload.visibility = View.VISIBLE
                binding.btnImgShare.visibility = View.VISIBLE
                binding.layoutMain.setPadding(26.dp, 0.dp, 26.dp, 20.dp)
            }
            else -> {
                binding.imageLogo.visibility = View.VISIBLE
                binding.btnImgDownload.visibility = View.INVISIBLE
                binding.btnImgShare.visibility = View.INVISIBLE
                binding.layoutMain.setPadding(26.dp, 30.dp, 26.dp, 15.dp)
                binding.layoutMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            }
        }


        // The deferred hands the result of the launched block back to this suspend call. The block
        // runs on the main thread, which is where the views are read.
        var async = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            // In main mode the result is completed with null and no capture is taken
            if (ok) {
                async.complete(null)
                return@launch
            }
            // The first child's full width and height are used rather than the scroll view's own
            // size, so text below the visible area is captured too. layoutScroll must have a
            // child.
            async.complete(
                getBitmapFromView(
                    binding.layoutScroll,
                    binding.layoutScroll.getChildAt(0).width,
                    binding.layoutScroll.getChildAt(0).height
                )
            )
        }
        return async.await()
    }

    companion object {
        private val KEY_TALK_UP_DOWN = "KEY_TALK_UP_DOWN"

        private val DOWN_DIALOG = 0
        private val UP_DIALOG = 1
        private val RANDOM_DIALOG = 2
    }

    lateinit var binding: FragmentDeliveryEtcBinding
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    var animalDialogCount = 1
    var viewArray = arrayListOf<ItemDialogAnimalBinding>()
    var keyUpAndDown = DOWN_DIALOG

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) { value ->
            val content = value ?: return@observe
            // The image file name comes from image_1 with .png swapped for .webp, so "a.png" loads
            // "a.webp". If the key is missing, the path holds "null".
            Glide.with(binding.imgContent.context)
                .load("https://images.example/bible/datas/flowers/${content["image_1"]?.replace(".png",".webp")}")
                .into(binding.imgContent)

            val mainContent = content["main_content"]
            // Length of the first line, which is taken as the title, e.g. "Hi\nBody" gives 2.
            val titleContent = mainContent?.split("\n")?.get(0)?.length

            val characterSpan = BackgroundColorSpan(Color.parseColor("#dbeaff")) //글씨 배경색
            val spanTxt = SpannableStringBuilder(
                mainContent ?: ""
            )

            // Highlights characters 0 up to the title length, so only the first line gets the
            // background. With no main content, the text is empty and the span is 0 to 0.
            spanTxt.setSpan(characterSpan, 0,
                titleContent ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textContent.text = spanTxt
            binding.textMeaning.text = content["meaning"]
            binding.textExplanation.text = content["explanation"]
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set before observeContent and initListeners, which both use it.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_delivery_etc,container,false)

        binding.lifecycleOwner = this

        observeContent()
        initListeners()

        binding.txtAppName.text = resources.getString(R.string.app_name)
        // Looks up the launcher icon by resource name within this app's package at runtime.
        binding.imgAppIcon.setImageResource(resources.getIdentifier("ic_launcher","mipmap",activity?.packageName))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun initListeners() {
        with(ViewExtensions) {
            binding.btnImgDownload.onThrottleClick {
                // The category code goes into the event name. If the content or the code is
                // absent, the name ends in "null".
                viewModel.content.value?.get("category_code")
                    .let { isFlowerCategory->
                        EventLogger.sendEventLog("click_delivery_download_$isFlowerCategory")
                    }

                // Started in lifecycleScope, so the task is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    EtcScreenshotDownload(this@DeliveryEtcFragment).execute()
                }
            }

            binding.btnImgShare.onThrottleClick { v->
                viewModel.content.value?.get("category_code")
                    .let { isFlowerCategory->
                        EventLogger.sendEventLog("click_delivery_share_$isFlowerCategory")
                    }

                lifecycleScope.launch(Dispatchers.Main) {
                    // The clicked view is passed along with the fragment to the share task.
                    EtcScreenshotIntoView(this@DeliveryEtcFragment, v).execute()
                }
            }
        }
    }
}

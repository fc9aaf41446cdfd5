/*
 * Shows one prayer entry taken from a view model shared with the host activity. The layout is
 * inflated with data binding, and its views are then filled each time the view model's content is
 * published. Each update scrolls back to the top, loads a header image, and shows or hides five
 * text sections depending on whether their key is present in the content table.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryPrayBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import lib.page.core.util.CLog
import java.util.Hashtable

/**
 * 기도문
 */
class DeliveryPrayFragment : DeliveryFragment(), View.OnClickListener {

    protected lateinit var category: Hashtable<String, String>
    private var isAnswer = false
    private val viewModel: DeliveryOthersViewModel by activityViewModels()

    /**
     * Returns null, so this screen hands back no bitmap whatever the flag.
     */
    override suspend fun goneBtnForScreen(flag: Boolean): Bitmap? {
        return null
    }

    lateinit var binding: FragmentDeliveryPrayBinding
    private var copybuffer = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before observeContent runs, because the observer writes
        // straight into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_pray, container, false)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        CLog.d("GHLEE", "onCreateView PrayMainFragment ")
        observeContent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) {
            val content = it as Hashtable<String, String>
            // Each new entry starts at the top rather than at the previous entry's scroll
            // position.
            binding.layoutScroll.fullScroll(ScrollView.FOCUS_UP)
            content["image_1"]?.let {
                // Keeps only the text before the first dot, so "prayer1.jpg" becomes "prayer1" and
                // loads prayer1.webp; a name without a dot is used whole.
                val netImage = it.split(".")[0]
                CLog.e("image1 Url : "+netImage+", ${"https://images.example/bible/datas/prays/$netImage.webp"}")
                binding.root.context.let {
                    Glide.with(it)
                        .load("https://images.example/bible/datas/prays/$netImage.webp")
                        .into(binding.imageMain)
                }
            }

            // Each section below follows one rule: if the key is present the text is shown, and if
            // it is missing the view is hidden so no stale text from an earlier entry remains.
            content["main_content"]?.let {
                binding.textMainContent.visibility = View.VISIBLE
                binding.textMainContent.setText(it)
            } ?: run {
                binding.textMainContent.visibility = View.GONE
            }

            content["explanation"]?.let {
                binding.textExplanation.visibility = View.VISIBLE
                binding.textExplanation.setText(it)
            } ?: run {
                binding.textExplanation.visibility = View.GONE
            }

            content["similar"]?.let {
                binding.textSimilar.visibility = View.VISIBLE
                binding.textSimilar.setText(it)
            } ?: run {
                binding.textSimilar.visibility = View.GONE
            }

            content["word"]?.let {
                binding.textWord.visibility = View.VISIBLE
                binding.textWord.setText(it)
            } ?: run {
                binding.textWord.visibility = View.GONE
            }

            content["example1"]?.let {
                binding.textExample1.visibility = View.VISIBLE
                binding.textExample1.setText(it)
            } ?: run {
                binding.textExample1.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}

/*
 * Shows every emotion from the shared view model as rows of two buttons. onCreateView inflates the
 * data-binding layout and calls initView. initView preloads three ad placements when the host is a
 * BaseActivity2, then pairs consecutive emotions into rows. Each button logs a click event tagged
 * with its emotion's unit_code. It then asks the view model to request emotion ads for that code,
 * along with a localised searching message. Emotions are maps read by the keys unit_code, icon and
 * unit_name.
 */
package com.callalin.delivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepOneBinding
import com.callalin.delivery.databinding.ItemPrayEmotionChoiceBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import java.util.Hashtable
import lib.page.core.BaseActivity2
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryEmotionStepOneFragment: Fragment() {
    lateinit var binding: FragmentDeliveryEmotionStepOneBinding
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of the same
     * activity share it.
     */
    val viewModel: DeliveryOthersViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_emotion_step_one, container, false)
        binding.lifecycleOwner = this

        initView()

        return binding.root
    }

    fun initView() {
        preloadAds()
        val allList = viewModel.getAllEmotion()
        // Two emotions per row; the last row may hold only one
        for (i in 0 until allList.size step 2) {
            if ((i + 1) == allList.size) {
                binding.layoutAllBtn.addView(inflateEmotionLayout(allList[i], null))
            } else {
                binding.layoutAllBtn.addView(inflateEmotionLayout(allList[i], allList[i + 1]))
            }
        }
    }

    fun preloadAds() {
        val act = activity
        if (act is BaseActivity2) {
            act.preloadAd("delivery_feel_postpone")
            act.preloadAd("delivery_feel_done")
            act.preloadAd("delivery_feel_select")
        }
    }

    fun inflateEmotionLayout(
        first: Hashtable<String, String>,
        second: Hashtable<String, String>?
    ): View {
        // The empty fallback applies only when the fragment has no activity.
        val packName: String = activity?.packageName ?: ""

        CLog.d("JDOE", "짝지 -> $first , second $second")

        val emotionLayout: ItemPrayEmotionChoiceBinding =
            ItemPrayEmotionChoiceBinding.inflate(layoutInflater)
        with(emotionLayout) {
            emotionBtnFirst.onThrottleClick {
                // If the emotion has no unit_code, no tag is built, so the click neither logs nor
                // requests ads.
                val iconTag = first["unit_code"]?.let {
                    "click_emotion_unitcode_$it"
                }
                iconTag?.let { tag ->
                    EventLogger.sendEventLog(tag)
                    viewModel.requestEmotionAds(
                        first["unit_code"].toString(),
                        activity?.getString(R.string.searching_emotion_pray) ?: ""
                    )
                }
            }
            emotionBtnSecond.onThrottleClick {
                // In a row that holds only one emotion, second is null, so this button does
                // nothing.
                second?.let {
                    val iconTag = it["unit_code"]?.let {
                        "click_emotion_unitcode_$it"
                    }
                    iconTag?.let { tag ->
                        EventLogger.sendEventLog(tag)
                        viewModel.requestEmotionAds(
                            it["unit_code"].toString(),
                            activity?.getString(R.string.searching_emotion_pray) ?: ""
                        )
                    }
                }
            }
            // Both lookups share one try, so an exception while setting the first image leaves the
            // second one unset.
            try {
                emotionImgFirst.setImageResource(
                    resources.getIdentifier(
                        first["icon"],
                        "drawable",
                        packName
                    )
                )
                emotionImgSecond.setImageResource(
                    resources.getIdentifier(
                        second?.get("icon"),
                        "drawable",
                        packName
                    )
                )
            } catch (_: Exception) {

            }

            emotionTextFirst.text = first["unit_name"]
            // A null second emotion sets null text, so the empty half of the row shows no label.
            emotionTextSecond.text = second?.get("unit_name")
        }
        return emotionLayout.root
    }
}

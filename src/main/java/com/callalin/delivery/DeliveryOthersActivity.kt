package com.callalin.delivery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.databinding.ActivityDeliveryOthersBinding
import com.callalin.delivery.dialog.DialogSelectDelivery
import com.callalin.delivery.dialog.DialogSelectList
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import com.google.gson.Gson
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.CategoryKey
import lib.page.core.DeliveryCategory
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * The daily delivery screen: goes through the categories it is started with (KEY_DAILY_OTHERS, a
 * JSON list of CategoryKey, or KEY_FRAGMENT, one CategoryKey), showing each category's content in
 * the fragment of its ui type. The next button marks the content done; a slide postpones.
 */
class DeliveryOthersActivity : BaseActivity2() {

    lateinit var binding: ActivityDeliveryOthersBinding
    val viewModel: DeliveryOthersViewModel by viewModels()

    /** The ui type whose fragment is shown, so a new content of the same type keeps it. */
    private var shownType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryOthersBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // The slide listener gets its own flag, starting false, and a reference to this screen.
        binding.btnDeliveryNext.setSlideListener(SlideListener(AtomicReference(false), this))
        binding.btnDeliveryNext.setBtnClickListener {
            // Emotion types finish through emotionDone only once a unit code is set. Before a
            // pick, and for every other type, the whole category is marked done.
            if (isEmotionType(shownType) && viewModel.emotionUnitCode.value != null) viewModel.emotionDone()
            else viewModel.categoryDone()
        }
        binding.btnPrev.onThrottleClick { viewModel.loadPrevIndex() }
        binding.btnNext.onThrottleClick { viewModel.loadNextIndex() }
        binding.containerUnit.onThrottleClick { showUnitDialog() }
        binding.btnSetting.onThrottleClick { showSelectDelivery() }

        // A null content is ignored by showContent, so the screen keeps what it last showed.
        viewModel.content.observe(this, LiveDataObserver { showContent(it as Hashtable<*, *>?) })
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch { viewModel.flowEvent.collect(FlowEventCollector<Any?>(this@DeliveryOthersActivity)) }

        // This runs after the observer and collector are in place, so the first content and any
        // event it sends find them ready. With neither extra present, the list is empty.
        viewModel.initOthers(readCategories(intent))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forgets the shown type, so the new list's first content replaces the fragment even when
        // its type matches.
        shownType = -1
        viewModel.initOthers(readCategories(intent))
    }

    private fun readCategories(intent: Intent): List<DeliveryCategory> {
        val keys = ArrayList<CategoryKey>()
        // When both extras are present, the list comes first and the single key is appended after
        // it.
        intent.getStringExtra(KEY_DAILY_OTHERS)?.let { keys.addAll(Gson().fromJson<List<CategoryKey>>(it, ContentListTypeToken().type)) }
        intent.getStringExtra(KEY_FRAGMENT)?.let { keys.add(Gson().fromJson(it, CategoryKey::class.java)) }
        return keys.map { DeliveryCategory(it.categoryCode, it.type) }
    }

    private fun showContent(content: Hashtable<*, *>?) {
        content ?: return
        binding.txtCategoryTitle.text = content["category_name"] as String? ?: ""
        binding.txtSubtitle.text = content["subject_name"] as String? ?: ""
        binding.txtUnitTitle.text = content["unit_name"] as String? ?: ""
        // item_count_unit wins over item_count. For example, content_index 3 with item_count_unit
        // 10 shows "3/10". With no index it shows "/10", and with no count the text is blank.
        val count = content["item_count_unit"] ?: content["item_count"]
        binding.txtUnitCount.text = if (count != null) "${content["content_index"] ?: ""}/$count" else ""
        binding.containerUnit.visibility = if (content["unit_code"] != null) View.VISIBLE else View.GONE
        // The labels above are updated first. A missing or non-numeric type then leaves the
        // current fragment as it is.
        val type = (content["type"] as String?)?.toIntOrNull() ?: return
        // Only a change of type rebuilds the fragment. Contents of one type reuse it.
        if (type != shownType) {
            shownType = type
            showFragment(fragmentOf(type))
        }
    }

    /** The fragment (in com.callalin.delivery.view) that shows a ui type. */
    private fun fragmentOf(type: Int): String = when (type) {
        UI_TYPE_1, UI_TYPE_10 -> "DeliveryPrayFragment"
        UI_TYPE_3 -> "DeliveryIdiomFragment"
        UI_TYPE_4 -> "DeliveryFourWordFragment"
        UI_TYPE_5 -> "DeliveryPatternFragment"
        UI_TYPE_6 -> "DeliveryFunFragment"
        UI_TYPE_7 -> "DeliveryTalkFragment"
        UI_TYPE_8 -> "DeliverySoundFragment"
        UI_TYPE_9, UI_TYPE_11 -> "DeliveryEmotionStepOneFragment"
        else -> "DeliveryEtcFragment"
    }

    /** Built by name through the fragment factory, as a restored fragment is. */
    private fun showFragment(name: String) {
        // The class must exist under that name with a public no-argument constructor, or
        // instantiate throws.
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, "com.callalin.delivery.view.$name")
        // This allows state loss, so content arriving after the state is saved does not throw.
        // Such a change may be missing after a restore.
        supportFragmentManager.beginTransaction().replace(R.id.container_fragment, fragment).commitAllowingStateLoss()
    }

    /**
     * Types 9 and 11 share the step-one fragment and the emotionDone path.
     */
    private fun isEmotionType(type: Int) = type == UI_TYPE_9 || type == UI_TYPE_11

    private fun showUnitDialog() {
        val content = viewModel.content.value ?: return
        // Without a numeric category code, no dialog opens.
        val categoryCode = content["category_code"]?.toIntOrNull() ?: return
        DialogSelectList().apply {
            // -1 stands for "no unit selected" when the content has no numeric unit code.
            setDatas(categoryCode, content["category_name"] ?: "", content["unit_code"]?.toIntOrNull() ?: -1)
            onDismiss = { unitCode -> viewModel.onUnitChanged(unitCode) }
        }.show(supportFragmentManager, "DialogSelectList")
    }

    /** The list of deliveries to open by hand; its setting row leads on to the delivery settings. */
    private fun showSelectDelivery() {
        DialogSelectDelivery().apply {
            // Any dismiss code other than SETTING just closes the list.
            addDismissListener { code, _ ->
                if (code == DialogSelectDelivery.SETTING) DialogDeliverySetting().show(supportFragmentManager, "DialogDeliverySetting")
            }
        }.show(supportFragmentManager, "DialogSelectDelivery")
    }

    fun handleEvent(event: DeliveryOthersViewModel.ViewEvent) {
        when (event) {
            // Prev/next ("move") only counts towards an ad; otherwise the category is finished.
            is DeliveryOthersViewModel.ViewEvent.CategoryEvent -> if (event.extra != "move") {
                // Reset so the next category's fragment is built fresh, even if it has the same
                // type.
                shownType = -1
                viewModel.loadNextCategory(false)
            }
            is DeliveryOthersViewModel.ViewEvent.CategoryEndEvent -> finishDone()
            is DeliveryOthersViewModel.ViewEvent.AllDoneEvent -> finishDone()
            is DeliveryOthersViewModel.ViewEvent.EmotionEvent -> {
                playLottie(event.startRes, event.repeatRes)
                val unitCode = event.unitCode
                if (unitCode != null) {
                    // An emotion was picked: its verse is shown in the second step.
                    viewModel.setNextEmotionStep(unitCode)
                    // Type 11 gets its own second step, and type 9 gets the other one. shownType
                    // is left unchanged.
                    showFragment(if (shownType == UI_TYPE_11) "DeliveryEmotionStepTwo11Fragment" else "DeliveryEmotionStepTwoFragment")
                } else {
                    // No unit picked: the category ends and the next one loads.
                    shownType = -1
                    viewModel.loadNextCategory(false)
                }
            }
        }
    }

    private fun playLottie(startRes: Int, repeatRes: Int) {
        try {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.setAnimation(startRes)
            binding.lottieView.removeAllAnimatorListeners()
            // A single animation plays twice, the emotion pair's start once; then the overlay goes,
            // uncovering the step it leads to.
            binding.lottieView.addAnimatorListener(LottieAnimatorListener(AtomicReference(if (repeatRes == -1) 1 else 2), this))
            binding.lottieView.playAnimation()
        } catch (e: Exception) {
            // Any failure while setting up the animation hides the overlay instead of crashing. No
            // listener then runs.
            binding.lottieView.visibility = View.GONE
        }
    }

    private fun finishDone() {
        // Both end events finish the same way, with delivery_done set for the caller.
        setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        finish()
    }

    /** The scroll hint over the content, shown while more content lies below. */
    fun showScrollLottie(show: Boolean) {
        binding.lottieScroll.visibility = if (show) View.VISIBLE else View.GONE
        // Cancelled when hidden, so the hint does not keep running out of sight.
        if (show) binding.lottieScroll.playAnimation() else binding.lottieScroll.cancelAnimation()
    }

    /** The talk quiz was answered: right moves on to the second step; either way the O/X mark shows. */
    fun talkNextStepTwo(correct: Boolean) {
        // A wrong answer keeps the current step and only shows the X mark.
        if (correct) viewModel.setStep(STEP_TWO)
        binding.layoutLottieTalk.visibility = View.VISIBLE
        // The overlay plays the right (O) or wrong (X) mark once, then hides.
        binding.lottieTalk.setAnimation(if (correct) R.raw.ox1_o else R.raw.ox1_x)
        // Cleared first, so repeated answers do not stack hide listeners.
        binding.lottieTalk.removeAllAnimatorListeners()
        binding.lottieTalk.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { binding.layoutLottieTalk.visibility = View.GONE }
        })
        binding.lottieTalk.playAnimation()
    }

    /**
     * UI_TYPE_2 has no branch in fragmentOf, so it shows DeliveryEtcFragment.
     */
    companion object {
        const val KEY_DAILY_OTHERS = "KEY_DAILY_OTHERS"
        const val KEY_FRAGMENT = "KEY_FRAGMENT"
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val UI_TYPE_1 = 1
        const val UI_TYPE_2 = 2
        const val UI_TYPE_3 = 3
        const val UI_TYPE_4 = 4
        const val UI_TYPE_5 = 5
        const val UI_TYPE_6 = 6
        const val UI_TYPE_7 = 7
        const val UI_TYPE_8 = 8
        const val UI_TYPE_9 = 9
        const val UI_TYPE_10 = 10
        const val UI_TYPE_11 = 11
    }
}

/*
 * Shows a sentence-ordering quiz as two speech bubbles: the main sentence and its first example,
 * with a word-picking quiz container below. Each emission of viewModel.content rebuilds the
 * bubbles and starts the quiz on one of them. The stored KEY_TALK_UP_DOWN value decides which one
 * is quizzed, and a random value picks either. onAnswerChanged copies each partial answer into the
 * quizzed bubble and reports the final result to the hosting DeliveryOthersActivity.
 * viewModel.step switches between quiz mode and download/share mode, while the hint and remove
 * buttons edit the quiz container's answer state directly.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.DeliveryOthersActivity
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryTalkBinding
import com.callalin.delivery.databinding.ItemDialogAnimalBinding
import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import java.util.ArrayList
import java.util.Hashtable
import java.util.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.PrefsStore
import lib.page.core.SpanTagFormatter
import lib.page.core.dp
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryTalkFragment: DeliveryFragment() {
    companion object {
        /**
         * DOWN_DIALOG and UP_DIALOG are also the tags stored on bubble roots, so keyUpAndDown can
         * be compared with a bubble's tag to find the quizzed one.
         */
        const val DOWN_DIALOG = 0
        const val UP_DIALOG = 1

        /**
         * A stored RANDOM_DIALOG is never kept in keyUpAndDown; it is replaced by
         * Random().nextInt(2), which gives 0 or 1, that is DOWN_DIALOG or UP_DIALOG.
         */
        const val RANDOM_DIALOG = 2
        const val KEY_TALK_UP_DOWN = "KEY_TALK_UP_DOWN"
    }

    /**
     * Scoped to the host activity, so content and step are shared with it and with anything else
     * using the same activity's view model.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryTalkBinding

    /**
     * Its parity picks the look and tag of the next bubble inflateAnimalDialog builds: odd gives
     * UP_DIALOG, even gives DOWN_DIALOG.
     */
    var animalDialogCount = 1
    /**
     * Holds bubble bindings in the order they were added; onAnswerChanged treats the last one as
     * the point to check the finished answer.
     */
    var viewArray = ArrayList<ItemDialogAnimalBinding>()
    /**
     * Holds DOWN_DIALOG or UP_DIALOG, the tag of the bubble currently being quizzed.
     */
    var keyUpAndDown = DOWN_DIALOG
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDeliveryTalkBinding>(inflater, R.layout.fragment_delivery_talk, container, false).apply {
            lifecycleOwner = this@DeliveryTalkFragment
        }
        // The three setup calls register observers and listeners on the freshly inflated binding,
        // so they must run after the inflate above.
        observeContent()
        initListeners()
        btnOnClick()
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

    }

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) { _response ->
            var response = PrefsStore.getInt(DOWN_DIALOG, KEY_TALK_UP_DOWN)
            // Chosen again on every content emission, so with the random setting the quizzed
            // bubble can change each time new content arrives.
            if (response == RANDOM_DIALOG){
                response = Random().nextInt(2)
            }

            keyUpAndDown = response
            // Clears the previous bubbles, their bindings and the counter before rebuilding.
            // Without this, old bindings would stay in viewArray and the new main bubble would not
            // start at an odd count.
            binding.layoutMain.removeAllViews()
            viewArray.clear()
            animalDialogCount = 1

            // Puts the screen back into quiz mode for the new content.
            viewModel.setStep(DeliveryOthersActivity.STEP_ONE)
            var main_content = _response?.get("main_content") ?: ""
            var meaning = _response?.get("meaning") ?: ""

            // If main_content is missing or empty, nothing is drawn and the layout stays empty.
            if (main_content.isNotEmpty()) {
                CLog.d("GHLEE","keyUpAndDown - > " + keyUpAndDown)
                // The main bubble is always added first at count 1, so it is tagged UP_DIALOG, and
                // checkExample tags the example DOWN_DIALOG. The boolean passed to each call makes
                // the remove icon appear only on the quizzed bubble.
                if (keyUpAndDown == UP_DIALOG) {
                    binding.layoutMain.addView(inflateAnimalDialog(main_content, meaning, true))

                    // The non-null assertion holds here because a null _response would have given
                    // an empty main_content.
                    checkExample(_response!!, false)

                    binding.containerQuizExample.setQuiz(main_content, meaning, ::onAnswerChanged)
                }else{
                    binding.layoutMain.addView(inflateAnimalDialog(main_content, meaning, false))
                    checkExample(_response!!, true)

                    var ans = _response.get("example1") ?: ""
                    var anst = _response.get("example1_meaning") ?: ""
                    // If example1 is empty, checkExample adds no second bubble and the quiz is
                    // started on an empty sentence.
                    binding.containerQuizExample.setQuiz(ans, anst, ::onAnswerChanged)
                }

                val categoryName = _response!!.get("category_name") ?: ""
                binding.textShare.setText(categoryName)

                // Called on every content emission, after the bubbles exist, because the step
                // observer looks them up through viewArray.
                observeStep()

                // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
                // fragment's lifecycle ends.
                lifecycleScope.launch(Dispatchers.IO) { TalkObserveContentJob(this@DeliveryTalkFragment).execute() }

            }

        }
    }

    /**
     * Re-reads the quiz setting and applies it to the existing bubbles without rebuilding them. It
     * restores each bubble's original sentence, highlights the newly quizzed one and shows only
     * its remove icon, then restarts the quiz on that sentence.
     */
    fun updateDifficultyButton() {
        viewModel.setStep(1)

        var response = PrefsStore.getInt(DOWN_DIALOG, KEY_TALK_UP_DOWN)
        if (response == RANDOM_DIALOG){
            response = Random().nextInt(2)
        }

        keyUpAndDown = response

        val _response = viewModel.content.value

        if (_response != null) {

            // Inside this loop, binding is the bubble's binding and shadows the fragment's binding
            // field. From the check below onward, binding again means the fragment layout.
            for (binding in viewArray){

                if (binding.root.tag == UP_DIALOG) {
                    binding.txtMain.setText(_response?.get("main_content"))
                }else{
                    binding.txtMain.setText(_response?.get("example1"))
                }

                if (binding.root.tag == keyUpAndDown) {
                    binding.imgRemove.visibility=View.VISIBLE

                    binding.txtMain.setTextColor(resources.getColor(R.color.color_review_count,null))
                }else {
                    binding.txtMain.setTextColor(resources.getColor(R.color.talk_main_theme2,null))
                    binding.imgRemove.visibility=View.GONE
                }
            }

            CLog.d("GHLEE","keyUpAndDown -> " + keyUpAndDown)
            if (keyUpAndDown == UP_DIALOG) {

                // These lambdas log and then forward, so they behave the same as passing
                // ::onAnswerChanged as observeContent does.
                binding.containerQuizExample.setQuiz(
                    _response?.get("main_content") ?: "",
                    _response?.get("meaning") ?: ""
                ) { spanable, isEnd ->
                    CLog.e("onAnswerChanged: H")
                    onAnswerChanged(spanable, isEnd)
                }
            }else {
                binding.containerQuizExample.setQuiz(
                    _response?.get("example1") ?: "",
                    _response?.get("example1_meaning") ?: ""
                ) { spanable, isEnd ->
                    CLog.e("onAnswerChanged: I")
                    onAnswerChanged(spanable, isEnd)
                }
            }
        }
    }

    /**
     * STEP_ONE shows the quiz and hint. Any other step hides them, shows download and share, and
     * returns the quizzed bubble to its original sentence in the normal color, replacing the
     * partial answer written by onAnswerChanged.
     */
    fun observeStep(){
        viewModel.step.observe(viewLifecycleOwner){
            if (it == DeliveryOthersActivity.STEP_ONE) {
                binding.btnHint.visibility = View.VISIBLE
                binding.containerQuizExample.visibility = View.VISIBLE
                binding.btnFunDownload.visibility = View.GONE
                binding.btnFunShare.visibility = View.GONE

            }else{
                binding.btnFunDownload.visibility = View.VISIBLE
                binding.btnFunShare.visibility = View.VISIBLE
                binding.btnHint.visibility = View.GONE
                binding.containerQuizExample.visibility = View.GONE

                for (binding in viewArray){
                    if (binding.root.tag == keyUpAndDown) {
                        binding.imgRemove.visibility=View.GONE
                        binding.txtMain.setTextColor(resources.getColorStateList(R.color.talk_main_theme2,null))
                        if (binding.root.tag == UP_DIALOG) {
                            binding.txtMain.setText(viewModel.content.value?.get("main_content"))
                        }else{
                            binding.txtMain.setText(viewModel.content.value?.get("example1"))
                        }
                    }

                }
            }
        }
    }
    fun initListeners() {

        binding.btnHint.onThrottleClick {
            // Clears chosen words from the first wrong one on, then fills the first blank with its correct word
            val containerQuizExample = binding.containerQuizExample
            // Ends up as the first position whose chosen word is not correct. For original A B C
            // with answers A C _, index 1 differs, C is cleared, so index 1 becomes blank and
            // hintIndex is 1.
            var hintIndex = 0
            for (index in 0 until containerQuizExample.mSplitCount) {
                if (!TextUtils.equals(containerQuizExample.mOriginalList[index], containerQuizExample.mAnswerMap[index])) {
                    // Walks mAnswerOrder from the end so removeAt does not shift entries that are
                    // still to be visited. selectedExampleViews is removed at the same index because it
                    // runs parallel to mAnswerOrder.
                    for (orderIndex in containerQuizExample.mAnswerOrder.size - 1 downTo 0) {
                        val wordIndex = containerQuizExample.mAnswerOrder[orderIndex]
                        if (wordIndex >= index) {
                            // The blank marker must match the container's spellingQuiz setting,
                            // or later equality checks will not find the blank.
                            containerQuizExample.mAnswerMap[wordIndex] = if (containerQuizExample.spellingQuiz) " _ " else "___"
                            containerQuizExample.mAnswerOrder.removeAt(orderIndex)
                            containerQuizExample.selectedExampleViews.removeAt(orderIndex)
                        }
                    }
                    containerQuizExample.updateAnswerText()
                    containerQuizExample.updateViewStates()
                }
                if (TextUtils.equals(containerQuizExample.mAnswerMap[index], if (containerQuizExample.spellingQuiz) " _ " else "___")) {
                    hintIndex = index
                    break
                }
            }

            // The hint is applied only while some open position is still blank, so it does nothing
            // once every open slot holds a word.
            var hasBlank = false
            for (blankIndex in containerQuizExample.mOpenIndexList) {
                if (TextUtils.equals(containerQuizExample.mAnswerMap[blankIndex], if (containerQuizExample.spellingQuiz) " _ " else "___")) {
                    hasBlank = true
                    break
                }
            }
            if (hasBlank) {
                val word = containerQuizExample.mOriginalList[hintIndex]
                var wordView: TextView? = null
                // The loop does not break, so if several enabled word views carry the same text,
                // the last one wins. Disabled views are skipped.
                for (view in containerQuizExample.exampleViews) {
                    if (TextUtils.equals(view.text.toString(), word) && view.isEnabled) {
                        wordView = view
                    }
                }
                if (wordView != null) {
                    containerQuizExample.fillBlank(wordView, word)
                }
            }
        }

        // canScrollVertically(1) is false once the content is scrolled to the bottom, and the
        // activity is then told to hide its scroll animation. The cast requires the host to be
        // DeliveryOthersActivity, or it throws ClassCastException.
        binding.layoutFunScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!v.canScrollVertically(1)) {
                CLog.d("GHLEE","최하단임")
                (activity as DeliveryOthersActivity).showScrollLottie(false)
            }
        }
    }

    /**
     * Both buttons start their coroutine on the main dispatcher in lifecycleScope. Share also
     * passes along the clicked view.
     */
    fun btnOnClick(){
        binding.btnFunDownload.onThrottleClick{
            lifecycleScope.launch(Dispatchers.Main){
                TalkImageSaveCoroutine(this@DeliveryTalkFragment)()
            }
        }

        binding.btnFunShare.onThrottleClick {talkView->
            lifecycleScope.launch(Dispatchers.Main){
                TalkViewSaveCoroutine(this@DeliveryTalkFragment, talkView)()
            }
        }
    }

    /**
     * Resets animalDialogCount to 0 so the example bubble is built at an even count and gets the
     * DOWN_DIALOG tag and right-aligned style. isRemove decides whether its remove icon stays
     * visible.
     */
    fun checkExample(data: Hashtable<String, String>, isRemove: Boolean){
        var example1 = ""
        var example1Mean = ""

        animalDialogCount = 0
        example1 = data.get("example1") ?: ""
        example1Mean = data.get("example1_meaning") ?: ""
        if(example1.isNotEmpty()){
            binding.layoutMain.addView(inflateAnimalDialog(example1, example1Mean, isRemove))
        }
    }
    /**
     * Builds one bubble, styles it by the parity of animalDialogCount, adds its binding to
     * viewArray and advances the counter. For example, the first call after a reset to 1 makes an
     * owl bubble tagged UP_DIALOG and leaves the count at 2.
     */
    fun inflateAnimalDialog(main: String, mean: String, isRemove: Boolean): View {
        val layout = ItemDialogAnimalBinding.inflate(layoutInflater).apply {
            // Forcing LTR makes Gravity.END below always mean the right edge, whatever the locale
            // direction.
            root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        if (animalDialogCount % 2 == 1) {
            layout.lottieDialog.setAnimation(R.raw.owl_lottie)
            layout.bgDialog.setBackgroundResource(R.drawable.bg_delivery_purple)

            layout.root.tag = UP_DIALOG
        }else{
            layout.root.tag = DOWN_DIALOG
            layout.lottieDialog.setAnimation(R.raw.penguin)
            layout.lottieDialog.scaleX = 1.8f
            layout.lottieDialog.scaleY = 1.8f
            layout.lottieDialog.scrollY = 24.dp

            // These casts require the bubble's views to sit directly inside a FrameLayout;
            // otherwise they throw ClassCastException.
            val imgParam = layout.lottieDialog.layoutParams as FrameLayout.LayoutParams
            imgParam.gravity = Gravity.END
            val param = layout.bgDialog.layoutParams as FrameLayout.LayoutParams
            param.gravity = Gravity.END
            layout.bgDialog.setBackgroundResource(R.drawable.bg_delivery_blue)
        }

        if (!isRemove){
            layout.imgRemove.visibility = View.GONE
        }
        layout.imgTts.setImageResource(R.drawable.icon_tts_theme2)
        layout.txtMain.text = main
        // The quizzed bubble gets the highlight color and the other bubble the normal one.
        // updateDifficultyButton and observeStep later change these colors on the same bindings.
        if (layout.root.tag == keyUpAndDown) {
            layout.txtMain.setTextColor(layout.txtMain.resources.getColorStateList(R.color.color_review_count,null))
        }else {
            layout.txtMain.setTextColor(layout.txtMain.resources.getColorStateList(R.color.talk_main_theme2,null))
        }
        layout.txtMean.text = mean
        layout.txtMean.setTextColor(layout.txtMean.resources.getColorStateList(R.color.delivery_text_tts_light_theme2,null))
        layout.layoutDialog.onThrottleClick(TalkDialogClickListener(layout, main))
        // The remove icon takes back the last chosen word through deleteAction; its Boolean result
        // is ignored here.
        layout.imgRemove.onThrottleClick {
            deleteAction()
        }

        viewArray.add(layout)
        animalDialogCount++
        return layout.root
    }

    /**
     * Switches the layout between two states. ok=true shows the buttons and strips background,
     * margins and padding. ok=false shows the logo and share label, hides the buttons and adds
     * padding and background. It then suspends until ScreenGoneCoroutine completes the deferred,
     * or until the caller is cancelled.
     */
    override suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        if (ok) {
            binding.apply {
                imageLogo.visibility = View.GONE
                btnFunDownload.visibility = View.VISIBLE
                btnFunShare.visibility = View.VISIBLE
                layoutFunMain.background = null
                textShare.visibility = View.GONE
                lineShare.visibility = View.GONE
                val params = layoutFunMain.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = 0.dp
                params.topMargin = 0.dp
                params.bottomMargin = 0.dp
                params.rightMargin = 0.dp
                layoutFunMain.setPadding(0, 0, 0, 0)
            }
        }else{
            binding.apply {
                imageLogo.visibility = View.VISIBLE
                btnFunDownload.visibility = View.GONE
                btnFunShare.visibility = View.GONE

                layoutFunMain.setPadding(20.dp, 20.dp, 20.dp, 0)
                layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
                textShare.visibility = View.VISIBLE
                lineShare.visibility = View.VISIBLE
            }
        }


        val deferred = CompletableDeferred<Bitmap?>()
        lifecycleScope.launch(Dispatchers.Main) {
            ScreenGoneCoroutine(ok, deferred, this@DeliveryTalkFragment)()
        }

        return deferred.await()


    }

    /**
     * Returns true when a word was taken back, and false with no change when nothing had been
     * chosen.
     */
    fun deleteAction(): Boolean{
        var isIntended = false
        val containerQuizExample = binding.containerQuizExample

        // Takes back the last chosen word
        if (containerQuizExample.mAnswerOrder.size > 0) {
            isIntended = true
            val pLastIdx = containerQuizExample.mAnswerOrder.size - 1
            val lastWordIndex = containerQuizExample.mAnswerOrder[pLastIdx]
            // Uses the same spellingQuiz-dependent blank marker as the hint button, so the slot
            // counts as blank again.
            containerQuizExample.mAnswerMap[lastWordIndex] = if (containerQuizExample.spellingQuiz) " _ " else "___"
            containerQuizExample.mAnswerOrder.removeAt(pLastIdx)
            // Drops the last view, matching the removal from mAnswerOrder, because the two lists
            // run in parallel.
            containerQuizExample.selectedExampleViews.removeAt(containerQuizExample.selectedExampleViews.size - 1)
            containerQuizExample.updateAnswerText()
            containerQuizExample.updateViewStates()
        }else{
            isIntended = false
        }

        return isIntended
    }

    /**
     * Called by the quiz container after each change. It writes the answer into the bubble whose
     * tag matches keyUpAndDown and, once isEnd is true, compares it with the quizzed sentence.
     */
    fun onAnswerChanged(answer: SpannableStringBuilder, isEnd:Boolean){
        CLog.d("onAnswerChanged: ")
        CLog.d("GHLEE","answer -> " + answer)
        for (binding in viewArray) {
            var exampleTxt: String = if (keyUpAndDown == UP_DIALOG){
                viewModel.content.value?.get("main_content").toString()
            }else{
                viewModel.content.value?.get("example1").toString()
            }
            if (binding.root.tag == keyUpAndDown){
                binding.txtMain.setText(answer)
            }


            // On completion, both strings go through SpanTagFormatter.stripTags and are trimmed
            // before comparison, so tag markup and surrounding whitespace do not affect the
            // result.
            if (isEnd && binding === viewArray.last()){
                val answerTxt = SpanTagFormatter.stripTags(answer.toString())
                val mainTxt = SpanTagFormatter.stripTags(exampleTxt)
                // The outcome goes to the activity as talkNextStepTwo(true) for a match and
                // talkNextStepTwo(false) otherwise.
                if (TextUtils.equals(answerTxt.trim(), mainTxt.trim())){
                    // 성공 처리
                    CLog.d("GHLEE","정답")
                    (activity as DeliveryOthersActivity).talkNextStepTwo(true)
                }else{
                    (activity as DeliveryOthersActivity).talkNextStepTwo(false)
                }
            }
        }


    }
}

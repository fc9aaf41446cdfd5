/*
 * Collects the counsel response screen's side effects and turns each one into a UI action. These
 * actions cover navigation between the counsel screens, finishing the activity, toasts, image
 * download or share, evaluation animations with analytics events, opinion submission and
 * scrolling. It works directly on the fragment's binding views, nav controller and view model, and
 * uses the passed view only for its window token. The type parameter T is not used by any member.
 * Effects with no branch, and evaluate modes other than SoSo, Good and Best, are ignored.
 */
package net.melsara.ai.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.R
import net.melsara.ai.data.model.EvaluateMode

internal class CounselResponseFragmentOnViewCreatedClosure2x1<T>(private val fragment: CounselResponseFragment, private val view: View): FlowCollector<CounselResponseViewModel.SideEffect> {
    override suspend fun emit(effect: CounselResponseViewModel.SideEffect) {
        when (effect) {
            CounselResponseViewModel.SideEffect.Finish -> {
                fragment.requireActivity().finish()
            }
            is CounselResponseViewModel.SideEffect.PopBackstack -> {
                // For another counsel, the back stack is popped to the request counsel
                // destination, which stays on the stack because inclusive is false.
                val anotherCounsel = effect.isAnotherCounsel
                if (anotherCounsel) {
                    // popBackStack returns false when that destination is not on the back stack,
                    // and in that case a new navigation to it is made instead.
                    if (!fragment.findNavController().popBackStack(R.id.requestCounselFragment, false)) {
                        fragment.findNavController().navigate(CounselResponseFragmentDirections.actionCounselResponseFragmentToRequestCounselFragment())
                    }
                } else if (!fragment.findNavController().popBackStack()) {
                    fragment.requireActivity().finish()
                }
            }
            is CounselResponseViewModel.SideEffect.NavigateToRequestAnotherCounsel -> {
                // The counsel JSON and last id from the effect are passed on as navigation
                // arguments to the next screen.
                fragment.findNavController().navigate(CounselResponseFragmentDirections.actionCounselResponseFragmentToRequestAnotherCounselFragment(effect.counselJson, effect.lastId))
            }
            CounselResponseViewModel.SideEffect.ShowQuestionHistory -> {
                fragment.findNavController().navigate(CounselResponseFragmentDirections.actionCounselResponseFragmentToQuestionHistoryFragment())
            }
            is CounselResponseViewModel.SideEffect.ShowToast -> {
                Toast.makeText(fragment.activity, effect.text, Toast.LENGTH_SHORT).show()
            }
            CounselResponseViewModel.SideEffect.DownloadImage -> {
                fragment.downloadImage()
            }
            CounselResponseViewModel.SideEffect.ShareImage -> {
                fragment.shareImage()
            }
            is CounselResponseViewModel.SideEffect.ClickEvaluate -> {
                // Each rating sends its own analytics event and then animates its matching image
                // and Lottie view. The last argument rises with the rating: 1 for SoSo, 2 for Good
                // and 3 for Best.
                when (effect.evaluateMode) {
                    EvaluateMode.SoSo -> {
                        EventLogger.sendEventLog("click_gpt_rate_soso")
                        fragment.playingEvaluateLottie(fragment.binding.imgSoso, fragment.binding.lottieSoso, 1)
                    }
                    EvaluateMode.Good -> {
                        EventLogger.sendEventLog("click_gpt_rate_good")
                        fragment.playingEvaluateLottie(fragment.binding.imgGood, fragment.binding.lottieGood, 2)
                    }
                    EvaluateMode.Best -> {
                        EventLogger.sendEventLog("click_gpt_rate_best")
                        fragment.playingEvaluateLottie(fragment.binding.imgBest, fragment.binding.lottieBest, 3)
                    }
                    else -> Unit
                }
            }
            CounselResponseViewModel.SideEffect.SubmitOpinion -> {
                CLog.d("JDOE", "submitOpinion ${fragment.binding.editOpinion.text}")
                // An empty opinion returns from emit early, so nothing is saved, the keyboard
                // stays up and the opinion field stays visible.
                if (fragment.binding.editOpinion.text.toString().length == 0) return
                // The text is saved with null as the first argument. The keyboard is then hidden
                // using this view's window token, and the opinion field is swapped for the done
                // field.
                fragment._viewModel.saveEvaluateQuestion(null, fragment.binding.editOpinion.text.toString())
                val inputManager = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                fragment.binding.fieldEvalutateOpinon.visibility = View.GONE
                fragment.binding.fieldEvalutateDone.visibility = View.VISIBLE
            }
            is CounselResponseViewModel.SideEffect.InsertMyContent -> {
                fragment.showSnackBar(effect)
            }
            is CounselResponseViewModel.SideEffect.NavigateToRequestFollowUpQuestion -> {
                val counselJson = effect.counselJson
                // The follow-up question dialog receives the same counsel JSON and last id pair
                // that the another-counsel navigation uses.
                fragment.findNavController().navigate(CounselResponseFragmentDirections.actionCounselResponseFragmentToRequestFollowUpQuestionDialogFragment(counselJson, effect.lastId))
            }
            is CounselResponseViewModel.SideEffect.NavigateToRequestReselectCounselor -> {
                fragment.findNavController().navigate(CounselResponseFragmentDirections.actionCounselResponseFragmentToReselectCounselorDialogFragment(effect.counselJson, effect.typedStyleJson))
            }
            CounselResponseViewModel.SideEffect.GoToTop -> {
                fragment.binding.scroll.smoothScrollTo(0, 0)
            }
            CounselResponseViewModel.SideEffect.ClickReport -> {
                // Report opens the opinion field and hides the evaluate buttons. A later non-empty
                // SubmitOpinion hides the opinion field again and shows the done field.
                fragment.binding.fieldEvalutateOpinon.visibility = View.VISIBLE
                fragment.binding.fieldEvalutateBtn.visibility = View.GONE
            }
            else -> Unit
        } 
    }
}

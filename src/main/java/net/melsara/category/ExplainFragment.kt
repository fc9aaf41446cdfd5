/*
 * Shows the explanation page for one of two subjects, picked by the boolean argument
 * "isAffirmaton", which is read as true when it is missing. onViewCreated first asks the
 * activity-scoped ExplainViewModel to load that subject. It then sets the title, background image
 * and, for "kr" packages, a subtitle. Last, it collects the matching StateFlow and fills the
 * explanation text views. Because the view model belongs to the activity, both fragment instances
 * share it, and each reads only its own flow.
 */
package net.melsara.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.util.Extensitons.repeatOnStarted
import net.melsara.R
import net.melsara.databinding.FragmentExplainBinding

@AndroidEntryPoint
class ExplainFragment : Hilt_ExplainFragment() {

    /**
     * Assigned in onCreateView; binding throws if it is read before that.
     */
    var _binding: FragmentExplainBinding? = null
    val binding get() = _binding!!
    val viewModel: ExplainViewModel by activityViewModels<ExplainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExplainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading runs asynchronously, so this only starts the request; the result reaches the
        // views through the flow collected below.
        viewModel.getSubjectData(arguments?.getBoolean("isAffirmaton", true) == true)

        // The same argument test repeats below, with the same default of true, so every branch
        // agrees on which subject this page shows.
        if (arguments?.getBoolean("isAffirmaton", true) == true) {
            binding.textSubjectTitle.text = resources.getString(R.string.affirmation)
            Glide.with(this)
                .load(R.drawable.explain_affirmation)
                .into(binding.imgBg)
        } else {
            binding.textSubjectTitle.text = resources.getString(R.string.quote)
            Glide.with(this)
                .load(R.drawable.explain_quote)
                .into(binding.imgBg)
        }
        // The Korean subtitle is set only when contains returns true for the package name with "kr"
        // and false; otherwise the subtitle keeps its layout text.
        if(context?.packageName?.let { it.contains("kr", false) } == true){
            if (arguments?.getBoolean("isAffirmaton", true) == true) {
                binding.textSubjectSubTitle.text = resources.getString(R.string.affirmation_kr)
            } else {
                binding.textSubjectSubTitle.text = resources.getString(R.string.quote_kr)
            }
        }

        repeatOnStarted {
            val subject = if (arguments?.getBoolean("isAffirmaton", true) == true) {
                viewModel.subjectAffirmation
            } else {
                viewModel.subjectQuote
            }
            // The StateFlow starts at null, so the text views get null (empty) text until the
            // record arrives; each later emission rewrites all eight fields.
            subject.collectLatest {
                binding.textExplain.text = it?.explanation
                binding.textHow1.text = it?.explanationHow1
                binding.textHow2.text = it?.explanationHow2
                binding.textHow3.text = it?.explanationHow3
                binding.textWho1.text = it?.explanationWho1
                binding.textWho2.text = it?.explanationWho2
                binding.textWho3.text = it?.explanationWho3
                binding.textWhat.text = it?.explanationWhat
            }
        }
    }

    companion object {
        /**
         * The key must match the one read in onViewCreated exactly; a mismatch would silently fall
         * back to the affirmation page.
         */
        fun newInstance(isAffirm: Boolean) = ExplainFragment().apply {
            arguments = bundleOf("isAffirmaton" to isAffirm)
        }
    }
}

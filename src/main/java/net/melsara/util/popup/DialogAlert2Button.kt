/*
 * Two-button confirmation dialog. newInstance stores the title and message in the fragment
 * arguments, onViewCreated reads them into the binding, and each button calls its listener method
 * before dismissing.
 */
package net.melsara.util.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.util.BaseCoreDialogFragment
import net.melsara.databinding.DialogAlert2ButtonBinding

/**
 * Alert with a title, a message and two buttons; the choice goes to the listener, then the dialog
 * dismisses itself.
 */
class DialogAlert2Button : BaseCoreDialogFragment() {

    interface ActionListener {
        fun actionYes()
        fun actionNo()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"

        /**
         * The texts go into arguments rather than fields because the fragment manager keeps
         * arguments when it recreates the fragment.
         */
        fun newInstance(title: String, content: String): DialogAlert2Button =
            DialogAlert2Button().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                }
            }
    }

    lateinit var binding: DialogAlert2ButtonBinding

    /**
     * The listener is kept only in this field and not in arguments, so a recreated dialog has
     * none, and the safe calls below then only dismiss.
     */
    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlert2ButtonBinding.inflate(inflater, container, false)
        // Clears the window's own background so that only the inflated layout is drawn. The dialog
        // is null when the fragment has no dialog window.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are missing the text is null, which the TextView shows as empty.
        binding.textTitle.text = arguments?.getString(KEY_TITLE)
        binding.textDes.text = arguments?.getString(KEY_CONTENT)
        binding.buttonOk.setOnClickListener {
            listener?.actionYes()
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            listener?.actionNo()
            dismiss()
        }
    }
}

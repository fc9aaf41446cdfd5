/*
 * Dialog fragment whose texts and icon come only from the arguments Bundle that newInstance writes
 * and onViewCreated reads back. Callers add plain lambdas through addOkListener and
 * addCancelListener. These lists live on the instance, not in the Bundle, so a fragment recreated
 * by the system gets its texts back but no listeners.
 */
package lib.page.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import lib.page.core.R
import lib.page.core.util.BaseCoreDialogFragment

/**
 * A dialog with a title, a content line, a message, an optional icon and OK/cancel buttons. Each
 * button runs its listeners, then closes the dialog.
 */
class DialogTwoButton : BaseCoreDialogFragment() {
    /**
     * Listeners run in registration order, and the same lambda added twice runs twice.
     */
    private val okListeners = mutableListOf<() -> Unit>()
    private val cancelListeners = mutableListOf<() -> Unit>()

    fun addOkListener(listener: () -> Unit) {
        okListeners.add(listener)
    }

    fun addCancelListener(listener: () -> Unit) {
        cancelListeners.add(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_two_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when no arguments were set, so build the dialog through
        // newInstance.
        val args = requireArguments()
        // A text left empty hides its line; the OK button keeps its layout text when none is given.
        fun setText(id: Int, text: String?) {
            val textView = view.findViewById<TextView>(id)
            textView.text = text
            textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        setText(R.id.text_title, args.getString(KEY_TITLE))
        setText(R.id.text_des, args.getString(KEY_CONTENT))
        setText(net.melsara.R.id.text_content, args.getString(KEY_MESSAGE))
        val icon = view.findViewById<ImageView>(R.id.img_icon)
        // getInt gives 0 for a missing key, the same as the default iconRes; either way the icon
        // is hidden.
        val iconRes = args.getInt(KEY_ICON)
        if (iconRes != 0) icon.setImageResource(iconRes) else icon.visibility = View.GONE
        val okButton = view.findViewById<TextView>(R.id.btn_ok)
        // let skips only null, so an empty okText still blanks the button.
        args.getString(KEY_OK_TEXT)?.let { okButton.text = it }
        okButton.setOnClickListener {
            okListeners.forEach { it() }
            // Unlike dismiss, dismissAllowingStateLoss does not throw when state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        // cancelListeners is private and runs only here, so closing the dialog any other way calls
        // none of them.
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            cancelListeners.forEach { it() }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_MESSAGE = "message"
        private const val KEY_OK_TEXT = "okText"
        private const val KEY_ICON = "iconRes"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            message: String? = null,
            okText: String? = null,
            iconRes: Int = 0,
        ): DialogTwoButton = DialogTwoButton().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
                putString(KEY_MESSAGE, message)
                putString(KEY_OK_TEXT, okText)
                putInt(KEY_ICON, iconRes)
            }
        }
    }
}

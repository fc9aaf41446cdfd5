/*
 * Dialog fragment that reads everything it shows from its arguments bundle: onCreateView inflates
 * the layout, and onViewCreated fills and wires the views. The ok listeners sit in an ordinary
 * list field, so an instance recreated by the system starts with none.
 */
package net.melsara.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import lib.page.core.util.BaseCoreDialogFragment
import net.melsara.R

/**
 * Confirmation with a title, a message, an optional extra line and icon, and ok/cancel buttons
 * (arguments "title", "desc", "extraDesc", "imgRes", "okStr", "cancelStr"); ok runs the listeners
 * added with addOkListener, then either button dismisses.
 */
class DialogDefaultButton : BaseCoreDialogFragment() {

    private val okListeners = mutableListOf<() -> Unit>()

    fun addOkListener(listener: () -> Unit) {
        okListeners.add(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background; the safe calls skip this when the fragment is not shown as
        // a dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_default_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments an empty bundle stands in, so every lookup below yields null or 0
        // instead of throwing.
        val args = arguments ?: Bundle()
        view.findViewById<TextView>(R.id.text_title).text = args.getString("title")
        view.findViewById<TextView>(R.id.text_des).text = args.getString("desc")
        view.findViewById<TextView>(R.id.text_extra).apply {
            text = args.getString("extraDesc")
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<ImageView>(R.id.img).apply {
            // A missing key reads as 0, which is not a valid resource id, so 0 means no icon:
            // nothing is set and the view is hidden.
            val imgRes = args.getInt("imgRes")
            if (imgRes != 0) setImageResource(imgRes)
            visibility = if (imgRes != 0) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.button_ok).apply {
            // Without okStr the label from the layout stays.
            args.getString("okStr")?.let { text = it }
            setOnClickListener {
                // Listeners run in the order added and before dismiss; if one throws, the rest and
                // the dismiss are skipped.
                okListeners.forEach { it() }
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.button_cancel).apply {
            args.getString("cancelStr")?.let { text = it }
            setOnClickListener { dismiss() }
        }
    }
}

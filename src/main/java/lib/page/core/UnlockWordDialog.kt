/*
 * Dialog for choosing an unlock word. onCreate inflates the layout and binds the views, and
 * onAttachedToWindow then uses them to reset the input, attach a new UnlockWordAdapter, switch the
 * locale, wire the buttons and text filter and load the adapter's data. Done runs applySelection,
 * which reads the key the adapter has selected, takes the typed word for "edit", reports both and
 * closes the dialog.
 */
package lib.page.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import lib.page.core.util.BaseCoreDialog
import net.melsara.setting.lockscreen.UnlockWordAdapter
import org.greenrobot.eventbus.EventBus

class UnlockWordDialog(context: Context) : BaseCoreDialog(context) {
    /**
     * These lateinit views are bound in onCreate; onAttachedToWindow and hideKeyboard read them,
     * so they must run after it.
     */
    lateinit var layoutTitle: LinearLayout
    lateinit var textTitle: TextView
    lateinit var recyclerList: RecyclerView
    /**
     * Replaced with a new instance each time the dialog is attached to a window.
     */
    lateinit var adapter: UnlockWordAdapter

    lateinit var layoutUnlockEdit: LinearLayout
    lateinit var editUserInput: EditText
    lateinit var buttonCancel: Button
    lateinit var buttonDone: Button

    /**
     * Optional; while it is null applySelection still posts the event and closes.
     */
    var onUnlockListener: Callback? = null

    /** Gets the chosen key ("happy", "unlock" or "edit") and the word it shows. */
    interface Callback {
        fun onOkButtonStringChanged(okButtonString: String, defaultOkButtonString: String)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        textTitle.setText(net.melsara.R.string.title_unlock_word)

        // The input is cleared on every attach.
        editUserInput.setText("")

        adapter = UnlockWordAdapter(this, getContext())
        recyclerList.adapter = adapter

        // Switches both the app resources and the JVM default locale to
        // BaseApplication2.mConstants.locale. A failure is only logged, so the dialog still opens.
        try {
            val resources: Resources = getContext().getResources()
            val configuration: Configuration = Configuration()
            configuration.locale = BaseApplication2.mConstants.locale
            Locale.setDefault(BaseApplication2.mConstants.locale)
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The keyboard is hidden before dismiss, while layoutTitle still has a window token.
        buttonCancel.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
        buttonDone.setOnClickListener { applySelection() }

        // setFilters replaces any filters from the layout, so six characters is the only cap on
        // the typed word.
        editUserInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))

        // Done needs a word while the own-word row is chosen.
        editUserInput.doAfterTextChanged {
            // Example: with "happy" selected Done stays enabled for blank text; with "edit"
            // selected "" disables it and "ab" enables it.
            buttonDone.isEnabled = adapter.getSelectedKey() != "edit" || !it.isNullOrBlank()
        }

        layoutTitle.setBackgroundColor(getContext().getColor(R.color.theme1_appbar))

        // Called after the adapter is set on the list so the loaded rows are shown.
        adapter.refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(net.melsara.R.layout.dialog_setting_unlock)

        layoutTitle = findViewById<View>(net.melsara.R.id.layout_title) as LinearLayout
        val iconTitle = findViewById<View>(net.melsara.R.id.icon_title) as ImageView
        textTitle = findViewById<View>(net.melsara.R.id.text_title) as TextView

        recyclerList = findViewById<View>(net.melsara.R.id.list) as RecyclerView
        layoutUnlockEdit = findViewById<View>(net.melsara.R.id.layout_unlock_eidt) as LinearLayout

        editUserInput = findViewById<View>(net.melsara.R.id.edit_user_input) as EditText
        buttonCancel = findViewById<View>(net.melsara.R.id.button_cancel) as Button
        buttonDone = findViewById<View>(net.melsara.R.id.button_done) as Button
    }

    /**
     * Hands the chosen key and its word (the typed one for "edit") to [onUnlockListener], posts it
     * for the lock screen's slider, and closes.
     */
    fun applySelection() {
        // With no selection Done does nothing and the dialog stays open.
        val key = adapter.getSelectedKey() ?: return
        // The elvis applies only to the else branch: a missing title falls back to the key itself,
        // so "happy" with no title gives "happy".
        val word = if (key == "edit") editUserInput.text.toString() else adapter.getSelectedTitle() ?: key
        onUnlockListener?.onOkButtonStringChanged(key, word)
        EventBus.getDefault().post(UnlockWordEvent(word))
        hideKeyboard()
        dismiss()
    }

    /**
     * Hides the soft keyboard using layoutTitle's window token, which only works while the dialog
     * is attached.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(layoutTitle.getWindowToken(), 0)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}

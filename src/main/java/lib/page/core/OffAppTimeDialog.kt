package lib.page.core

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.BaseCoreDialog
import net.melsara.setting.lockscreen.OffAppItemAdapter

/**
 * Picks how long the app stays off (a key of OffAppItemAdapter: "0", "10", "60", "180", "today").
 * Done hands the picked key to [onPickupListener], which stores it; cancel closes without a change.
 */
class OffAppTimeDialog(context: Context) : BaseCoreDialog(context) {
    interface Callback {
        fun onOffAppTimeoutSelected(key: String)
    }

    /**
     * Set this before the dialog is shown. If it is null, Done only closes the dialog.
     */
    var onPickupListener: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unlock-word dialog's layout without its own-word row.
        setContentView(net.melsara.R.layout.dialog_setting_unlock)
        findViewById<android.view.View>(net.melsara.R.id.layout_unlock_eidt).visibility = android.view.View.GONE

        findViewById<TextView>(net.melsara.R.id.text_title).setText(net.melsara.R.string.title_off_app)
        findViewById<android.view.View>(net.melsara.R.id.layout_title)
            .setBackgroundColor(context.getColor(R.color.theme1_appbar))

        val adapter = OffAppItemAdapter(context)
        findViewById<RecyclerView>(net.melsara.R.id.list).adapter = adapter
        adapter.refreshData()

        findViewById<android.view.View>(net.melsara.R.id.button_cancel).setOnClickListener { dismiss() }
        findViewById<android.view.View>(net.melsara.R.id.button_done).setOnClickListener {
            // The key is read when Done is tapped, so the row selected at that moment wins.
            // Without a listener the pick is dropped, but the dialog still closes.
            onPickupListener?.onOffAppTimeoutSelected(adapter.selectedKey)
            dismiss()
        }
    }
}

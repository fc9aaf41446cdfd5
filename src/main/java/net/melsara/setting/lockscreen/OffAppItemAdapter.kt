/*
 * Lists the off-app timeout choices as rows, with a check mark on the selected one. refreshData
 * rebuilds the key list and the key-to-title map from five fixed keys and the items_off_app string
 * array. On first use it then selects the timeout stored in AppPreferences. A row tap sets the
 * selected key and refreshes, which rebinds every row so only the matching one shows its check.
 * Callers read the choice through selectedKey and selectedTitle.
 */
package net.melsara.setting.lockscreen

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.page.core.AppPreferences
import lib.page.core.util.EventLogger

import net.melsara.R

class OffAppItemAdapter(context: Context) : RecyclerView.Adapter<OffAppItemAdapter.ViewHolder>() {
    var mContext: Context
    var mList = mutableListOf<String>()
    /**
     * Empty until refreshData loads the stored timeout. Once set, later refreshes keep it, so a
     * tapped row stays selected.
     */
    private var mSelectedKey: String = ""
    var mMap = mutableMapOf<String, String>()
    protected lateinit var mHolder: ViewHolder

    init {
        mContext = context
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_content: TextView
        internal var img_check: ImageView
        internal var underline: View

        internal fun applyTheme() {
            img_check.clearColorFilter()
            img_check.setColorFilter(mContext.getColor(lib.page.core.R.color.theme1_appbar))

        }

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            text_content = itemView.findViewById(R.id.text_content)
            img_check = itemView.findViewById(R.id.img_check)
            underline = itemView.findViewById(R.id.underline)
        }
    }

    // Returns the stored timer value only when it is one of the known values, otherwise an empty key.
    private fun loadOffAppTimeout(): String {
        val onOffTimer = AppPreferences.offAppTimeout
        var result = ""
        // repeat_10 or repeat_30 is also returned, but neither is among the list keys, so no row
        // shows a check and selectedTitle is null.
        if (onOffTimer.contentEquals("0") || onOffTimer.contentEquals("10") ||
            onOffTimer.contentEquals("60") || onOffTimer.contentEquals("180") ||
            onOffTimer.contentEquals("today")
        ) result =
            onOffTimer else if (onOffTimer.contentEquals("repeat_10")) result =
            onOffTimer else if (onOffTimer.contentEquals("repeat_30")) result = onOffTimer
        return result
    }

    val data: Map<String, String>
        get() = mMap

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val s = mList[i]
        if (!TextUtils.isEmpty(s)) {
            mHolder.text_content.setText(mMap[s])
            // compareTo equal to zero means the row's key matches mSelectedKey exactly.
            if (s.compareTo(mSelectedKey) == 0) {
                mHolder.img_check.visibility = View.VISIBLE
            } else {
                mHolder.img_check.visibility = View.GONE
            }
        }
        mHolder.layout_item.setOnClickListener {
            // Uses the position captured at bind time. refreshData then calls
            // notifyDataSetChanged, so the check moves to the tapped row.
            mSelectedKey = mList[i]
            EventLogger.sendEventLog("click_setting_off_app_" + mSelectedKey)
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

    val selectedKey: String
        get() = mSelectedKey

    val selectedTitle: String?
        get() = mMap[mSelectedKey]

    fun refreshData() {
        mList.clear()
        mMap.clear()
        val arr = arrayOf("0", "10", "60", "180", "today")
        // Keys and titles pair by index: with three titles only keys 0, 10 and 60 are listed, and
        // more than five titles would index past arr.
        val titles =
            mContext.getResources().getStringArray(R.array.items_off_app)
        for (i in titles.indices) {
            mList.add(arr[i])
            mMap.put(arr[i], titles[i])
        }
        if (TextUtils.isEmpty(mSelectedKey)) mSelectedKey = loadOffAppTimeout()
        notifyDataSetChanged()
    }
}

/*
 * Shows a three-row choice list for the unlock word inside a dialog: two preset words and a custom
 * entry. refreshData rebuilds the keys and titles, picks the starting selection from saved
 * preferences when none is set, shows or hides the dialog's custom-input layout, and redraws.
 * Binding marks the selected row with a check icon and bold text. It also attaches a click handler
 * that changes mSelectedKey and then either opens the keyboard on the custom input or clears it
 * and asks the dialog to apply the choice.
 */
package net.melsara.setting.lockscreen

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.page.core.UnlockWordDialog
import lib.page.core.AppPreferences

import net.melsara.R

class UnlockWordAdapter(dialog: UnlockWordDialog, context: Context): RecyclerView.Adapter<UnlockWordAdapter.ViewHolder>() {
    /**
     * mList holds keys in display order and mMap maps each key to its title; refreshData clears
     * and refills both.
     */
    var mList: MutableList<String> = mutableListOf()
    var mMap: MutableMap<String, String> = HashMap()
    /**
     * Null until refreshData first runs; afterwards it is one of "happy", "unlock" or "edit".
     */
    private var mSelectedKey: String? = null
    var mDialog: UnlockWordDialog
    var mContext: Context
    /**
     * Reassigned on every bind; setSelectedItem and setItemClickListener act on this holder, so
     * they must run right after it is set.
     */
    lateinit var mHolder: ViewHolder

    init {
        mContext = context
        mDialog = dialog
    }

    fun getData(): Map<String, String> {
        return mMap
    }

    fun getSelectedKey(): String? {
        return mSelectedKey
    }

    /**
     * Looks up the display title for the selected key, or gives null when nothing is selected.
     */
    fun getSelectedTitle(): String? {
        if (mSelectedKey != null)
            return mMap[mSelectedKey]
        return null
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Any saved word other than the two presets counts as custom: a saved "open" is copied into
     * the dialog's input field and "edit" is returned.
     */
    private fun loadUnlockWord(): String {
        var key = AppPreferences.getUnlockWord()
        //不是预设值，那只能是自定义了
        if (key != "happy" && key != "unlock") {
            mDialog.editUserInput.setText(key)
            key = "edit"
        }
        return key
    }

    private fun setItemClickListener(position: Int) {
        mHolder.layout_item.setOnClickListener { view ->
            mSelectedKey = mList[position]
            // mSelectedKey is now non-empty, so refreshData keeps it and only redraws and toggles
            // the custom-input layout.
            refreshData()

            if (mSelectedKey != null) {
                if (mSelectedKey == "edit") { //输入框处于可编辑状态
                    val input = mDialog.editUserInput
                    //获取焦点并弹出键盘
                    input.requestFocus()
                    // The list is scrolled to the row 300 ms later, once the keyboard has opened.
                    mDialog.recyclerList.postDelayed({ mDialog.recyclerList.scrollToPosition(position) }, 300)
                    val inputManager = mDialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //强制显示软键盘
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
                else {
                    // Choosing a preset clears any custom text before the dialog applies the
                    // selection.
                    mDialog.editUserInput.setText("")
                    mDialog.applySelection()
                }
            }
        }
    }

    private fun setSelectedItem(position: Int) {
        val key = mList[position]
        if (!TextUtils.isEmpty(key)) {
            //设置列表文字
            mHolder.text_content.setText(mMap[key])
            // Rows exist only after refreshData has filled mList, and refreshData also sets
            // mSelectedKey, so the key is non-null when binding.
            if (key == mSelectedKey!!) { //设置选中图标
                mHolder.img_check.visibility = View.VISIBLE
                mHolder.text_content.setTypeface(Typeface.create("sans-serif", Typeface.BOLD))
            } else {
                mHolder.img_check.visibility = View.GONE
                mHolder.text_content.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
            }
        }
    }

    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Keys pair with titles by index, so titles_unlock_word may hold at most three entries;
        // three titles give mList = [happy, unlock, edit].
        val keys = arrayOf("happy", "unlock", "edit")
        val titles = mContext.getResources().getStringArray(R.array.titles_unlock_word)
        for (index in titles.indices) {
            mList.add(keys[index])
            mMap[keys[index]] = titles[index]
        }

        // Only a null or empty selection is reloaded from preferences, so a clicked choice
        // survives later refreshes.
        if (TextUtils.isEmpty(mSelectedKey))
            mSelectedKey = loadUnlockWord()

        if (mSelectedKey != null) {
            if (mSelectedKey == "edit") {
                val layout = mDialog.layoutUnlockEdit
                layout.visibility = View.VISIBLE
            } else {
                val layout = mDialog.layoutUnlockEdit
                layout.visibility = View.GONE
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        setSelectedItem(position)
        setItemClickListener(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(layout)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)  //列表文字
        internal var img_check: ImageView = itemView.findViewById(R.id.img_check)  //选中标记

        internal fun applyTheme() {
            // Clears any earlier filter before tinting the check icon with the theme1_appbar
            // color.
            img_check.clearColorFilter()
            img_check.setColorFilter(mContext.getColor(lib.page.core.R.color.theme1_appbar))
        }
    }
}

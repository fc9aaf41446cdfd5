/*
 * A dialog that lists the enabled units of one category, each with the number of its contents, and
 * lets the user pick one through radio buttons. The caller passes the category code, category name
 * and current unit code through setDatas, and a callback through addDismissListener, before the
 * view exists. onViewCreated then runs initValues, which queries the database on the calling
 * thread under the helper's lock, builds one row per result and reveals the list. Tapping a row
 * passes its unit_code to onDismiss only when it is not the preselected row at startIndex, then
 * closes the dialog. All rows share radioGroup, so checking one button unchecks the others.
 */
package com.callalin.delivery.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogSelectListBinding
import com.callalin.delivery.databinding.LayoutUnitDialogListItemBinding
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import lib.page.core.DeliveryDbHelper
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogSelectList: BaseCoreDialogFragment() {
    lateinit var binding: DialogSelectListBinding
    /**
     * Receives the chosen unit_code; it is not called when the dialog closes through btnClose or
     * when the preselected row is tapped again.
     */
    var onDismiss: ((Int) -> Unit)? = null
    val RUNIO = Dispatchers.IO
    /**
     * Index of the row whose unit matches mUnitCode; if no row matches it stays 0, so tapping the
     * first row reports nothing.
     */
    var startIndex = 0
    val radioGroup = ArrayList<RadioButton>()

    var mCategoryCode = -1
    var mCategoryName = ""
    var mUnitCode = -1

    /**
     * Must run before onViewCreated, because initValues reads these fields only once, when the
     * view is built.
     */
    fun setDatas(mCategoryCode: Int, categoryName: String, mUnitCode: Int){
        this.mCategoryCode = mCategoryCode
        mCategoryName = categoryName
        this.mUnitCode = mUnitCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        binding.btnClose.onThrottleClick {
            dismiss()
        }
        initValues()
    }

    private fun applyTheme() {

    }
    fun addDismissListener(onDismiss: (Int) -> Unit) {
        this.onDismiss = onDismiss
    }

    fun initValues() {
        binding.textTitle.text = mCategoryName
        // Creates the shared helper the first time, so the query below always has an instance.
        if (DeliveryDbHelper.instance == null) {
            DeliveryDbHelper.instance = DeliveryDbHelper()
        }
        val dbHelper = DeliveryDbHelper.instance!!
        // Enabled units of the category, each with the number of its contents
        val categoryList: ArrayList<Hashtable<String, String>> = synchronized(dbHelper) {
            val query = String.format(
                "SELECT \n (SELECT COUNT(*) FROM deliv_content c1 WHERE c1.unit_code=u1.unit_code) as unit_count, u1.*\n FROM deliv_unit u1 WHERE u1.enable=1 AND u1.category_code=%s;",
                mCategoryCode.toString()
            )
            // Rows are read below by the keys unit_code, unit_name and unit_count.
            val cursor = dbHelper.getDatabase().rawQuery(query, null)
            DeliveryDbHelper.cursorToList(cursor)
        }

        categoryList.forEachIndexed { index, hashtable ->
            val layoutBinding = LayoutUnitDialogListItemBinding.inflate(layoutInflater)
            // This is the same map as hashtable, looked up again by index.
            val dt = categoryList.getOrNull(index)
            if (dt != null) {
                layoutBinding.root.onThrottleClick {
                    if(!layoutBinding.radioBtn.isChecked) layoutBinding.radioBtn.isChecked = true
                    if(startIndex != index) {
                        categoryList.getOrNull(index)?.get("unit_code")?.toIntOrNull()?.let {
                            onDismiss?.invoke(it)
                        }
                    }
                    dismiss()
                }

                // For unit_name "Rice" and unit_count 3 the text is "Rice  (3)"; unitNameSize is 4
                // and countString is 5 long, so characters 4 to 9 are coloured.
                val countString = "  (${dt["unit_count"]})"
                val resultString = "${dt["unit_name"]}$countString"
                val unitNameSize = dt["unit_name"]?.length ?: 1
                val countStringSize = countString.length

                // Colour the count part after the unit name
                val ssb = SpannableStringBuilder(resultString)
                // If the colour lookup or the span throws, the error is dropped and the row keeps
                // the title text from its layout.
                try{
                    ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.search_background_search_icon_pre, null)), unitNameSize , countStringSize + unitNameSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    layoutBinding.txtTitle.setText(ssb)
                }catch (_:Exception){}
                radioGroup.add(layoutBinding.radioBtn)
                // Keep only one radio button checked
                layoutBinding.radioBtn.setOnCheckedChangeListener { _, isChecked ->
                    if(isChecked){
                        radioGroup.forEach {
                            if(it != layoutBinding.radioBtn) it.isChecked = false
                        }
                    }
                }
                // Checking the button here also fires the listener above, which unchecks any other
                // button.
                if (dt["unit_code"]?.toInt() == mUnitCode) {
                    startIndex = index
                    layoutBinding.radioBtn.isChecked = true
                }
            }

            binding.containerSelection.addView(layoutBinding.root)
            // Hides the divider under the last row only.
            if (index == categoryList.size - 1) {
                layoutBinding.root.findViewById<View>(R.id.underline)?.visibility = View.GONE
            }
        }
        // The progress bar is hidden only after every row has been added.
        binding.loadingProgressBar.visibility = View.GONE
        binding.containerSelection.visibility = View.VISIBLE
    }
}

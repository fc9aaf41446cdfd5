/*
 * Builds a dialog that lists delivery categories grouped under subject headers, both read from
 * DeliveryDbHelper when the view is created. Each subject becomes a vertical LinearLayout tagged
 * with its subject code. Each category row is attached to every header whose tag matches its own
 * subject code. Tapping a row opens DeliveryOthersActivity with a JSON-encoded CategoryKey and
 * closes the dialog. Tapping the setting row reports SETTING through the listener set by
 * addDismissListener, then closes.
 */
package com.callalin.delivery.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.callalin.delivery.DeliveryOthersActivity
import com.callalin.delivery.R
import com.callalin.delivery.databinding.DialogSelectDeliveryBinding
import com.callalin.delivery.databinding.LayoutSelectDeliveryItemBinding
import com.google.gson.Gson
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import lib.page.core.BaseApplication2
import lib.page.core.CategoryKey
import lib.page.core.DeliveryDbHelper
import lib.page.core.ViewStyler
import lib.page.core.DpUtil
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogSelectDelivery : BaseCoreDialogFragment() {

    val RUNIO = Dispatchers.IO

    lateinit var binding: DialogSelectDeliveryBinding

    var todayLength = 0
    var weekLength = 0
    var monthLength = 0
    var yesterDaylength = 0
    var studyLength = 0

    /**
     * Set by addDismissListener; if it stays null, the setting tap only dismisses. It is called
     * with SETTING and 0 as its two arguments.
     */
    var onDismiss: ((Int, Int) -> Unit)? = null

    fun addDismissListener(onDismiss: (Int, Int) -> Unit) {
        this.onDismiss = onDismiss
    }

    companion object {

        const val SETTING = 6
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectDeliveryBinding.inflate(inflater, container, false);

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built synchronously on the main thread before the loading state is swapped out.
        dynamicInflate()

        // The block runs once the lifecycle reaches STARTED, so the progress bar is hidden and the
        // list is shown only after the rows built above are in place.
        lifecycleScope.launchWhenStarted {
            binding.loadingProgressBar.visibility = View.GONE
            binding.containerSelection.visibility = View.VISIBLE
        }

        binding.layoutSetting.onThrottleClick {
            onDismiss?.invoke(SETTING, 0)
            dismiss()
        }


        binding.btnClose.onThrottleClick {
            dismiss();
        }

    }

    private fun dynamicInflate() {

        val headers = ArrayList<LinearLayout>()
        // getInstance is asserted non-null with !!, so a missing helper throws
        // NullPointerException here. A null subject list yields no headers, and every category row
        // is then dropped.
        val itemsDeliveriesSubject = DeliveryDbHelper.getInstance()!!.queryItemsDeliveriesSubject()
        val itemsDeliveriesCategory = DeliveryDbHelper.getInstance()!!.queryItemsDeliveriesCategory()

        itemsDeliveriesSubject?.forEach {
            val header = getHeaderLayout(it)
            binding.layoutDynamic.addView(header)
            headers.add(header)
        }

        // Headers are matched by Int equality on the tag. A subject_code that is not a number
        // throws NumberFormatException. A category without subject_code matches any header whose
        // own subject_code was missing, since both sides are null. Headers that share a code each
        // get their own copy of the row.
        itemsDeliveriesCategory.forEach { table ->
            CLog.d("JDOE", "setDynamicInitView table -> $table")
            headers.forEach { header ->
                if (header.tag == table["subject_code"]?.toInt()) {
                    header.addView(getTextView(table))
                }
            }

            headers.lastOrNull()?.findViewById<View>(R.id.item_line)?.visibility = View.GONE
        }
    }


    fun getHeaderLayout(data: Hashtable<String, String>): LinearLayout {
        return LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The tag is the subject code as an Int, or null when the key is absent;
            // dynamicInflate matches category rows against it.
            tag = data["subject_code"]?.toInt()
            orientation = LinearLayout.VERTICAL
            val title = TextView(requireContext()).apply {
                // The title shows only a single space, so the header starts with a blank 26dp row
                // above its categories.
                text = " "
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DpUtil.dp(26)
                )
                gravity = Gravity.CENTER_VERTICAL
                setPadding(DpUtil.dp(14), 0, 0, 0)
            }
            addView(title)
            ViewStyler.styleTextView(title)
        }
    }

    fun getTextView(h: Hashtable<String, String>): View {
        return LayoutSelectDeliveryItemBinding.inflate(
            layoutInflater
        ).run {
            // getIdentifier looks up the drawable by the trimmed icon name in the app package and
            // returns 0 when none matches. The divider color is set only for rows that have an
            // icon.
            h["icon"]?.let { icon ->
                val id = resources.getIdentifier(
                    icon.trim(),
                    "drawable",
                    BaseApplication2.getAppContext().packageName
                )
                itemIconField.setImageResource(id)
                itemLine.setBackgroundColor(
                    BaseApplication2.getAppContext().resources
                        .getColor(R.color.divider_list_light)
                )
            }
            itemTextField.text = h["category_name"]

            root.onThrottleClick {
                val i = Intent(context, DeliveryOthersActivity::class.java)
                // The extra is added only when category_code and type are both present and both
                // parse as Int; otherwise the activity starts without KEY_FRAGMENT.
                h["category_code"]?.let { categoryCode ->
                    categoryCode.toIntOrNull()?.let { categoryCode ->
                        h["type"]?.let { type ->
                            type.toIntOrNull()?.let { type ->
                                i.putExtra(
                                    DeliveryOthersActivity.KEY_FRAGMENT,
                                    Gson().toJson(
                                        CategoryKey(categoryCode, type)
                                    )
                                )
                            }
                        }
                    }
                }
                // context belongs to the fragment and may be null after detach; in that case
                // nothing starts, but the dialog still dismisses.
                context?.startActivity(i)
                dismiss()
            }
            ViewStyler.styleTextView(root, itemTextField)

            root
        }
    }

    /**
     * A transparent window background leaves only the inflated layout's own drawing visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

}

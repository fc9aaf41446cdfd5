/*
 * Full-screen dialog listing every deliv_category record as a row with an icon, a title, a time
 * summary and an on/off switch. setDynamicInitView reads the categories into hashtables and passes
 * each to inflateSettingItem, which builds the row and wires three actions. The switch writes the
 * enabled flag through DbManager, and tapping the row opens DeliveryOthersActivity for that
 * category. Tapping the summary goes through TimeClickAction to showDeliveryNumberPicker, whose
 * TimePickedCallback stores the chosen time. The done button invokes settingDoneListener and then
 * dismisses; rows are built only in onViewCreated, after the binding exists.
 */
package com.callalin.delivery

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callalin.delivery.databinding.DialogDeliverySettingBinding
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Hashtable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lib.page.core.BaseApplication2
import lib.page.core.CategoryKey
import lib.page.core.DbManager
import lib.page.core.DeliveryDbHelper
import lib.page.core.DpUtil
import lib.page.core.TimePickerDialog
import lib.page.core.ViewStyler
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

public class DialogDeliverySetting : BaseCoreDialogFragment() {

  /**
   * Assigned in onCreateView; reading it earlier throws because it is lateinit.
   */
  lateinit var binding: DialogDeliverySettingBinding

  /**
   * Set by the host; invoked once per done click before dismiss, and a null value is simply
   * skipped.
   */
  var settingDoneListener: (() -> Unit)? = null

  /**
   * Paints the dialog-wide container with the light content background, then lets ViewStyler theme
   * the given row and its title; because each row calls this, the container is repainted once per
   * row.
   */
  private fun applyThemeButton(
    rootViewTmp: View,
    deliveryTitle: TextView,
    summary: TextView,
    nTimeCheck: CheckBox
  ) {
    binding.container.setBackgroundColor(BaseApplication2.getAppContext().resources.getColor(R.color.bg_content_light))
    ViewStyler.applyTheme(rootViewTmp, deliveryTitle)
  }

  val RUNIO: CoroutineDispatcher = Dispatchers.IO

  /**
   * 리스너 등록
   */
  private fun setListener() {
    binding.btnDone.onThrottleClick {
      CLog.e("settingDoneListener :: $settingDoneListener")
      // Called before dismiss(), so the dialog still closes when no listener is set.
      settingDoneListener?.invoke()
      dismiss()
    }
  }

  /**
   * Turns the stored HH:mm time into a full date-time string for TimePickerDialog and registers a
   * TimePickedCallback that writes the pick back to view and to the category's row. Does nothing
   * while the fragment has no activity.
   */
  fun showDeliveryNumberPicker(view: TextView, category: String, time: String) {
    val i = activity
    if (i != null) {
      // 시간 선택하는 화면으로 넘어감
      val format = SimpleDateFormat("HH:mm")
      // Parsing only HH:mm leaves the date at the epoch day, so "08:30" reaches the picker as
      // "1970-01-01 08:30"; a malformed time throws ParseException here.
      val date = format.parse(time)
      // Both formats use the default time zone, so the hour and minute pass through unchanged.
      val kstFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
      val kstTime = kstFormat.format(date)

      TimePickerDialog(i, kstTime).also {
        it.onTimeSelected = TimePickedCallback(view, category)
      }.show()
    }
  }

  /**
   * Builds a full-width vertical container holding a blank TextView that is 26dp tall and indented
   * 14dp, themed by ViewStyler.
   */
  fun getHeaderLayout(values: Hashtable<String, String>): LinearLayout {
    val linearLayout = LinearLayout(requireContext())
    val linearLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )

    linearLayout.layoutParams = linearLayoutParams
    // The tag is null when subject_code is absent; a non-numeric code throws
    // NumberFormatException.
    linearLayout.tag = values["subject_code"]?.let { Integer.parseInt(it) }
    linearLayout.orientation = LinearLayout.VERTICAL

    //textView
    val textView = TextView(requireContext())
    textView.text = " "

    val textViewParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      DpUtil.dpToPx(26)
    )
    textView.apply {
      layoutParams = textViewParams
      gravity = Gravity.CENTER_VERTICAL
      setPadding(DpUtil.dpToPx(14), 0, 0, 0)
      linearLayout.addView(textView)
    }

    ViewStyler.applyTextTheme(textView)

    return linearLayout
  }

  /**
   * Inflates one setting row from a hashtable of deliv_category columns; isLast hides the row's
   * underline. It reads category_code (required, else NullPointerException), enable,
   * category_name, default_time and type.
   */
  fun inflateSettingItem(h: Hashtable<String, String>, isLast: Boolean): View {
    val view = layoutInflater.inflate(R.layout.item_review_setting, null)

    val iconImage = view.findViewById<ImageView>(R.id.image_item_setting_icon)
    val iconTitle = view.findViewById<TextView>(R.id.text_item_setting_title)
    val iconSummary = view.findViewById<TextView>(R.id.text_item_setting_summary)
    val iconCheck = view.findViewById<CheckBox>(R.id.check_item_setting_toggle)
    val underLine = view.findViewById<View>(R.id.underline)
    val summaryField = view.findViewById<LinearLayout>(R.id.field_item_setting_summary)

    // icon
    if (DeliveryDbHelper.instance == null) {
      DeliveryDbHelper.instance = DeliveryDbHelper()
    }
    val dbHelper = DeliveryDbHelper.instance!!
    val categoryCode = h["category_code"]!!
    // Reads the icon name while holding the helper's lock. If no row matches, getString on the
    // empty cursor throws, the catch yields null, and the icon stays as inflated.
    val iconName: String? = synchronized(dbHelper) {
      val database = dbHelper.openDatabase()
      try {
        val cursor = database.rawQuery("SELECT icon FROM deliv_category WHERE category_code=?", arrayOf(categoryCode))
        cursor.moveToFirst()
        val icon = cursor.getString(0)
        cursor.close()
        icon
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    }
    // The name is trimmed and resolved to a drawable id in the app package before it is set.
    if (iconName != null) {
      iconImage.setImageResource(
        resources.getIdentifier(
          iconName.trim(),
          "drawable",
          BaseApplication2.getAppContext().packageName
        )
      )
    }

    if (isLast){
      underLine.visibility = View.GONE
    }

    // on/off switch
    run {
      iconCheck.visibility = View.VISIBLE
      iconCheck.isClickable = true
      // Only a value that parses to 1 checks the switch; a missing enable leaves it off, and a
      // non-numeric one throws NumberFormatException. The state is set before the listener is
      // attached, so restoring it triggers no log or write.
      iconCheck.isChecked = h["enable"]?.toInt() == 1
      iconCheck.buttonDrawable = resources.getDrawable(
        resources.getIdentifier(
          "bg_switch_on_off",
          "drawable",
          BaseApplication2.getAppContext().packageName
        ), null
      )

      // title
      iconTitle.text = h["category_name"]
      // summary
      h["default_time"]?.let{
        // Without default_time, the summary keeps its layout text.
        iconSummary.text = it
      }
      // switch-on-listener
      iconCheck.setOnCheckedChangeListener { _, isChecked ->
        CLog.e("Hello Check : " + isChecked)
        val nKey = h["category_code"]
        // Each toggle logs an event carrying the code and writes "1" or "0" through DbManager; a
        // missing code falls back to "1".
        if(isChecked) {
          EventLogger.sendEventLog("click_delivery_checked_$nKey")
          DbManager.getInstance().setCategoryEnabled(h["category_code"] ?: "1", "1")
        }else {
          EventLogger.sendEventLog("delivery_unchecked_$nKey")
          DbManager.getInstance().setCategoryEnabled(h["category_code"] ?: "1", "0")
        }
      }
    }

    ViewStyler.applyTheme(view, iconTitle)

    // 콘텐츠 클릭 조치
    view.onThrottleClick {
      // The CategoryKey is sent as JSON only when category_code and type both parse as integers;
      // otherwise the activity starts without the KEY_FRAGMENT extra.
      val intent = Intent(context, DeliveryOthersActivity::class.java).apply {
        h["category_code"]?.toIntOrNull()?.let{code ->
          h["type"]?.toIntOrNull()?.let{type ->
            putExtra(
              DeliveryOthersActivity.KEY_FRAGMENT,
              Gson().toJson(CategoryKey(code, type))
            )
          }
        }
        // CLEAR_TOP brings an existing DeliveryOthersActivity forward by finishing the activities
        // above it.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }
      // A detached fragment has a null context, so nothing starts.
      context?.startActivity(intent)
      dismiss()
    }

    // 주기 변경 조치
    summaryField.onThrottleClick(TimeClickAction(h, this, iconSummary))
    // Runs after the listeners are wired and themes the row a second time.
    applyThemeButton(view, iconTitle, iconSummary, iconCheck)
    return view
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent; onViewCreated then sizes the dialog window.
    binding = DialogDeliverySettingBinding.inflate(layoutInflater, /* root = */ null, /* attachToRoot = */ false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The window is stretched to full screen, given the spotlight background color, and has its
    // behind-dim flag cleared.
    dialog?.let { safeDialog ->
      safeDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }
    dialog?.let { localDialog ->
      localDialog.window?.setBackgroundDrawable(
        ColorDrawable(
          resources.getColor(
            R.color.spotlight_box_background,
            null
          )
        )
      )
    }

    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    // setDynamicInitView appends rows, so calling it again would add a second copy of every row.
    setListener()
    setDynamicInitView()
  }

  /**
   * Reads deliv_category ordered by category_index through DbManager's readable database, copies
   * each record into a hashtable, and appends an inflated row for it to dynamicContainer.
   */
  fun setDynamicInitView() {
    val pkeys = arrayListOf<String>()

    if (DeliveryDbHelper.instance == null) {
      DeliveryDbHelper.instance = DeliveryDbHelper()
    }
    val dbHelper = DeliveryDbHelper.instance!!
    synchronized(dbHelper) {
      try {
        val c = dbHelper.openDatabase().rawQuery(
          "SELECT \n(SELECT COUNT(*) FROM deliv_content c1 INNER JOIN deliv_category c2 ON c1.category_code=c2.category_code WHERE c2.subject_code=s1.subject_code) as item_count,\n* \nFROM deliv_subject s1 WHERE s1.enable=1;",
          null
        )
        DeliveryDbHelper.cursorToList(c)
      } catch (e: Exception) {
      }
    }

    val readableDatabase = DbManager.getInstance().dbAccess.openHelper.readableDatabase
    val query = String.format("SELECT * FROM deliv_category ORDER BY category_index ASC")
    val cursor = readableDatabase.rawQuery(query, null)
    val categorys = ArrayList<Hashtable<String, String>>()
    // An empty table skips the loop, closes the cursor, and adds no rows.
    if (cursor.moveToFirst()) {
      do {
        val hashtable = Hashtable<String, String>()
        for (name in cursor.columnNames) {
          try {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
              val value = cursor.getString(columnIndex)
              CLog.d("GDHONG_PRAY", "$name :: $value")
              // Null or blank columns are left out because Hashtable rejects null values; later
              // lookups see those keys as missing.
              if (!value.isNullOrBlank()) {
                hashtable[name] = value.toString()
              }
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        categorys.add(hashtable)
      } while (cursor.moveToNext())
    }
    cursor.close()

    // With three categories, only index 2 satisfies size == ind + 1, so only the last row hides
    // its underline.
    categorys.forEachIndexed { ind, hash ->
      inflateSettingItem(hash, categorys.size == ind + 1).also {
        binding.dynamicContainer.addView(it)
      }
    }
  }

  companion object {
    val AUTO_START = "autoStart"
    val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
  }
}

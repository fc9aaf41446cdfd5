/*
 * Click handler for a setting row's summary. It opens the time picker for the row's category only
 * when both category_code and default_time are present; otherwise it does nothing.
 */
package com.callalin.delivery

import android.view.View
import android.widget.TextView
import java.util.Hashtable

class TimeClickAction(
  private val table: Hashtable<String, String>,
  private val setting: DialogDeliverySetting,
  private val titleSummary: TextView,
) : (View) -> Unit {
  override fun invoke(view: View) {
    val categoryCode = table["category_code"]
    if (categoryCode != null) {
      val defaultTime = table["default_time"]
      if (defaultTime != null) {
        setting.showDeliveryNumberPicker(titleSummary, categoryCode, defaultTime)
      }
    }
  }
}

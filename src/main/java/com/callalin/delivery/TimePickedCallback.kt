/*
 * Receives a picked date, formats its hour and minute as zero-padded 24-hour HH:mm, shows the
 * result in the summary view, and saves it as default_time on the deliv_category row matching
 * categoryCode.
 */
package com.callalin.delivery

import android.content.ContentValues
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import lib.page.core.DbManager
import lib.page.core.util.CLog

class TimePickedCallback(
  private val view: TextView,
  private val categoryCode: String
) : (Date, Boolean) -> Unit {
  override fun invoke(date: Date, flag: Boolean) {
    val cal = Calendar.getInstance()
    cal.time = date

    // For 7:05 PM this gives "19:05".
    val time = String.format("%02d:%02d", cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE])
    CLog.d("CSKIM", "time $time")

    view.text = time
    val dbAccess = DbManager.getInstance().dbAccess
    synchronized(dbAccess) {
      val readableDatabase = dbAccess.openHelper.readableDatabase
      val values = ContentValues()
      values.put("default_time", time)
      readableDatabase.update("deliv_category", values, "category_code=?", arrayOf(categoryCode))
    }
  }

}

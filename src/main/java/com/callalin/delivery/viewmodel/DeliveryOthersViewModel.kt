/*
 * Steps a screen through a queue of delivery categories and publishes the current item as a map
 * from column names to string values, read from the delivery databases. initOthers fills the queue
 * and loads the first item. After that, loadNextCategory moves from category to category, while
 * loadNextIndex, loadPrevIndex and onUnitChanged move between items inside the current content.
 * Most methods read category_code, content_index, unit_code or ID back from the published map, so
 * a loader has to succeed before the done, navigation and ad methods do anything. Results reach
 * the screen either as the content LiveData or as one-shot ViewEvents sent through sendEvent.
 */
package com.callalin.delivery.viewmodel

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callalin.delivery.DeliveryOthersActivity
import com.callalin.delivery.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.CategoryTable
import lib.page.core.DbManager
import lib.page.core.DeliveryCategory
import lib.page.core.DeliveryDbHelper
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class DeliveryOthersViewModel : ViewModel() {

    /**
     * Queue of categories that loadNextCategory walks in order. initOthers appends to it.
     */
    var mList: MutableList<DeliveryCategory> = ArrayList()

    /**
     * Position of the next category to load, not of the one on screen: after the first load it
     * holds 1.
     */
    var currentIndex: Int = 0

    /**
     * Current item as column name to value. It stays null until a loader assigns it, and a failed
     * navigation query leaves the previous value in place.
     */
    private val _content = MutableLiveData<Hashtable<String, String>?>()
    /**
     * Holds the number given to setStep. Nothing in this class reads it back.
     */
    private val _step = MutableLiveData<Int?>()
    /**
     * Built with default settings, so it has no replay and no buffer (see sendEvent).
     */
    private val _flowEvent = MutableSharedFlow<ViewEvent>()

    /**
     * One-shot instructions for the screen, emitted through sendEvent.
     */
    sealed class ViewEvent {
        // extra is empty by default. requestAd sets it to "move".
        class CategoryEvent(val categoryCode: Int, val extra: String = "") : ViewEvent()
        // loadNextCategory leaves isEnabled at its default of false.
        class CategoryEndEvent(val categoryCode: Int, val isEnabled: Boolean = false) : ViewEvent()
        // Carries the animation resources, the analytics event name, and optionally the ad text
        // and the unit code.
        class EmotionEvent(val startRes: Int, val repeatRes: Int, val eventName: String, val adText: String?, val unitCode: String?) :
            ViewEvent() {
            /**
             * Used for completion events: repeatRes is -1, and there is no ad text or unit code.
             */
            constructor(eventName: String, startRes: Int) : this(startRes, -1, eventName, null, null)
        }

        // Sent by onUnitChanged when the chosen unit has no content.
        class AllDoneEvent() : ViewEvent()
    }

    /**
     * Read-only views, so outside code can observe but only this class can publish.
     */
    val content: LiveData<Hashtable<String, String>?>
        get() = _content
    val step: LiveData<Int?>
        get() = _step
    val flowEvent: SharedFlow<ViewEvent>
        get() = _flowEvent

    /**
     * Resets the cursor to the start, appends the given categories and loads the first one without
     * sending a CategoryEvent, because there is no previous category to close.
     */
    fun initOthers(list: List<DeliveryCategory>) {
        CLog.w("DeliveryFlow", "Delivery Init :: " + list + " , size : " + list.size)
        currentIndex = 0
        mList.addAll(list)
        loadNextCategory(false)
    }

    /**
     * Loads content for the next queued category. It tries three sources in order: a row dated
     * today when fix_date is "1"; otherwise, for UI types other than 9 and 11, the first content
     * row whose ID is above the stored current value; for types 9 and 11, the category settings
     * themselves. It sends CategoryEndEvent when the queue is exhausted or no content is found.
     */
    fun loadNextCategory(dottedLine : Boolean = true ) {
        CLog.w("DeliveryFlow", "LoadNext ${dottedLine}")

        var hashTable: Hashtable<String, String>? = null
        // Post-increment reads the entry at currentIndex and then advances it. With two
        // categories, calls read index 0 and then 1, and the third call gets null and goes
        // straight to the end event.
        val category: DeliveryCategory? = mList.getOrNull(this@DeliveryOthersViewModel.currentIndex++)
        if (category != null) {
            // The stored current value is a lower bound. Example: current "12" makes the fallback
            // query pick the smallest ID above 12. A missing value starts from ID above 0.
            var contentId = DbManager.getInstance().getCategory(category.categoryCode.toString())["current"]
            if (contentId == null) {
                contentId = "0"
            }
            val strFixDate = DbManager.getInstance().getCategory(category.categoryCode.toString())["fix_date"]
            // Only the exact string "1" selects the date-pinned path.
            if (strFixDate == "1") {
                // Content pinned to today's month and day
                val dbHelper = DeliveryDbHelper.getInstance()
                val categoryCode = category.categoryCode
                if (dbHelper.openHelper != null) {
                    val dateTable = Hashtable<String, String>()
                    // hashTable points at the date table before the query runs. If no row matches
                    // today, it stays non-null but empty, and the fallback below is skipped.
                    hashTable = dateTable
                    // Today is formatted as month-day with two digits each, for example March 5
                    // gives "03-05". This is compared with the content's date column, and the
                    // category code is the only format argument.
                    val dateQuery = String.format(
                        "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.date='" +
                            SimpleDateFormat("MM-dd").format(Date()) + "' and c1.category_code=%s",
                        categoryCode
                    )
                    var cursor: Cursor? = null
                    try {
                        cursor = dbHelper.getDatabase().rawQuery(dateQuery, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            // Only the first matching row is copied.
                            for (column in cursor.columnNames) {
                                try {
                                    val columnIndex = cursor.getColumnIndex(column)
                                    if (columnIndex >= 0) {
                                        // getString returns null for a SQL NULL. Assigning that to
                                        // a non-null String throws, and the empty catch below then
                                        // skips just that column.
                                        val value: String = cursor.getString(columnIndex)
                                        CLog.d("$column :: $value")
                                        // Empty strings are left out, so absent and empty columns
                                        // look the same to readers of the map.
                                        if (value.length > 0) {
                                            dateTable[column] = value
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // The cursor is closed on both the success path and the failure path.
                        // Failures are also reported to Crashlytics.
                        cursor?.close()
                    } catch (e: Exception) {
                        cursor?.close()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }

            CLog.w("DeliveryFlow", "hashTable ${hashTable}")
            if (hashTable == null) {
                // Types 9 and 11 take the else branch and build content from the stored category
                // settings instead of a content row.
                if (category.uiType != DeliveryOthersActivity.UI_TYPE_9 && category.uiType != DeliveryOthersActivity.UI_TYPE_11) {
                    val dbHelper = DeliveryDbHelper.getInstance()
                    val categoryId = category.categoryCode.toString()
                    // Both queries run while holding the helper's monitor, so other code that
                    // synchronizes on the same helper instance cannot interleave with them.
                    synchronized(dbHelper) {
                        val database = dbHelper.getDatabase()
                        val idQuery = "SELECT * from deliv_content where category_code = " + categoryId + " and ID > " + contentId +
                            " ORDER BY ID limit 1"
                        // Any failure ends in the catch and leaves hashTable null. That includes
                        // an empty first cursor: moveToFirst returns false and the following
                        // getString throws.
                        hashTable = try {
                            val idCursor = dbHelper.getDatabase().rawQuery(idQuery, null)
                            idCursor.moveToFirst()
                            val id = idCursor.getString(idCursor.getColumnIndexOrThrow("ID"))
                            val unitCode = idCursor.getString(idCursor.getColumnIndexOrThrow("unit_code"))
                            // Items that have a unit code get the query that also joins deliv_unit
                            // and returns item_count_unit, unit_index and unit_name. Items without
                            // one skip that inner join, which would otherwise drop the row.
                            val contentQuery = if (unitCode != null && unitCode.length > 0) {
                                String.format(
                                    "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.ID=%s \nORDER BY c1.content_index;",
                                    id.toString()
                                )
                            } else {
                                String.format(
                                    "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.ID=%s \nORDER BY c1.content_index;",
                                    id.toString()
                                )
                            }
                            CLog.d("Query : " + contentQuery)
                            val contentCursor = database.rawQuery(contentQuery, null)
                            DeliveryDbHelper.cursorToMap(contentCursor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // type always carries the category's uiType. Type 10 also gets today's date as
                    // yyyy-MM-dd.
                    hashTable?.put("type", category.uiType.toString())
                    if (category.uiType == DeliveryOthersActivity.UI_TYPE_10) {
                        val todayDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val todayDate = todayDateFormat.format(Date())
                        hashTable?.put("date", todayDate)
                    }
                } else {
                    // The settings map is used directly as the content. It gains date, type and
                    // content_index, with content_index falling back to "0" when current is
                    // missing.
                    val prefTable = DbManager.getInstance().getCategory(category.categoryCode.toString())
                    hashTable = prefTable
                    val todayDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val todayDate = todayDateFormat.format(Date())
                    prefTable.put("date", todayDate)
                    prefTable.put("type", category.uiType.toString())
                    val last_position = prefTable.get("current") ?: "0"
                    prefTable.put("content_index", last_position)

                    CLog.w("Table: " + prefTable)
                }
            }

            CLog.w("DeliveryFlow", "LoadNext pref::contentId : " + hashTable?.get("ID"))

            // Reached with content in hand. Otherwise control falls through to the end event.
            if (hashTable != null) {
                // The CategoryEvent is sent before _content is replaced, so it carries the code of
                // the category being left, not the one about to be shown.
                if (dottedLine) {
                    content.value?.get("category_code")?.toIntOrNull()?.let { categoryCode ->
                        sendEvent(ViewEvent.CategoryEvent(categoryCode))
                    }
                }
                // LiveData.setValue must run on the main thread. That applies to this method and
                // every other loader that assigns _content, so their queries also run
                // synchronously there.
                _content.value = hashTable
                return
            }
        }

        // Carries the code of the content still shown. Nothing is sent if no content was ever
        // loaded.
        content.value?.get("category_code")?.toIntOrNull()?.let { categoryCode ->
            sendEvent(ViewEvent.CategoryEndEvent(categoryCode))
        }
    }

    /**
     * Records the shown item as done, logs analytics and sends a CategoryEvent. Saving requires
     * category_code and content_index to parse as integers. The analytics call runs whenever
     * content exists, and the event is sent whenever category_code is numeric.
     */
    fun categoryDone() {
        content.value?.let { value ->
            val categoryCode = value["category_code"]?.toIntOrNull()
            val contentIndex = value["content_index"]?.toIntOrNull()
            val contentId = value["ID"]?.toIntOrNull()
            value["type"]?.toIntOrNull()
            if (categoryCode != null && contentIndex != null) {
                // fix_date is read again from the category settings, not from the content map.
                if (DbManager.getInstance().getCategory(categoryCode.toString())["fix_date"] == "1") {
                    val dbHelper = DeliveryDbHelper.getInstance()
                    val code = value["category_code"]
                    val id = value["ID"]
                    // Date-pinned items are saved with the raw ID string, and only when both ID
                    // and code are present.
                    if (id != null && code != null) {
                        dbHelper.records.doneDao.saveDone(System.currentTimeMillis(), code, id)
                    }
                } else {
                    val dbHelper = DeliveryDbHelper.getInstance()
                    // Other items are saved with the parsed ID turned back into text.
                    dbHelper.records.doneDao.saveDone(System.currentTimeMillis(), categoryCode.toString(), contentId.toString())
                }
            }
            // Example: category 7 logs "delivery_7_done".
            EventLogger.sendEventLog("delivery_" + categoryCode + "_done")
        }
        content.value?.get("category_code")?.toIntOrNull()?.let { categoryCode ->
            sendEvent(ViewEvent.CategoryEvent(categoryCode))
        }
    }

    /**
     * Records an emotion item as done and sends an EmotionEvent. Unlike categoryDone, the third
     * saveDone argument here is content_index rather than ID.
     */
    fun emotionDone() {
        val categoryCode = content.value?.get("category_code")
        val contentIndex = content.value?.get("content_index")
        if (categoryCode != null) {
            // Without content_index nothing is saved, but both analytics events still go out.
            if (contentIndex != null) {
                val dbHelper = DeliveryDbHelper.getInstance()
                dbHelper.records.doneDao.saveDone(System.currentTimeMillis(), categoryCode, contentIndex)
            }
            EventLogger.sendEventLog("delivery_done")
            EventLogger.sendEventLog("delivery_" + categoryCode + "_done")
        }
        content.value?.get("category_code")?.toIntOrNull()?.let {
            // No unit chosen through setNextEmotionStep gives the postpone event; a chosen
            // non-empty unit gives the done event. Both play the same pigeon animation.
            if (emotionUnitCode.value.isNullOrEmpty()) {
                sendEvent(ViewEvent.EmotionEvent("delivery_feel_postpone", R.raw.delivery_pigeon))
                CLog.d("DeliveryVM", "//Step 1")
            } else {
                sendEvent(ViewEvent.EmotionEvent("delivery_feel_done", R.raw.delivery_pigeon))
                CLog.d("DeliveryVM", "//Step 2")
            }
        }
    }

    /**
     * Returns one map per unit flagged is_emotion = 1, in the order the rows come back. NULL and
     * blank columns are left out, and no match gives an empty list. It does not touch content.
     */
    fun getAllEmotion(): ArrayList<Hashtable<String, String>> {
        val dbHelper = DeliveryDbHelper.getInstance()
        val list = ArrayList<Hashtable<String, String>>()
        val cursor: Cursor? = dbHelper.getDatabase().rawQuery("SELECT * FROM deliv_unit WHERE is_emotion = 1", null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val hashtable = Hashtable<String, String>()
                for (column in cursor.columnNames) {
                    try {
                        val columnIndex = cursor.getColumnIndex(column)
                        if (columnIndex >= 0) {
                            val string = cursor.getString(columnIndex)
                            CLog.d("DeliveryPray", "$column :: $string")
                            // isNullOrBlank filters out SQL NULLs here as well as blank strings.
                            if (!string.isNullOrBlank()) {
                                hashtable[column] = string.toString()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                list.add(hashtable)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    /**
     * Loads one item of the given unit for the emotion flow, without using the queue. The category
     * is found by its type column, and its current value acts as a content_index bound. Category
     * fields are then written over the item's columns.
     */
    fun initWithCategoryCodeOnlyEmotion(type: String, unitCode: String) {
        val categoryTable = DbManager.getInstance().categoryTable
        val readableDatabase = categoryTable.openHelper.readableDatabase
        val categoryQuery = String.format("SELECT * FROM deliv_category WHERE type=%s", type)
        val categoryCursor = readableDatabase.rawQuery(categoryQuery, null)
        val category = CategoryTable.cursorToMap(categoryCursor)
        CLog.d("DeliveryVM", "category " + category)
        val dbHelper = DeliveryDbHelper.getInstance()
        // When the category row lacks category_code, code "2" is used, here and again when
        // contentMap is filled below.
        val categoryId = category.getOrDefault("category_code", "2").toString()
        val current = category["current"]
        // Example: current "4" selects the lowest content_index above 4 within the unit. A missing
        // or empty current uses 0, while a non-numeric one makes toInt throw.
        val query2 = String.format(
            "SELECT * FROM deliv_content WHERE category_code=%s AND unit_code=%s AND content_index > %d ORDER BY content_index LIMIT 1;",
            categoryId, unitCode, if (!current.isNullOrEmpty()) current.toInt() else 0
        )
        CLog.i("DeliveryPray", "query2 : " + query2 + " ")
        var cursor: Cursor? = dbHelper.getDatabase().rawQuery(query2, null)
        // Example: a unit with indices 1, 2 and 3 and current 3 finds no row, so the retry returns
        // index 1.
        if (cursor != null && cursor.count == 0) {
            // No later content in this unit; start again from its first item
            val firstQuery = String.format(
                "SELECT * FROM deliv_content WHERE category_code=%s AND unit_code=%s ORDER BY content_index LIMIT 1;",
                categoryId, unitCode
            )
            cursor = dbHelper.getDatabase().rawQuery(firstQuery, null)
        }
        val contentMap = Hashtable<String, String>()
        if (cursor != null && cursor.moveToFirst()) {
            for (column in cursor.columnNames) {
                try {
                    val columnIndex = cursor.getColumnIndex(column)
                    if (columnIndex >= 0) {
                        // A NULL column becomes an empty string and is then skipped as blank.
                        val string = cursor.getString(columnIndex) ?: ""
                        if (!string.isBlank()) {
                            contentMap[column] = string
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        cursor?.close()
        CLog.d("DeliveryVM", "contentMap " + contentMap)
        // Category values override content columns of the same name. category_code and date are
        // always set, even when no content row was found.
        category["category_name"]?.let { contentMap["category_name"] = it }
        contentMap["category_code"] = category.getOrDefault("category_code", "2").toString()
        category["type"]?.let { contentMap["type"] = it }
        contentMap["date"] = SimpleDateFormat("yyyy-MM-dd").format(Date())
        _content.value = contentMap
        CLog.d("DeliveryVM", "contentMap " + contentMap)
    }

    /**
     * Moves to the next enabled item in the current category. It returns silently if category_code
     * or content_index is missing or non-numeric. If no later item exists, content stays as it is
     * and no event is sent.
     */
    fun loadNextIndex() {
        val categoryCode = content.value?.get("category_code")?.toIntOrNull() ?: return
        val contentIndex = content.value?.get("content_index")?.toIntOrNull() ?: return
        val dbHelper = DeliveryDbHelper.getInstance()
        // The presence of a unit code chooses the query. With a unit, disabled units are excluded
        // both in the candidate search and in the joined row.
        val unitCode = content.value?.get("unit_code")
        CLog.d("DeliveryVM", "categoryCode -> " + categoryCode)
        CLog.d("DeliveryVM", "categoryCode toString -> " + categoryCode)
        val query = if (!unitCode.isNullOrEmpty()) {
            // The inner query takes the lowest enabled content_index above the current one.
            // Example: indices 3, 5 and 8 with current 5 give 8. If nothing follows, it yields
            // NULL and no row matches.
            String.format(
                "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.category_code=%s \nAND u1.enable=1 \nAND c1.enable=1 \nAND s1.enable=1 \nAND c1.content_index=\n(SELECT MIN(c4.content_index) FROM deliv_content c4 INNER JOIN deliv_unit u4 ON c4.unit_code=u4.unit_code WHERE c4.content_index>%s AND c4.category_code=%s AND c4.enable=1 AND u4.enable=1);",
                categoryCode.toString(), contentIndex.toString(), categoryCode.toString()
            )
        } else {
            String.format(
                "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE c1.category_code=%s \nAND c1.enable=1 \nAND s1.enable=1 \nAND c1.content_index=\n(SELECT MIN(c4.content_index) FROM deliv_content c4 WHERE c4.content_index>%s AND c4.category_code=%s AND c4.enable=1);",
                categoryCode.toString(), contentIndex.toString(), categoryCode.toString()
            )
        }
        val cursor: Cursor? = dbHelper.getDatabase().rawQuery(query, null)
        var hashtable: Hashtable<String, String>? = null
        // A count of 0 leaves hashtable null, so the published content is not replaced.
        if (cursor != null && cursor.count != 0) {
            hashtable = DeliveryDbHelper.cursorToMap(cursor)
        }
        if (hashtable != null) {
            _content.value = hashtable
        }
    }

    /**
     * Mirror of loadNextIndex: the highest enabled content_index below the current one. Example:
     * indices 3, 5 and 8 with current 5 give 3.
     */
    fun loadPrevIndex() {
        // Uses the same guards as loadNextIndex: a missing or non-numeric key returns at once.
        val categoryCode = content.value?.get("category_code")?.toIntOrNull() ?: return
        val contentIndex = content.value?.get("content_index")?.toIntOrNull() ?: return
        val dbHelper = DeliveryDbHelper.getInstance()
        val unitCode = content.value?.get("unit_code")
        val database = dbHelper.getDatabase()
        // The same branch rule as loadNextIndex applies: a unit code adds the unit join and the
        // unit enable checks.
        val query = if (!unitCode.isNullOrEmpty()) {
            String.format(
                "SELECT\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.`index` as unit_index,\nu1.unit_name as unit_name,\nc1.*\nFROM deliv_content c1\nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code\nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\nWHERE c1.category_code=%s\nAND u1.enable=1\nAND c1.enable=1\nAND s1.enable=1\nAND c1.content_index=\n(SELECT MAX(c4.content_index) FROM deliv_content c4 INNER JOIN deliv_unit u4 ON c4.unit_code=u4.unit_code WHERE c4.content_index<%s AND c4.category_code=%s AND c4.enable=1 AND u4.enable=1);",
                categoryCode.toString(), contentIndex.toString(), categoryCode.toString()
            )
        } else {
            String.format(
                "SELECT\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nc1.*\nFROM deliv_content c1\nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\nWHERE c1.category_code=%s\nAND c1.enable=1\nAND s1.enable=1\nAND c1.content_index=\n(SELECT MAX(c4.content_index) FROM deliv_content c4 WHERE c4.content_index<%s AND c4.category_code=%s AND c4.enable=1);",
                categoryCode.toString(), contentIndex.toString(), categoryCode.toString()
            )
        }
        CLog.e("DeliveryFlow", query)
        val cursor: Cursor? = database.rawQuery(query, null)
        var hashtable: Hashtable<String, String>? = null
        // When no earlier item exists, for example current 3 with 3 the lowest index, content is
        // unchanged and no event is sent.
        if (cursor != null && cursor.count != 0) {
            hashtable = DeliveryDbHelper.cursorToMap(cursor)
        }
        if (hashtable != null) {
            _content.value = hashtable
        }
    }

    /**
     * Jumps to the first item of the given unit by content_index, in whatever category it belongs
     * to, without checking enable flags. A unit with no rows sends AllDoneEvent instead of
     * changing content.
     */
    fun onUnitChanged(unitCode: Int) {
        val dbHelper = DeliveryDbHelper.getInstance()
        val database = dbHelper.getDatabase()
        val query = String.format(
            "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\nc2.type as ui_type,\ns1.subject_code as subject_code,\ns1.subject_name as subject_name,\nc2.category_index as category_index,\nc2.category_name as category_name,\nu1.'index' as unit_index,\nu1.unit_name as unit_name,\nc1.* \nFROM deliv_content c1 \nINNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \nINNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \nINNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \nWHERE u1.unit_code=%s \nORDER BY c1.content_index \nLIMIT 1;",
            unitCode.toString(), unitCode.toString()
        )
        val cursor: Cursor? = database.rawQuery(query, null)
        val hashtable = if (cursor != null && cursor.count != 0) {
            DeliveryDbHelper.cursorToMap(cursor)
        } else {
            null
        }
        if (hashtable != null) {
            _content.value = hashtable
        } else {
            sendEvent(ViewEvent.AllDoneEvent())
        }
    }

    /**
     * Sends a CategoryEvent tagged "move" for the shown category. Nothing is sent without a
     * numeric category_code.
     */
    fun requestAd() {
        content.value?.get("category_code")?.toIntOrNull()?.let { categoryCode ->
            CLog.e("MoveCount : requestAd()")
            sendEvent(ViewEvent.CategoryEvent(categoryCode, "move"))
        }
    }

    /**
     * Emits the emotion-selection event with start and repeat animations, the ad text and the unit
     * code. It does not set emotionUnitCode; setNextEmotionStep does that.
     */
    fun requestEmotionAds(unitCode: String, adText: String) {
        sendEvent(ViewEvent.EmotionEvent(R.raw.emotion_start, R.raw.emotion_repeat, "delivery_feel_select", adText, unitCode))
    }

    fun setStep(step: Int) {
        _step.value = step
    }

    /**
     * Publicly writable. emotionDone reads it through emotionUnitCode to choose between postpone
     * and done.
     */
    var _emotionUnitCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Refers to the same instance as _emotionUnitCode only as long as neither var is reassigned.
     */
    var emotionUnitCode: LiveData<String> = _emotionUnitCode

    fun setNextEmotionStep(unitCode: String) {
        _emotionUnitCode.value = unitCode
    }

    /**
     * Each event is emitted in its own coroutine on viewModelScope and is cancelled if the
     * ViewModel is cleared first. With no replay and no buffer, an event sent while nothing
     * collects is lost; with a collector present, emit suspends until the event is taken.
     */
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }
}

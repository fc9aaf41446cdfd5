/*
 * Builds a once-a-day usage snapshot in a background worker and writes it to Firestore as a single
 * document. doWork first compares a stored date with today and stops if they match. It then passes
 * a set of AtomicReference holders to DoWork inside coroutineScope. After those holders are
 * filled, it collects package, version, advertising ID, country, locale, OS, read counts,
 * preference summaries and the filled values into a string map, partly through the helper methods
 * above it. Today's date is stored once the write has been queued.
 */
package net.melsara.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import com.gun0912.tedpermission.provider.TedPermissionProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.AppPreferences
import lib.page.core.ContentPrefs
import lib.page.core.DeliveryDbHelper
import lib.page.core.PrefsStore
import lib.page.core.UserSetting
import kotlinx.coroutines.coroutineScope
import net.melsara.R
import net.melsara.category.CategoryViewModel

/**
 * Hilt creates this worker through assisted injection: the repository comes from the dependency
 * graph, and WorkManager supplies the context and WorkerParameters.
 */
@HiltWorker
class SubmitWorker @AssistedInject constructor(
    internal val repository: AffirmationUserRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    /**
     * loadUnlockWord and doWork read resources and package info through this context, while the
     * other helpers use BaseApplication2.getAppContext() instead.
     */
    var appContext : Context = appContext
    /**
     * Preference key that holds the yyyy-MM-dd date of the last run that reached the upload step;
     * doWork compares it with today's date.
     */
    val CONST_LAST_RECORD = "LAST_RECORD"

    /**
     * Adds one for each non-null image slot, up to five per setting, so a list of two settings
     * with first and third images set in one and only fifth in the other gives 3; an empty list
     * gives 0.
     */
    fun checkImageCount(data: List<UserSetting>): Int {
        var count = 0
        for (setting in data){
            if(setting.firstImage != null){
                count++
            }
            if(setting.secondImage != null){
                count++
            }
            if(setting.thirdImage != null){
                count++
            }
            if(setting.fourthImage != null){
                count++
            }
            if(setting.fifthImage != null){
                count++
            }
        }
        return count
    }

    /**
     * Returns "no" when offAppTimeout is "0". Otherwise, if the picked time is still in the
     * future, it returns that time relative to now at minute resolution with the clock time shown.
     * If the picked time has passed, it returns the first entry of items_off_app.
     */
    fun getShownOffAppTime(): String{
        val type = AppPreferences.offAppTimeout
        val upaTimeStr = AppPreferences.offAppTimePick
        // This parse runs before the type check, so offAppTimePick must hold digits even when the
        // timeout type is "0". A NumberFormatException here reaches doWork's outer catch, and the
        // whole upload is skipped.
        val upa_time = upaTimeStr.toLong()
        val current_time = System.currentTimeMillis()
        var timeStr:String = when {
            type.contentEquals("0") -> {
                "no"
            }
            upa_time > current_time -> {
                DateUtils.getRelativeDateTimeString(BaseApplication2.getAppContext(), upa_time, DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME).toString()
            }
            else -> {
                BaseApplication2.getAppContext().resources.getStringArray(R.array.items_off_app)[0]
            }
        }
        return timeStr
    }
    /**
     * The summary is fetched in every case but is only returned when the alarm interval is
     * enabled; otherwise the result is an empty string.
     */
    fun getSummaryOffForAlarmInterval():String{
        val summaries = AppPreferences.getAlarmIntervalSummary()
        val result = if(!AppPreferences.alarmIntervalEnabled) "" else summaries
        return result
    }
    /**
     * Pairs the keys happy, unlock and edit by position with the entries of titles_unlock_word. It
     * then returns the title for the stored key, or the key itself when that key has no non-empty
     * title. For example, a stored "unlock" gives the array's second entry.
     */
    private fun loadUnlockWord(): String? {
        var titleArrs = arrayOf("happy", "unlock", "edit")
        var valueArr = appContext.resources.getStringArray(R.array.titles_unlock_word)
        val map = HashMap<String, String>()
        // Each index also reads titleArrs, so the resource array must have at most three entries
        // or this throws ArrayIndexOutOfBoundsException.
        for ((index, value) in valueArr.withIndex()) {
            map[titleArrs[index]] = value
        }
        var wordKey = AppPreferences.getUnlockWord()
        var valueStr: String? = wordKey
        if(!TextUtils.isEmpty(map.get(wordKey))){
            valueStr = map.get(wordKey)
        }
        return valueStr
    }

    /**
     * Four category codes are counted with countByCategory using the same code. Quote and content
     * counts come from their own DAO queries, and any other code gives 0 without touching the
     * database.
     */
    suspend fun getItemCountByType(category_code: Int): Int{
        return  when(category_code){
            CategoryViewModel.CODE_CATEGORY_MY_GOAL -> repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_GOAL)
            CategoryViewModel.CODE_CATEGORY_MY_TODO -> repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_TODO)
            CategoryViewModel.CODE_CATEGORY_MY_IDEA -> repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_IDEA)
            CategoryViewModel.CODE_CATEGORY_MY_THANK -> repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_THANK)
            CategoryViewModel.CODE_CATEGORY_MY_QUOTE -> repository.database.getDao().getMyQuoteCount()
            CategoryViewModel.CODE_CATEGORY_MY_CONTENT -> repository.database.getDao().getMyContentCount()
            else -> 0
        }
    }

    /**
     * Returns failure only when today's date is already recorded. It returns success in every
     * other case, including when an exception was caught, so WorkManager does not retry a run that
     * broke partway.
     */
    override suspend fun doWork(): Result {
        try{
            var dt = System.currentTimeMillis()
            // This English-locale yyyy-MM-dd string serves both as the once-a-day marker and as
            // the Firestore collection name.
            var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            val formatted: String = dateFormat.format(Date())
            var lastRecord = PrefsStore.getString(CONST_LAST_RECORD, "")
            // An empty or missing stored value always lets the run proceed.
            if(lastRecord?.isNotEmpty() == true && lastRecord == formatted) return Result.failure()

            var cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            val formatted1: String = dateFormat.format(cal.time)
            // Reads a millisecond value stored under yesterday's key, for example "dt:" followed
            // by yesterday's date; 0 means none was stored, and then prev_second_dt is left out.
            var lastPrevDt = PrefsStore.getLong(0L, "dt:${formatted1}")

            // Formatting the current time with a fixed 00:00 and parsing it back yields local
            // midnight in milliseconds.
            var dateFormat1 = SimpleDateFormat("yyyy-MM-dd 00:00");
            val formatted_today = dateFormat1.format(Calendar.getInstance().time)

            val today_start_dt = AtomicReference<Long?>(dateFormat1.parse(formatted_today).time)
            // The end is always midnight plus 86,400,000 ms, a fixed 24 hours, whatever the day's
            // real length.
            val today_end_dt = AtomicReference<Long?>(dateFormat1.parse(formatted_today).time + (3600*24 * 1000))

            // The results are held in AtomicReferences so that DoWork can write into them and the
            // values stay readable here once coroutineScope has waited for all of its children.
            val my_item_count_list = AtomicReference<MutableList<Int>?>(arrayListOf())
            val favorite_affirmation_count = AtomicReference<Int?>(0)
            val favorite_quote_count = AtomicReference<Int?>(0)
            val favorite_mylist_count = AtomicReference<Int?>(0)

            val dismiss_affirmation_count = AtomicReference<Int?>(0)
            val dismiss_quote_count = AtomicReference<Int?>(0)
            val dismiss_mylist_count = AtomicReference<Int?>(0)

            val affirmation_today_content = AtomicReference<String?>("")
            val quote_today_content = AtomicReference<String?>("")
            val goal_today_content = AtomicReference<String?>("")
            val todo_today_content = AtomicReference<String?>("")
            val idea_today_content = AtomicReference<String?>("")
            val thank_today_content = AtomicReference<String?>("")

            val affirmation_image_count = AtomicReference<Int?>(0)
            val quote_image_count = AtomicReference<Int?>(0)
            val goal_image_count = AtomicReference<Int?>(0)
            val todo_image_count = AtomicReference<Int?>(0)
            val idea_image_count = AtomicReference<Int?>(0)
            val thank_image_count = AtomicReference<Int?>(0)

            // fills the counters and today's contents above
            coroutineScope(DoWork(my_item_count_list, this, affirmation_today_content, today_start_dt, today_end_dt,
                quote_today_content, goal_today_content, todo_today_content, idea_today_content, thank_today_content,
                favorite_mylist_count, favorite_quote_count, favorite_affirmation_count,
                dismiss_affirmation_count, dismiss_quote_count, dismiss_mylist_count,
                affirmation_image_count, quote_image_count, goal_image_count,
                todo_image_count, idea_image_count, thank_image_count))

            var firestore = FirebaseFirestore.getInstance()
            val baseRef = firestore.collection("Logs");
            val pack_name_list = this.appContext.packageName.split(".")
            // Only the first dot-separated segment of the package name names the document, so
            // "net.melsara" gives "net".
            var user_folder_name = pack_name_list[0]
            var packageInfo = this.appContext.packageManager.getPackageInfo(this.appContext.packageName,0);
            var appVersion = packageInfo.versionName
            var appPackage = this.appContext.packageName
            var apiLevel = 1
            val task = baseRef.document(user_folder_name).collection(formatted)
            var logData = HashMap<String,String?>()
            // This call sits outside the inner try, so any failure to read the advertising ID goes
            // to the outer catch and nothing is written; the inner try below guards only the
            // second read.
            var uid_id = AdvertisingIdClient.getAdvertisingIdInfo(this.appContext).id.toString()
            logData["ad_id"] = uid_id
            logData["package_name"] = appPackage
            logData["version"] = appVersion
            logData["api_level"] = apiLevel.toString()
            logData["action"] = "environinfo"
            var ui_id = ""
            try {
                ui_id = AdvertisingIdClient.getAdvertisingIdInfo(this.appContext).id.toString()
                logData["ui"] = ui_id
            }catch (e: Exception){
                e.printStackTrace()
            }
            if(lastPrevDt != 0L){
                // Converts milliseconds to whole seconds by integer division, so 5,999 ms gives 5.
                logData["prev_second_dt"] = (lastPrevDt / 1000).toString()
            }
            var installedAt = packageInfo.firstInstallTime
            var formatDate = dateFormat.format(Date(installedAt))
            logData["install_time"] = formatDate
            // Whole hours since the first install, rounded down; 90,000,000 ms gives 25.
            logData["install_date_different"] = ((dt - installedAt) / (1000*3600)).toString()
            logData["categorys"] = ContentPrefs.categoryList.toString()

            var category_view_type = PrefsStore.getString("DIALOG_CATEGORY_SHOWT_TYPE", "text")
            logData["category_view_type"] = category_view_type
            logData["themes"] = PrefsStore.getString("background_selection", "")

            logData["favorite_affirmation_count"] = favorite_affirmation_count.get().toString()
            logData["favorite_quote_count"] = favorite_quote_count.get().toString()
            logData["favorite_mylist_count"] = favorite_mylist_count.get().toString()
            logData["dismiss_affirmation_count"] = dismiss_affirmation_count.get().toString()
            logData["dismiss_quote_count"] = dismiss_quote_count.get().toString()
            logData["dismiss_mylist_count"] = dismiss_mylist_count.get().toString()
            logData["my_item_count_list"] = my_item_count_list.get().toString()

            val telephonyManager = TedPermissionProvider.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = telephonyManager.simCountryIso
            // An empty SIM country ISO, as with no SIM, falls back to the country of the default
            // locale.
            var mobile_country = if(countryCode.isEmpty()) Locale.getDefault().country else countryCode
            logData["user_country"] = mobile_country.toString()

            // lang of mobile
            var current = try {
                // Any exception while reading the first configured locale leaves displayLocale as
                // an empty string.
                BaseApplication2.getAppContext().resources.configuration.locales[0].toString()
            } catch (e: Exception){
                ""
            }
            logData["displayLocale"] = current

            //os version
            var userOsVersion = Build.VERSION.RELEASE
            logData["user_os_version"] = userOsVersion

            //today read count
            logData["today_read_count"] = repository.getReadCount(today_start_dt.get()!!).toString()

            //total read count
            logData["total_read_count"] = repository.getReadCount().toString()

            // These three helpers run inside the outer try, so an exception in any of them skips
            // the upload and the date record.
            logData["show_off_app_time"] = getShownOffAppTime()
            logData["show_off_app_alarm"] = getSummaryOffForAlarmInterval()
            logData["unlock_word"] = loadUnlockWord().toString()

            try {
                // A failure here only leaves delivery_enable_list out of the map; the rest of the
                // upload continues.
                logData["delivery_enable_list"] = DeliveryDbHelper.getInstance().getEnabledList().toString()
            }catch (e: Exception){

            }
            // These values come from DoWork and may be null, which the map's nullable value type
            // allows.
            logData["affirmation_today_content"] = affirmation_today_content.get()
            logData["quote_today_content"] = quote_today_content.get()
            logData["goal_today_content"] = goal_today_content.get()
            logData["todo_today_content"] = todo_today_content.get()
            logData["idea_today_content"] = idea_today_content.get()
            logData["thank_today_content"] = thank_today_content.get()

            logData["affirmation_image_count"] = affirmation_image_count.get().toString()
            logData["quote_image_count"] = quote_image_count.get().toString()
            logData["goal_image_count"] = goal_image_count.get().toString()
            logData["todo_image_count"] = todo_image_count.get().toString()
            logData["idea_image_count"] = idea_image_count.get().toString()
            logData["thank_image_count"] = thank_image_count.get().toString()

            // Lock counts default to 0 when the key is absent.
            logData["today_lock_count"] = PrefsStore.getInt(0, "RECORD_TODAY_LOCK_COUNT").toString()
            logData["yesterday_lock_count"] = PrefsStore.getInt(0, "RECORD_TODAY_LOCK_COUNT").toString()

            // document() makes a reference with a generated ID. The Task from set is not awaited,
            // so the date below is stored whether or not the write later succeeds.
            var doc = task.document()
            doc.set(logData)
            // Storing today's date last means that an exception anywhere above leaves the old
            // date, and a later run on the same day tries again.
            PrefsStore.putString(CONST_LAST_RECORD, formatted)
        }catch (e: Exception){
            // The error is only printed, and control falls through to the success result.
            e.printStackTrace()
        }
        return Result.success()
    }
}

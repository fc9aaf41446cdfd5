/*
 * Runs as a Hilt-built background job that gathers one user-written item's fields from its input
 * data into a flat string map, together with device, locale and install details and the item's
 * stored state. doWork builds the map step by step and writes it as a new document in the
 * Firestore "my_list" collection. getItemCountByType supplies, through the repository, the count
 * of items in the item's category. Every value is stored as a string, and any failure along the
 * way is only printed, so the job never reports failure.
 */
package net.melsara.util

import android.content.Context
import android.telephony.TelephonyManager
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import com.gun0912.tedpermission.provider.TedPermissionProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.PackageInfoHelper
import lib.page.core.util.CLog
import net.melsara.category.CategoryViewModel

@HiltWorker
class MyContentWorker @AssistedInject constructor(private val repository: AffirmationUserRepository, @Assisted appContext: Context, @Assisted workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams)  {
    override suspend fun doWork(): Result {
        CLog.d("TAG_A", "doWork")
        try {
            val fm = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val database = FirebaseFirestore.getInstance()
            val dbRef = database.collection("my_list")
            val data: MutableMap<String, String> = HashMap()
            val appContext = BaseApplication2.getAppContext()
            data["ad_id"] =
                AdvertisingIdClient.getAdvertisingIdInfo(appContext).id.toString()
            val packageName = appContext.packageName
            data["package_name"] = packageName
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            data["version"] = packageInfo.versionName
            data["main_content"] =
                inputData.getString("main_content") ?: ""
            data["sub_content1"] =
                inputData.getString("sub_content1") ?: ""
            data["category_code"] =
                inputData.getInt("category_code", 1001).toString()
            // Only whether each of the five image slots was given is sent, as "1" or "0", never
            // the image strings themselves.
            data["image1"] = (if (inputData.getString("image1") != null) "1" else "0")
            data["image2"] = (if (inputData.getString("image2") != null) "1" else "0")
            data["image3"] = (if (inputData.getString("image3") != null) "1" else "0")
            data["image4"] = (if (inputData.getString("image4") != null) "1" else "0")
            data["image5"] = (if (inputData.getString("image5") != null) "1" else "0")
            data["date"] = fm.format(Date())
            // The id defaults to 0 when absent and is also the key used below to load the stored
            // content.
            data["id"] = inputData.getInt("id", 0).toString()

            // category_code falls back to 1001 here just as above, so both fields describe the
            // same category.
            data["category_item_count"] = getItemCountByType(inputData.getInt("category_code", 1001)).toString()


            //다국어
            val display_language = try {
                BaseApplication2.getAppContext().resources.configuration.locales.get(0).toString()
            } catch (e: Exception) {
                ""
            }
            data["user_display_language"] = display_language

            //국가
            val tm: TelephonyManager =
                TedPermissionProvider.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var country_iso: String = ""
            country_iso = tm.simCountryIso //get sim country iso
            // An empty SIM country, as with no SIM inserted, falls back to the country of the
            // default locale.
            if (country_iso.isEmpty() == true) {
                country_iso = Locale.getDefault().country
            }
            data["user_country"] = country_iso

            //설치 날짜 (시간까지)
            val package_manager = appContext.packageManager
            val package_info = PackageInfoHelper.getPackageInfo(package_manager, packageName)
            var first = package_info.firstInstallTime
            // The install time is cut to the hour in the default time zone, giving a value shaped
            // like yyyy-MM-dd HH.
            var sdf = SimpleDateFormat("yyyy-MM-dd HH")
            var date = Date(first)
            var formatted = sdf.format(date)
            data["install_date"] = formatted


            //사용자 콘텐츠 상태
            val content = repository.database.getDao().getUserContent(inputData.getInt("id",0))

            // When no content row exists for the id, is_dismiss and is_favorite are left out of
            // the document.
            content?.let {
                // is_dismiss is "1" only when isRead is exactly false; is_favorite is "1" only
                // when favorite is exactly true.
                data["is_dismiss"] = (if(it.isRead==false)"1" else "0")
                //즐겨찾기
                data["is_favorite"] = (if(it.favorite==true)"1" else "0")
            }



            dbRef.document().set(data)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        // Success is returned even after a caught exception, so WorkManager does not retry a
        // failed upload.
        return Result.success()
    }

    /**
     * Counts stored items only for the six listed user categories: for example,
     * CODE_CATEGORY_MY_IDEA queries countByCategory with that same code. Any other code returns 0
     * without touching the repository.
     */
    suspend fun getItemCountByType(category_code: Int): Int {


        if (category_code == CategoryViewModel.CODE_CATEGORY_MY_GOAL) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_GOAL)
        } else if (category_code == CategoryViewModel.CODE_CATEGORY_MY_TODO) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_TODO)
        } else if (category_code == CategoryViewModel.CODE_CATEGORY_MY_IDEA) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_IDEA)
        } else if (category_code == CategoryViewModel.CODE_CATEGORY_MY_THANK) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_THANK)
        } else if (category_code == CategoryViewModel.CODE_CATEGORY_MY_QUOTE) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_QUOTE)
        } else if (category_code == CategoryViewModel.CODE_CATEGORY_MY_CONTENT ) {
            return repository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_CONTENT)
        }
        return 0

    }
}

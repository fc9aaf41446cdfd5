/*
 * Uploads a record of one counselling question to a Firestore collection as a background
 * WorkManager job. doWork reads the serialized question and optional keys from its input data. It
 * builds a string-keyed map of answer fields, a counselor label, and device, app, locale and user
 * profile details. It then writes that map to a document named from the Android ID and a question
 * id, and getUserProfilePrompt condenses the stored profile into one comma-separated text for the
 * map. Any exception stops the job, is reported to Crashlytics and ends in failure.
 */
package net.melsara.ai

import kotlinx.serialization.json.Json
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.gun0912.tedpermission.provider.TedPermissionProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import lib.page.core.AnimState
import lib.page.core.BaseApplication2
import lib.page.core.PackageInfoHelper
import net.melsara.R
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.UserInformation
import net.melsara.ai.ui.ProfileViewModel

@HiltWorker
class GptWorker @AssistedInject constructor(
    private val databaseRepository: DatabaseRepository,
    private val sharedRepository: SystemRepository,
    @Assisted var appContext: Context,
    @Assisted workerParams: WorkerParameters,
) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Input data keys that whoever enqueues this worker must use when filling its Data.
     */
    companion object {
        val mainDataKey = "mainDataKey"
        val recommendedKeys = "recommended_Keys"
        val questionContentId = "questionContentId"
        val contentExplanationKey = "content_explanation"
    }

    override suspend fun doWork(): Result {

        return try {
            val firebase = FirebaseFirestore.getInstance()

            val item: CollectionReference = firebase.collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)

            // The Android ID is the first half of the document name, so records from one device
            // share this prefix.
            val retorchData = Settings.Secure.getString(
                appContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val items = hashMapOf<String, Any>()
            // Holds the numeric question id used as the second half of the document name; it stays
            // at its initial value when no main data is given.
            val documentId = AnimState()
            // Without main data, no question, answer or character fields are written, but the
            // device and profile fields below still are.
            inputData.getString(mainDataKey)?.let { retorch ->
                val tpms = Json.decodeFromString(QuestionUserContent.serializer(), retorch)
                // A missing or zero questionContentId means a question the user asked, so its full
                // answer content is stored; any other value only records that id as a recommended
                // question.
                if (inputData.getInt(questionContentId, 0) == 0) {
                    items["question"] = tpms.question ?: ""
                    items["advice"] = tpms.content1 ?: ""
                    tpms.content2?.takeIf { it.isNotEmpty() }?.let {
                        items["source_explanation"] = it
                    }
                    items["affirmation1"] = tpms.affirmation1 ?: ""
                    items["affirmation2"] = tpms.affirmation2 ?: ""
                    items["affirmation3"] = tpms.affirmation3 ?: ""
                    items["quote1"] = tpms.quote1 ?: ""
                    items["quote2"] = tpms.quote2 ?: ""
                    items["quote3"] = tpms.quote3 ?: ""
                    items["relevant_question1"] = tpms.relevantQuestion1 ?: ""
                    items["relevant_question2"] = tpms.relevantQuestion2 ?: ""
                    items["relevant_question3"] = tpms.relevantQuestion3 ?: ""
                } else {
                    items["recommended_question"] =
                        inputData.getInt(questionContentId, 0).toString()
                }
                // Maps the counselor id to a label stored with the id, e.g. counselorId 4 gives "4
                // - emotionalPoet" and an unlisted id such as 9 gives "9 - warmCounselor".
                val nmr = when (tpms.counselorId) {
                    2 -> "coolHeadedPhilosopher"
                    3 -> "friendlyNeighbor"
                    4 -> "emotionalPoet"
                    5 -> "wiseMentor"
                    6 -> "luckyHappy"
                    else -> "warmCounselor"
                }
                items["character"] = tpms.counselorId.toString() + " - " + nmr
                documentId.value = tpms.id
            }

            val recommendedKeysStr = inputData.getString(recommendedKeys)
            items["recommended_questions"] = recommendedKeysStr ?: ""
            inputData.getString(contentExplanationKey)?.let {
                items["content_explanation"] = it
            }
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            items["date"] = date
            // A null advertising id is stored as the text "null" by the toString below.
            val adInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
            items["ad_id"] = adInfo.toString()

            items["package_name"] = appContext.packageName
            items["version"] = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            val timestamp =
                PackageInfoHelper.getPackageInfo(
                    appContext.packageManager,
                    appContext.packageName
                ).firstInstallTime
            // Install time is kept only to the hour and formatted in the device's default locale.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH")
            items["install_date"] =
                dateFormatter.format(Date(timestamp))

            // A failure reading the first display locale stores an empty string instead of failing
            // the whole job.
            try {
                items["user_display_language"] = appContext.resources.configuration.locales[0].toString()
            } catch (e: Exception) {
                items["user_display_language"] = ""
            }
            // Falls back to the default locale's country when the SIM reports no country code.
            items["user_country"] = TedPermissionProvider.context.getSystemService(Context.TELEPHONY_SERVICE).run {
                (this as TelephonyManager).simCountryIso.let {
                    if (it.isEmpty()) Locale.getDefault().country else it
                }
            }
            // When the question gave no id, the stored question count becomes the document id, so
            // e.g. 12 stored questions give the suffix "_12".
            databaseRepository.getQuestionUserContentCount().getOrNull()?.let {
                if (documentId.value == 0) documentId.value = it
                items["question_item_count"] = it.toString()
            }

            sharedRepository.getUserInformation().let { user ->
                if(user.address.isNotEmpty()) items["email"] = user.address
                if(user.name.isNotEmpty()) items["user_name"] = user.name
                // Stores personal_information only when at least one profile field is set, since
                // getUserProfilePrompt returns null otherwise.
                getUserProfilePrompt(user)?.toString()?.let {
                    items["personal_information"] = it
                }
            }
            // Records the user's sharing choice as "1" or "0" from the first value of that flow.
            items["enable"] =
                if(sharedRepository.checkedSharedQuestion.first()) "1" else "0"

            // One document per device and question
            item.document("${retorchData}_${documentId.value}").set(items)
            // The Firestore write is started but not awaited here, so success means the map was
            // built and the write was issued.
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure is returned rather than retry, so WorkManager does not run this job again.
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }

    }

    fun String.removeFirstLeadingWhitespace(): String {
        return if (isNotEmpty() && this[0].isWhitespace()) {
            substring(1)
        } else {
            this
        }
    }


    /**
     * Joins gender, job, age and nickname as "Key:value" pairs separated by commas, skipping unset
     * ones. For example, MAN, job "Chef", age 0 and no nickname give "Gender:<men
     * title>,Job:Chef," and then the trailing comma is removed. Returns null when nothing was set.
     */
    fun getUserProfilePrompt(userInformation: UserInformation) : java.lang.StringBuilder? {
        var gender = ""
        var job = ""
        var age = ""
        var name = ""
        val stringBuilder = StringBuilder("")
        // Genders other than MAN and WOMAN add nothing, since gender stays empty.
        if (userInformation.gender == ProfileViewModel.Gender.MAN.ordinal) {
            gender = "Gender:" + "${BaseApplication2.appContext.getString(R.string.title_ai_profile_men)},"
        } else if (userInformation.gender == ProfileViewModel.Gender.WOMAN.ordinal) {
            gender = "Gender:" + "${BaseApplication2.appContext.getString(R.string.title_ai_profile_girl)},"
        }
        stringBuilder.append(gender)
        if (userInformation.job.isNotEmpty()) {
            job = "Job:" + "${userInformation.job},"
            stringBuilder.append(job)
        }
        if (userInformation.age != 0) {
            age = "Age:" + "${userInformation.age},"
            stringBuilder.append(age)
        }
        // Name is appended without a comma, so the trailing-comma removal below only matters when
        // nickname is empty.
        if (userInformation.nickname.isNotEmpty()) {
            name = "Name:" + "${userInformation.nickname}"
            stringBuilder.append(name)
        }
        if (stringBuilder.isNotEmpty() && stringBuilder.last() == ',') {
            stringBuilder.deleteCharAt(stringBuilder.lastIndex)
        }
        if (stringBuilder.isEmpty()) {
            return null
        }

        return stringBuilder
    }
}

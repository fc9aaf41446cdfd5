/*
 * Settings view model that exposes the commentary flag and the profile image source as StateFlows
 * from SystemRepository, collected on Dispatchers.IO and kept only while subscribed. It also reads
 * and writes AppPreferences values: the alarm interval summary, the display text of the unlock
 * word, and the off-app timeout key with its expiry time.
 */
package net.melsara.setting

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import lib.page.core.BaseApplication2
import lib.page.core.AppPreferences
import net.melsara.R
import net.melsara.ai.data.SystemRepository

class SettingViewModel(private val systemRepository: SystemRepository) : ViewModel() {
    // Upstream errors are ignored
    val showCommentaryButton: StateFlow<Boolean> = systemRepository.showCommentaryButton
        .catch { }
        .flowOn(Dispatchers.IO)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)

    /**
     * The initial value is true, not a URL, so ProfileImageCoroutine passes null to Glide and
     * shows ic_profile until the repository emits.
     */
    val userProfileUrl: StateFlow<Any?> = systemRepository.getuserProfileUrl()
        .catch { }
        .flowOn(Dispatchers.IO)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)

    // Returns the expiry time in epoch millis for the chosen key, or 0 when disabled
    private fun convertExpireTime(waitTime: String): String {
        // Start from now; each branch either adds an offset or replaces the value.
        var expireTime = System.currentTimeMillis()
        when {
            // "0" and the empty key both mean disabled and store 0.
            waitTime.contentEquals("0") || TextUtils.isEmpty(waitTime) -> {
                expireTime = 0L
            }
            waitTime.contentEquals("repeat_10") -> {
                // 10 minutes is 600,000 ms added to now.
                expireTime += 10 * 60000
            }
            waitTime.contentEquals("repeat_30") -> {
                expireTime += 30 * 60000
            }
            waitTime.contentEquals("today") -> {
                // Midnight at the start of tomorrow, local time.
                expireTime = getMillisec(1, 0, 0)
            }
            else -> {
                // Any other key is read as whole minutes, e.g. "45" adds 2,700,000 ms; a
                // non-numeric key makes toInt throw NumberFormatException.
                expireTime += waitTime.toInt() * 60000
            }
        }
        return expireTime.toString()
    }

    /**
     * Sets today's time to hour:min:00.000, then moves day days ahead; Calendar rolls over month
     * and year ends, so (1, 0, 0) on the last day of a month gives the 1st of the next month at
     * 00:00.
     */
    private fun getMillisec(day: Int, hour: Int, min: Int): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, min)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.add(Calendar.DAY_OF_MONTH, day)
        return cal.time.time
    }

    /**
     * Returns "" whenever the alarm interval is off, even if a summary is stored; callers treat ""
     * as a signal to hide the text.
     */
    val summaryOffForAlarmInterval: String?
        get() {
            val summary: String = AppPreferences.getAlarmIntervalSummary()
            return if (!AppPreferences.alarmIntervalEnabled) {
                ""
            } else summary
        }

    /**
     * Maps the preset keys to the localized titles by index. A stored key shows its title, and
     * anything else, such as custom text, is shown as stored. The titles array may hold at most
     * three entries, since each index also reads mapKey.
     */
    fun loadUnlockWord(): String? {
        val mapKey = arrayOf("happy", "unlock", "edit")
        val mapValue = BaseApplication2.getAppContext()
            .resources
            .getStringArray(R.array.titles_unlock_word)
        val hashMap = HashMap<String, String>()
        for (i in mapValue.indices) {
            hashMap[mapKey[i]] = mapValue[i]
        }
        val storedUnlockWord: String = AppPreferences.getUnlockWord()
        val displayedValue: String? = hashMap[storedUnlockWord]
        // An empty title falls back to the raw stored word as well.
        return if (!TextUtils.isEmpty(displayedValue)) displayedValue else storedUnlockWord
    }

    fun setOffAppTimeout(key: String) {
        // Stores the key together with its expiry, computed from the time of this call.
        AppPreferences.setOffAppTimeout(key, convertExpireTime(key))
    }
}

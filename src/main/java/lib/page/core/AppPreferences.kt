package lib.page.core

/** The lock screen's settings: unlock word, alarm-time pause and the app pause. */
object AppPreferences {
    /** "happy" or "unlock", or the user's own word. */
    @JvmStatic
    fun getUnlockWord(): String = DatabaseHelper.getValue("key_unlock_word", "happy")

    /** The "edit" choice stores the user's text; the other choices store their own key. */
    @JvmStatic
    fun setUnlockWord(word: String, text: String) {
        // Any choice but "edit" is stored as the word itself, and text is then ignored.
        DatabaseHelper.settings().putValue("key_unlock_word", if (word == "edit") text else word)
    }

    /**
     * False until the user turns the alarm-time pause on.
     */
    @JvmStatic
    val alarmIntervalEnabled: Boolean
        get() = DatabaseHelper.getBoolean("key_off_for_alarm", false)

    /** The paused time of day, such as "07:00~08:00". */
    @JvmStatic
    fun getAlarmIntervalSummary(): String = DatabaseHelper.getValue("key_off_for_alarm_time_interval", "")

    /** Turns the alarm-time pause on or off and, when given, stores its range ("07:00~08:00"). */
    @JvmStatic
    fun setAlarmInterval(enabled: Boolean, range: String?) {
        DatabaseHelper.settings().putBoolean("key_off_for_alarm", enabled)
        // A null range keeps the stored one, so turning the pause off and on again keeps the old
        // times.
        if (range != null) DatabaseHelper.settings().putValue("key_off_for_alarm_time_interval", range)
    }

    /** The chosen app pause: "0" for none, "repeat_10"/"repeat_30" or another wait. */
    @JvmStatic
    val offAppTimeout: String
        get() = DatabaseHelper.getValue("key_off_app", "0")

    /** When the app pause ends, in epoch milliseconds as text. */
    @JvmStatic
    val offAppTimePick: String
        get() = DatabaseHelper.getValue("key_off_app_Timestamp", "0")

    /** Whether the lock screen's two slide buttons are swapped. */
    @JvmStatic
    var buttonSwap: Boolean
        get() = DatabaseHelper.getBoolean("key_button_swap", false)
        set(value) = DatabaseHelper.settings().putBoolean("key_button_swap", value)

    /**
     * Direct access to the settings table, for keys that have no accessor here.
     */
    @JvmStatic
    val prefs: SettingDao
        get() = DatabaseHelper.settings()

    /** Pauses the lock screen: the chosen wait and the time it ends. */
    @JvmStatic
    fun setOffAppTimeout(key: String, expireTime: String) {
        // The wait and its end time are written as a pair, so offAppTimeout and offAppTimePick
        // describe the same pause.
        DatabaseHelper.settings().putValue("key_off_app", key)
        DatabaseHelper.settings().putValue("key_off_app_Timestamp", expireTime)
    }
}

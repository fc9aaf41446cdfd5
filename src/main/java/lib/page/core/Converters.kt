package lib.page.core

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room type converters: a list of strings is stored as its JSON text.
 */
class Converters {
    companion object {
        /**
         * A NULL column stays null, and JSON text "null" also gives null.
         */
        @JvmStatic
        @TypeConverter
        fun toListString(value: String?): List<String>? =
            value?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() }

        /**
         * A null list is stored as SQL NULL, not as JSON text.
         */
        @JvmStatic
        @TypeConverter
        fun fromListString(value: List<String>?): String? =
            value?.let { Gson().toJson(it) }
    }
}

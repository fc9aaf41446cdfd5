/*
 * Static string and map helpers, plus lookups that map small integer codes to names. The class is
 * also an Action2 whose execute does nothing. The builder helpers append their arguments in
 * parameter order; some return the finished String and others the StringBuilder for further
 * appending.
 */
package lib.page.core;

import android.util.Log;

import androidx.room.util.TableInfo;

import com.google.android.gms.measurement.internal.zzfr;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public final class StringHashes implements Action2 {
    /**
     * The receiver's hash is shifted by multiplier and then scaled, with int overflow wrapping
     * silently. For example, "a" hashes to 97, so hashCombine("a", 1, 31) = (97 + 1) * 31 = 3038.
     */
    public static int hashCombine(String receiver, int multiplier, int prime) {
        return (receiver.hashCode() + multiplier) * prime;
    }

    public static String concatIntString(int arg1, String arg2) {
        return arg1 + arg2;
    }

    /**
     * Returns the whole builder contents, not only the hex part. For example, 255 appends "ff" to
     * whatever the builder already holds.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static String appendAbsolutePath(File file, StringBuilder builder) {
        builder.append(file.getAbsolutePath());
        return builder.toString();
    }

    public static String concatWithChar(String name, String key, char separator) {
        return new StringBuilder(name).append(key).append(separator).toString();
    }

    public static String concatFive(String name, String columns, String valuesSql, String uniqueClause, String conflictSql) {
        return new StringBuilder(name).append(columns).append(valuesSql).append(uniqueClause).append(conflictSql).toString();
    }

    public static StringBuilder appendIntAndString(String name, int value, String deleteFields) {
        return new StringBuilder(name).append(value).append(deleteFields);
    }

    public static StringBuilder appendLongAndString(String name, long action, String params) {
        return new StringBuilder(name).append(action).append(params);
    }

    public static StringBuilder appendTwo(String tableName, String prefix, String columnsJoined) {
        return new StringBuilder(tableName).append(prefix).append(columnsJoined);
    }

    public static StringBuilder appendFour(String name, String columns, String valuesSql, String uniqueClause, String conflictSql) {
        return new StringBuilder(name).append(columns).append(valuesSql).append(uniqueClause).append(conflictSql);
    }

    /**
     * Stores the column under its name, then returns a new empty HashSet sized by columnsSize. The
     * set does not contain the column.
     */
    public static HashSet putColumnAndCreateSet(HashMap receiver, String name, TableInfo.Column column, int columnsSize) {
        receiver.put(name, column);
        return new HashSet(columnsSize);
    }

    /**
     * Stores four boxed ints as the pairs (sql, index), (delete, params), (setAction, action) and
     * (lastInsertRowId, id), in that order. If two keys are equal, the later put overwrites the
     * earlier one.
     */
    public static void putFourEntries(int index, HashMap receiver, String sql, int params, String delete, int action, String setAction, int id, String lastInsertRowId) {
        receiver.put(sql, index);
        receiver.put(delete, params);
        receiver.put(setAction, action);
        receiver.put(lastInsertRowId, id);
    }

    public static void logWithLogger(zzfr receiver, String message) {
        receiver.zzay().zzd().zza(message);
    }

    /**
     * The third argument is the log tag, and the message is value followed by arg2.
     */
    public static void logDebug(String value, int arg2, String receiver) {
        Log.d(receiver, new StringBuilder(value).append(arg2).toString());
    }

    /**
     * Mutates pattern first, then appends its full contents, including the new prefix, to builder.
     */
    public static void appendAndCopy(StringBuilder pattern, String prefix, StringBuilder builder) {
        pattern.append(prefix);
        builder.append(pattern.toString());
    }

    /**
     * Codes 1 to 5 map to names in the order FATAL, ERROR, INFO, WARN, DEBUG. Any other code
     * reaches throw null, which throws NullPointerException.
     */
    public static String levelName(int value) {
        if (value == 1) {
            return "FATAL";
        }
        if (value == 2) {
            return "ERROR";
        }
        if (value == 3) {
            return "INFO";
        }
        if (value == 4) {
            return "WARN";
        }
        if (value == 5) {
            return "DEBUG";
        }

        throw null;
    }

    /**
     * Only 1 and 2 have names. Any other code returns the four-letter string "null", not a null
     * reference; partName and methodName follow the same pattern.
     */
    public static String resultName(int i) {
        if (i == 1) {
            return "Success";
        }
        if (i != 2) {
            return "null";
        }

        return "Failure";
    }

    public static String partName(int i) {
        if (i == 1) {
            return "HEADER";
        }
        if (i != 2) {
            return "null";
        }

        return "BODY";
    }

    public static String methodName(int i) {
        if (i == 1) {
            return "POST";
        }
        if (i != 2) {
            return "null";
        }

        return "GET";
    }

    /**
     * No-op; calling execute has no effect.
     */
    @Override
    public void execute() {
    }
}

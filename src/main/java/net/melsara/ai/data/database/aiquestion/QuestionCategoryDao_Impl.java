/*
 * Loads every row of AI_QUESTION_CATEGORY as QuestionCategory objects through a suspending call.
 * getAllCategory prepares a pooled statement with no parameters and a cancellation signal. It then
 * hands CoroutinesRoom.execute a Callable that runs the query and maps the cursor row by row. The
 * only shared state is the RoomDatabase given at construction, which every query runs against.
 */
package net.melsara.ai.data.database.aiquestion;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.melsara.ai.data.database.aiquestion.entity.QuestionCategory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class QuestionCategoryDao_Impl implements QuestionCategoryDao {
    private final RoomDatabase __db;

    public QuestionCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getAllCategory(Continuation<? super List<QuestionCategory>> continuation) {
        final String _sql = "SELECT * FROM AI_QUESTION_CATEGORY";
        // The statement takes zero bind arguments. It comes from a shared pool and is given back
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction, and the signal lets the query be cancelled
        // when the coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionCategory>>() {
            @Override
            @NonNull
            public List<QuestionCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once before the loop, and a missing column
                    // throws instead of yielding a wrong index.
                    final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_index");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
                    final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
                    // The list is presized to the row count, so an empty table yields an empty
                    // list, never null.
                    final List<QuestionCategory> _result = new ArrayList<QuestionCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionCategory _item;
                        final Integer _tmpCategoryCode;
                        // The null check comes before getInt, which would otherwise read SQL NULL
                        // as a number. Every column keeps NULL as a Java null this way.
                        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                            _tmpCategoryCode = null;
                        } else {
                            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                        }
                        final Integer _tmpCategoryIndex;
                        if (_cursor.isNull(_cursorIndexOfCategoryIndex)) {
                            _tmpCategoryIndex = null;
                        } else {
                            _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final Integer _tmpVer;
                        if (_cursor.isNull(_cursorIndexOfVer)) {
                            _tmpVer = null;
                        } else {
                            _tmpVer = _cursor.getInt(_cursorIndexOfVer);
                        }
                        final Integer _tmpEnable;
                        if (_cursor.isNull(_cursorIndexOfEnable)) {
                            _tmpEnable = null;
                        } else {
                            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                        }
                        _item = new QuestionCategory(_tmpCategoryCode,_tmpCategoryIndex,_tmpCategoryName,_tmpVer,_tmpEnable);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // No type converters are needed, since each column maps straight to Integer or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

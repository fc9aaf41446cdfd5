/*
 * Reads rows from AI_STYLE as Kotlin Flows, either every style or the one matching a style code,
 * and turns each row into a Style. Both queries select every column and look the columns up by
 * name. Because of that they do not depend on the table's column order, but they throw if
 * style_code, style_name, ver or enable is missing. Each flow re-runs its query whenever AI_STYLE
 * changes, and it keeps its statement until the callable is finalized.
 */
package net.melsara.ai.data.database.aiquestion;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.melsara.ai.data.database.aiquestion.entity.Style;

/**
 * Implements StyleDao over one RoomDatabase; the database handle is its only state.
 */
@SuppressWarnings("unchecked")
public final class StyleDao_Impl implements StyleDao {
  private final RoomDatabase __db;

  public StyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list since there are no converters defined on the DAO or it's methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Emits every style, or an empty list when the table is empty. The list is re-emitted after each
   * change to AI_STYLE. With no ORDER BY, the row order is whatever SQLite returns.
   */
  @Override
  public Flow<List<Style>> getAllStyles() {
    final String _sql = "\n"
            + "            SELECT * FROM AI_STYLE\n"
            + "        ";
    // No arguments to bind, so zero parameter slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AI_STYLE"}, new Callable<List<Style>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Style> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are resolved by name once per run, before the loop. A missing
          // column throws here rather than producing a wrong value.
          final int _cursorIndexOfStyleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "style_code");
          final int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "style_name");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final List<Style> _result = new ArrayList<Style>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Style _item;
            final Integer _tmpStyleCode;
            if (_cursor.isNull(_cursorIndexOfStyleCode)) {
              _tmpStyleCode = null;
            } else {
              _tmpStyleCode = _cursor.getInt(_cursorIndexOfStyleCode);
            }
            final String _tmpStyleName;
            if (_cursor.isNull(_cursorIndexOfStyleName)) {
              _tmpStyleName = null;
            } else {
              _tmpStyleName = _cursor.getString(_cursorIndexOfStyleName);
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
            // Nonzero becomes true, 0 becomes false, and NULL stays null.
            final Boolean _tmpEnable_1;
            if(_tmpEnable == null) {
              _tmpEnable_1 = null;
            } else {
              _tmpEnable_1 = _tmpEnable != 0;
            }
            _item = new Style(_tmpStyleCode,_tmpStyleName,_tmpVer,_tmpEnable_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept for the next change-driven run.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the style with the given code, or null when none exists. It emits again whenever
   * AI_STYLE changes. LIMIT 1 keeps just the first row if the code occurs more than once.
   */
  @Override
  public Flow<Style> getStyle(final int styleCode) {
    final String _sql = "\n"
            + "            SELECT * FROM AI_STYLE\n"
            + "            WHERE style_code = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The style code is bound to the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, styleCode);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AI_STYLE"}, new Callable<Style>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Style call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStyleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "style_code");
          final int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "style_name");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final Style _result;
          // An empty result maps to null rather than throwing.
          if(_cursor.moveToFirst()) {
            final Integer _tmpStyleCode;
            if (_cursor.isNull(_cursorIndexOfStyleCode)) {
              _tmpStyleCode = null;
            } else {
              _tmpStyleCode = _cursor.getInt(_cursorIndexOfStyleCode);
            }
            final String _tmpStyleName;
            if (_cursor.isNull(_cursorIndexOfStyleName)) {
              _tmpStyleName = null;
            } else {
              _tmpStyleName = _cursor.getString(_cursorIndexOfStyleName);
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
            final Boolean _tmpEnable_1;
            if(_tmpEnable == null) {
              _tmpEnable_1 = null;
            } else {
              _tmpEnable_1 = _tmpEnable != 0;
            }
            _result = new Style(_tmpStyleCode,_tmpStyleName,_tmpVer,_tmpEnable_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}

/*
 * Reads question content from a Room database, joining AI_QUESTION_CONTENT with AI_QUESTION_INDEX
 * and turning each row into a QuestionContentWithStyle. The single-row lookups return Kotlin Flows
 * built with CoroutinesRoom.createFlow. Each flow re-runs its query whenever a table it lists
 * changes, and emits null when no row matches. getRandomQuestion is instead a one-shot suspend
 * query that returns a list. Every query binds its int arguments into a RoomSQLiteQuery and reads
 * columns by fixed position, so a SELECT list and its index constants must always change together.
 */
package net.melsara.ai.data.database.aiquestion;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import net.melsara.ai.data.model.QuestionContentWithStyle;

/**
 * Implements QuestionContentDao on top of one RoomDatabase. Apart from that database handle, the
 * class keeps no state between calls.
 */
@SuppressWarnings("unchecked")
public final class QuestionContentDao_Impl implements QuestionContentDao {
  /**
   * The database every query here runs against. The flows also register their table names with it,
   * so they are told when those tables change.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the database; nothing is queried until one of the DAO methods is called.
   */
  public QuestionContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list since there are no converters defined on the DAO or it's methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the interface's default getContentTrasaction body, QuestionContentDao.DefaultImpls,
   * inside RoomDatabaseKt.withTransaction. This instance is passed in, so any DAO calls that body
   * makes go through the same database and join the one transaction. The lambda's argument t is
   * the continuation that withTransaction supplies, and $completion resumes the caller with the
   * body's result. If the body throws, withTransaction rolls the transaction back and the
   * exception reaches the caller.
   */
  @Override
  public Object getContentTrasaction(final int groupId, final int styleCode,
      final Continuation<? super QuestionContentWithStyle> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (t) -> QuestionContentDao.DefaultImpls.getContentTrasaction(QuestionContentDao_Impl.this, groupId, styleCode, t), $completion);
  }

  /**
   * Emits the group_id of the content row whose item_id matches. For example, an item 7 stored
   * with group 3 emits 3. It emits null when no row matches or when the stored group_id is NULL.
   * It emits again each time AI_QUESTION_CONTENT is written.
   */
  @Override
  public Flow<Integer> getOnlyQuestionContent(final int itemId) {
    final String _sql = "\n"
            + "            SELECT \n"
            + "                 AI_QUESTION_CONTENT.group_id\n"
            + "            FROM  AI_QUESTION_CONTENT\n"
            + "            WHERE AI_QUESTION_CONTENT.item_id = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    // Takes a pooled statement with room for one bound argument. Bind indexes start at 1, matching
    // the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // The flow calls call() again on each change to AI_QUESTION_CONTENT, so the same bound
    // statement is reused for every run. That is why it is released only in finalize, once the
    // callable itself is collected, and not after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AI_QUESTION_CONTENT"}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // Opens the cursor without copying it and without a cancellation signal. Each emission
        // gets a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty result makes moveToFirst return false, and that case becomes a null emission
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Emits the full joined row for one item_id. The INNER JOIN means an item that has content but
   * no AI_QUESTION_INDEX row emits null. LIMIT 1 keeps only the first match when the index holds
   * several rows for the item.
   */
  @Override
  public Flow<QuestionContentWithStyle> getQuestionContent(final int itemId) {
    final String _sql = "\n"
            + "            SELECT\n"
            + "                AI_QUESTION_CONTENT.item_id AS id,\n"
            + "                question,\n"
            + "                content1,\n"
            + "                content2,\n"
            + "                content3,\n"
            + "                affirmation1,\n"
            + "                affirmation2,\n"
            + "                affirmation3,\n"
            + "                quote1,\n"
            + "                quote2,\n"
            + "                quote3,\n"
            + "                relevant_question1 AS relevantQuestion1,\n"
            + "                relevant_question2 AS relevantQuestion2,\n"
            + "                relevant_question3 AS relevantQuestion3,\n"
            + "                enable,\n"
            + "                style_code AS styleCode\n"
            + "            FROM AI_QUESTION_INDEX\n"
            + "            INNER JOIN AI_QUESTION_CONTENT \n"
            + "            ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.item_id\n"
            + "            WHERE AI_QUESTION_CONTENT.item_id = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    // One argument, the item id, bound to the only ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Both joined tables are watched, so a write to either one re-runs the query and emits the
    // fresh row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AI_QUESTION_INDEX",
        "AI_QUESTION_CONTENT"}, new Callable<QuestionContentWithStyle>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public QuestionContentWithStyle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These positions follow the SELECT list order: id is 0, question is 1, and so on
          // through styleCode at 15. Reordering, adding or removing a selected column without
          // updating these constants would read the wrong values.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfQuestion = 1;
          final int _cursorIndexOfContent1 = 2;
          final int _cursorIndexOfContent2 = 3;
          final int _cursorIndexOfContent3 = 4;
          final int _cursorIndexOfAffirmation1 = 5;
          final int _cursorIndexOfAffirmation2 = 6;
          final int _cursorIndexOfAffirmation3 = 7;
          final int _cursorIndexOfQuote1 = 8;
          final int _cursorIndexOfQuote2 = 9;
          final int _cursorIndexOfQuote3 = 10;
          final int _cursorIndexOfRelevantQuestion1 = 11;
          final int _cursorIndexOfRelevantQuestion2 = 12;
          final int _cursorIndexOfRelevantQuestion3 = 13;
          final int _cursorIndexOfEnable = 14;
          final int _cursorIndexOfStyleCode = 15;
          final QuestionContentWithStyle _result;
          // No matching row gives a null result.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Every column is checked with isNull before it is read, so a NULL in the database
            // arrives as a null field instead of a default value such as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            // enable is read as an Integer first, so that a NULL can be told apart from 0 before
            // it is turned into a Boolean.
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            // Any nonzero value maps to true, 0 maps to false, and NULL stays null. For example, 1
            // becomes true and 0 becomes false.
            final Boolean _tmpEnable_1;
            if(_tmpEnable == null) {
              _tmpEnable_1 = null;
            } else {
              _tmpEnable_1 = _tmpEnable != 0;
            }
            final Integer _tmpStyleCode;
            if (_cursor.isNull(_cursorIndexOfStyleCode)) {
              _tmpStyleCode = null;
            } else {
              _tmpStyleCode = _cursor.getInt(_cursorIndexOfStyleCode);
            }
            // The arguments must follow the parameter order of QuestionContentWithStyle: id,
            // question, three contents, three affirmations, three quotes, three relevant
            // questions, enable, then styleCode.
            _result = new QuestionContentWithStyle(_tmpId,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable_1,_tmpStyleCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays open here, because the flow will run it again.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the first row whose content group_id and index style_code both match, or null if none
   * does. It emits again whenever either table changes. The selected columns match
   * getQuestionContent, so the row is mapped the same way.
   */
  @Override
  public Flow<QuestionContentWithStyle> getQuestionContentByStyleCode(final int groupId,
      final int styleCode) {
    final String _sql = "\n"
            + "            SELECT \n"
            + "                AI_QUESTION_CONTENT.item_id AS id,\n"
            + "                question,\n"
            + "                content1,\n"
            + "                content2,\n"
            + "                content3,\n"
            + "                affirmation1,\n"
            + "                affirmation2,\n"
            + "                affirmation3,\n"
            + "                quote1,\n"
            + "                quote2,\n"
            + "                quote3,\n"
            + "                relevant_question1 AS relevantQuestion1,\n"
            + "                relevant_question2 AS relevantQuestion2,\n"
            + "                relevant_question3 AS relevantQuestion3,\n"
            + "                enable,\n"
            + "                style_code AS styleCode\n"
            + "            FROM AI_QUESTION_CONTENT\n"
            + "            INNER JOIN AI_QUESTION_INDEX \n"
            + "            ON AI_QUESTION_CONTENT.item_id = AI_QUESTION_INDEX.item_id\n"
            + "            WHERE AI_QUESTION_CONTENT.group_id = ? \n"
            + "            AND AI_QUESTION_INDEX.style_code = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    // Two arguments are needed. groupId binds to the first ? and styleCode to the second,
    // following their order in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, styleCode);
    // A write to either table re-runs the query, and the reused statement is released only when
    // the callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AI_QUESTION_CONTENT",
        "AI_QUESTION_INDEX"}, new Callable<QuestionContentWithStyle>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public QuestionContentWithStyle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same positions as in getQuestionContent, because the two SELECT lists are identical in
          // order.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfQuestion = 1;
          final int _cursorIndexOfContent1 = 2;
          final int _cursorIndexOfContent2 = 3;
          final int _cursorIndexOfContent3 = 4;
          final int _cursorIndexOfAffirmation1 = 5;
          final int _cursorIndexOfAffirmation2 = 6;
          final int _cursorIndexOfAffirmation3 = 7;
          final int _cursorIndexOfQuote1 = 8;
          final int _cursorIndexOfQuote2 = 9;
          final int _cursorIndexOfQuote3 = 10;
          final int _cursorIndexOfRelevantQuestion1 = 11;
          final int _cursorIndexOfRelevantQuestion2 = 12;
          final int _cursorIndexOfRelevantQuestion3 = 13;
          final int _cursorIndexOfEnable = 14;
          final int _cursorIndexOfStyleCode = 15;
          final QuestionContentWithStyle _result;
          // No row for this group and style gives a null emission.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            // Same conversion as before: nonzero becomes true, 0 becomes false, and NULL stays
            // null.
            final Boolean _tmpEnable_1;
            if(_tmpEnable == null) {
              _tmpEnable_1 = null;
            } else {
              _tmpEnable_1 = _tmpEnable != 0;
            }
            final Integer _tmpStyleCode;
            if (_cursor.isNull(_cursorIndexOfStyleCode)) {
              _tmpStyleCode = null;
            } else {
              _tmpStyleCode = _cursor.getInt(_cursorIndexOfStyleCode);
            }
            // Built in the same argument order as in getQuestionContent.
            _result = new QuestionContentWithStyle(_tmpId,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable_1,_tmpStyleCode);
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

  /**
   * Suspend query that returns up to five items of the given style in random order. It returns an
   * empty list when nothing matches. GROUP BY item_id collapses the duplicate rows the join yields
   * when an item has several index rows, so no item appears twice. ORDER BY RANDOM() makes the
   * selection and its order differ from call to call. enable is not in this SELECT list.
   */
  @Override
  public Object getRandomQuestion(final int styleCode,
      final Continuation<? super List<QuestionContentWithStyle>> $completion) {
    final String _sql = "\n"
            + "            SELECT \n"
            + "                AI_QUESTION_CONTENT.item_id AS id,\n"
            + "                question,\n"
            + "                content1,\n"
            + "                content2,\n"
            + "                content3,\n"
            + "                affirmation1,\n"
            + "                affirmation2,\n"
            + "                affirmation3,\n"
            + "                quote1,\n"
            + "                quote2,\n"
            + "                quote3,\n"
            + "                relevant_question1 AS relevantQuestion1,\n"
            + "                relevant_question2 AS relevantQuestion2,\n"
            + "                relevant_question3 AS relevantQuestion3,\n"
            + "                style_code AS styleCode\n"
            + "            FROM AI_QUESTION_INDEX\n"
            + "            INNER JOIN AI_QUESTION_CONTENT \n"
            + "            ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.item_id \n"
            + "            WHERE style_code = ?\n"
            + "            GROUP BY AI_QUESTION_CONTENT.item_id \n"
            + "            ORDER BY RANDOM() \n"
            + "            LIMIT 5\n"
            + "        ";
    // One argument, the style code, bound to the ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, styleCode);
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs call() once, outside a transaction, and resumes $completion with the list. Unlike the
    // flows, nothing re-runs this query later.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionContentWithStyle>>() {
      @Override
      public List<QuestionContentWithStyle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfQuestion = 1;
          final int _cursorIndexOfContent1 = 2;
          final int _cursorIndexOfContent2 = 3;
          final int _cursorIndexOfContent3 = 4;
          final int _cursorIndexOfAffirmation1 = 5;
          final int _cursorIndexOfAffirmation2 = 6;
          final int _cursorIndexOfAffirmation3 = 7;
          final int _cursorIndexOfQuote1 = 8;
          final int _cursorIndexOfQuote2 = 9;
          final int _cursorIndexOfQuote3 = 10;
          final int _cursorIndexOfRelevantQuestion1 = 11;
          final int _cursorIndexOfRelevantQuestion2 = 12;
          final int _cursorIndexOfRelevantQuestion3 = 13;
          // This SELECT list has 15 columns. Because enable is absent, styleCode sits at position
          // 14 here, not 15.
          final int _cursorIndexOfStyleCode = 14;
          // Sized to the cursor's row count, which LIMIT 5 keeps at five or fewer.
          final List<QuestionContentWithStyle> _result = new ArrayList<QuestionContentWithStyle>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. Zero rows
          // leave the list empty.
          while(_cursor.moveToNext()) {
            final QuestionContentWithStyle _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            final Integer _tmpStyleCode;
            if (_cursor.isNull(_cursorIndexOfStyleCode)) {
              _tmpStyleCode = null;
            } else {
              _tmpStyleCode = _cursor.getInt(_cursorIndexOfStyleCode);
            }
            // enable is never selected by this query, so every item gets null for it.
            final Boolean _tmpEnable = null;
            _item = new QuestionContentWithStyle(_tmpId,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable,_tmpStyleCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}

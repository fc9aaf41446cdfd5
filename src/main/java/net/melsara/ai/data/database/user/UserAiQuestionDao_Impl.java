/*
 * Maps rows of the QuestionUserContent table to QuestionUserContent objects and back, using Room
 * over SQLite. Writes go through three routes: an insertion adapter that runs INSERT OR REPLACE, a
 * deletion adapter that deletes by primary key, and two shared DELETE statements, each run inside
 * its own transaction. Reads come in three shapes: one-shot suspend queries run through
 * CoroutinesRoom.execute, Flows from CoroutinesRoom.createFlow that re-run whenever the table
 * changes, and a LimitOffsetPagingSource for paged lists. Every read that returns whole rows
 * copies the same twenty columns with the same null handling, so a schema change has to be applied
 * to every copy loop and to the insert bind order together.
 */
package net.melsara.ai.data.database.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import net.melsara.ai.data.database.user.entity.QuestionUserContent;

/**
 * Every method works against the single RoomDatabase passed to the constructor, and all of them
 * share the adapters and statements built there.
 */
public final class UserAiQuestionDao_Impl implements UserAiQuestionDao {
  /**
   * The database that owns the connection, the transactions and the invalidation tracking. Every
   * query, transaction call and Flow in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertNewData. It compiles the INSERT OR REPLACE
   * statement and binds one QuestionUserContent per execution.
   */
  private final EntityInsertionAdapter<QuestionUserContent> __insertionAdapterOfQuestionUserContent;

  /**
   * Reused by delete(). It binds only the primary key of each entity, so the other fields of the
   * objects passed in have no effect on which rows are removed.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionUserContent> __deletionAdapterOfQuestionUserContent;

  /**
   * One compiled statement shared across calls. acquire() hands it out and release() must return
   * it, which deleteByGroupId does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * A shared statement with no parameters, used by deleteAll. It follows the same acquire and
   * release rule as the group delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters and statements are created here against the same database, so they must be built
   * before any DAO method runs. Each one compiles its SQL lazily, on first use.
   */
  public UserAiQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionUserContent = new EntityInsertionAdapter<QuestionUserContent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id for new
        // objects. A non-zero id is stored as given. With OR REPLACE, a row that already has that
        // key is deleted and the new one inserted in its place. The column list order defines the
        // parameter positions 1 to 20 used in bind below.
        return "INSERT OR REPLACE INTO `QuestionUserContent` (`id`,`date`,`question`,`content1`,`content2`,`content3`,`affirmation1`,`affirmation2`,`affirmation3`,`quote1`,`quote2`,`quote3`,`relevant_question1`,`relevant_question2`,`relevant_question3`,`connectionId`,`dataEnable`,`groupId`,`counselorId`,`contentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionUserContent value) {
        // id and date are primitives, so they are always bound as integers. An id of 0 is then
        // mapped to NULL by the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        // Every nullable String field is bound as SQL NULL when absent, because bindString does
        // not accept a null value. The same pattern repeats for each text column up to position
        // 15.
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getContent1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent3());
        }
        if (value.getAffirmation1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAffirmation1());
        }
        if (value.getAffirmation2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAffirmation2());
        }
        if (value.getAffirmation3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAffirmation3());
        }
        if (value.getQuote1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuote1());
        }
        if (value.getQuote2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuote2());
        }
        if (value.getQuote3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuote3());
        }
        if (value.getRelevantQuestion1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRelevantQuestion1());
        }
        if (value.getRelevantQuestion2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRelevantQuestion2());
        }
        if (value.getRelevantQuestion3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRelevantQuestion3());
        }
        // connectionId is a nullable Integer, so it gets the same NULL check before being bound as
        // a long.
        if (value.getConnectionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getConnectionId());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read paths
        // turn any non-zero value back into true.
        final int _tmp = value.getDataEnable() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // groupId and counselorId are primitive ints and are always bound, so these columns never
        // receive NULL from this adapter.
        stmt.bindLong(18, value.getGroupId());
        stmt.bindLong(19, value.getCounselorId());
        // contentId is nullable like connectionId. A null here is stored as NULL, and
        // getContentIdById reports it back as null.
        if (value.getContentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getContentId());
        }
      }
    };
    this.__deletionAdapterOfQuestionUserContent = new EntityDeletionOrUpdateAdapter<QuestionUserContent>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only. An entity whose id has no row affects nothing and adds
        // 0 to the count.
        return "DELETE FROM `QuestionUserContent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionUserContent value) {
        // Position 1 is the only parameter. It is filled from the entity's id, so an unsaved
        // object whose id is still 0 matches no row unless a row with id 0 exists.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The leading newline and indentation are only whitespace and do not change how SQLite
        // parses the statement.
        final String _query = "\n"
                + "            DELETE FROM QuestionUserContent WHERE groupId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed. The table itself and its schema
        // stay in place.
        final String _query = "\n"
                + "            DELETE FROM QuestionUserContent\n"
                + "        ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a primitive, a boxed integer or a
   * String, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes each given entity by id inside one transaction and resolves to the total number of
   * rows removed. An empty array gives 0.
   */
  @Override
  public Object delete(final QuestionUserContent[] data,
      Continuation<? super Integer> $completion) {
    // Passing true asks Room to run the callable as a write, off the caller's thread, and to
    // suspend until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The explicit transaction makes all deletions atomic. If any single delete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the ones already done.
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the delete once per element and sums the
          // affected-row counts. For example, three entities where only two exist in the table
          // give 2.
          Integer _result = __deletionAdapterOfQuestionUserContent.handleMultiple(data) + 0;
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row and resolves to how many were deleted. An empty table gives 0.
   */
  @Override
  public Object deleteAll(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins, so the finally block can always
        // release it, even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, which becomes the suspend
          // result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the transaction first and then returns the statement, so the shared statement is
          // freed on both the success and the failure path.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row with the given groupId inside one transaction. It resolves to Unit, so
   * callers do not learn how many rows were removed, and a group with no rows is not an error.
   */
  @Override
  public Object deleteByGroupId(final int groupId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the shared statement right after acquire. The statement is not safe
        // to hand to another caller until release runs in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Loads every row at once, newest group first and, within a group, highest id first. For
   * example, rows (group 1, id 1), (group 2, id 2) and (group 2, id 3) come back as ids 3, 2, 1.
   */
  @Override
  public Object getAll(Continuation<? super List<QuestionUserContent>> $completion) {
    final String _sql = "\n"
            + "            SELECT * \n"
            + "            FROM QuestionUserContent\n"
            + "            ORDER BY \n"
            + "                groupId DESC,\n"
            + "                id DESC\n"
            + "        ";
    // The query has no parameters, so the pooled statement is acquired with an argument count of
    // 0. It goes back to the pool in the finally block after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine reach the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read with no transaction, and the signal is passed along so the
    // library can cancel the work.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionUserContent>>() {
      @Override
      public List<QuestionUserContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, rather than for every
          // row. A missing column makes getColumnIndexOrThrow throw, which aborts the whole read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
          final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
          final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
          final int _cursorIndexOfAffirmation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation1");
          final int _cursorIndexOfAffirmation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation2");
          final int _cursorIndexOfAffirmation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation3");
          final int _cursorIndexOfQuote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote1");
          final int _cursorIndexOfQuote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote2");
          final int _cursorIndexOfQuote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote3");
          final int _cursorIndexOfRelevantQuestion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question1");
          final int _cursorIndexOfRelevantQuestion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question2");
          final int _cursorIndexOfRelevantQuestion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question3");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfDataEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnable");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCounselorId = CursorUtil.getColumnIndexOrThrow(_cursor, "counselorId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          // Sizing the list to the cursor's row count avoids growing it while rows are appended.
          // An empty table yields an empty list rather than null.
          final List<QuestionUserContent> _result = new ArrayList<QuestionUserContent>(_cursor.getCount());
          // moveToNext starts just before the first row, so the loop visits each row exactly once
          // and stops when no rows remain.
          while (_cursor.moveToNext()) {
            final QuestionUserContent _item;
            final int _tmpId;
            // id is read as an int and date as a long. A column holding NULL would come back as 0
            // from these getters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new QuestionUserContent();
            _item.setId(_tmpId);
            _item.setDate(_tmpDate);
            final String _tmpQuestion;
            // Each text column is checked with isNull before getString, so a NULL in the database
            // becomes a null field on the object. The same check repeats for every text column
            // below.
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            _item.setContent1(_tmpContent1);
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            _item.setContent2(_tmpContent2);
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            _item.setContent3(_tmpContent3);
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            _item.setAffirmation1(_tmpAffirmation1);
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            _item.setAffirmation2(_tmpAffirmation2);
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            _item.setAffirmation3(_tmpAffirmation3);
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            _item.setQuote1(_tmpQuote1);
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            _item.setQuote2(_tmpQuote2);
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            _item.setQuote3(_tmpQuote3);
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            _item.setRelevantQuestion1(_tmpRelevantQuestion1);
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            _item.setRelevantQuestion2(_tmpRelevantQuestion2);
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            _item.setRelevantQuestion3(_tmpRelevantQuestion3);
            // connectionId keeps NULL as a null Integer, so callers can tell a missing value apart
            // from 0.
            final Integer _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getInt(_cursorIndexOfConnectionId);
            }
            _item.setConnectionId(_tmpConnectionId);
            // Any non-zero stored value reads as true. For example, 1 or 5 gives true and 0 gives
            // false, which matches the 1 or 0 that the insert adapter writes.
            final boolean _tmpDataEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDataEnable);
            _tmpDataEnable = _tmp != 0;
            _item.setDataEnable(_tmpDataEnable);
            // groupId and counselorId are read without a null check, so a NULL stored in either
            // would arrive as 0.
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpCounselorId;
            _tmpCounselorId = _cursor.getInt(_cursorIndexOfCounselorId);
            _item.setCounselorId(_tmpCounselorId);
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            _result.add(_item);
          }
          // The list holds one object per row in query order. Nothing here keeps the cursor or the
          // statement alive after the method returns.
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement in finally returns the pooled
          // query even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same row mapping as getAll, limited to one group and ordered by id descending. For example,
   * groupId 4 with ids 7, 9 and 8 returns 9, 8, 7. An unknown group gives an empty list.
   */
  @Override
  public Object getAllByGroupId(final int groupId,
      Continuation<? super List<QuestionUserContent>> $completion) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM QuestionUserContent\n"
            + "            WHERE groupId = ?\n"
            + "            ORDER BY id DESC\n"
            + "        ";
    // One parameter slot is reserved for the groupId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument index is 1-based, so position 1 fills the single question mark in the WHERE
    // clause.
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionUserContent>>() {
      @Override
      public List<QuestionUserContent> call() throws Exception {
        // The statement is fully bound before the query runs, and the query runs on the library's
        // executor, not on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
          final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
          final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
          final int _cursorIndexOfAffirmation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation1");
          final int _cursorIndexOfAffirmation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation2");
          final int _cursorIndexOfAffirmation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation3");
          final int _cursorIndexOfQuote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote1");
          final int _cursorIndexOfQuote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote2");
          final int _cursorIndexOfQuote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote3");
          final int _cursorIndexOfRelevantQuestion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question1");
          final int _cursorIndexOfRelevantQuestion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question2");
          final int _cursorIndexOfRelevantQuestion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question3");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfDataEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnable");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCounselorId = CursorUtil.getColumnIndexOrThrow(_cursor, "counselorId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          // Sized from the cursor count, so a group with no rows gives an empty, non-null list.
          final List<QuestionUserContent> _result = new ArrayList<QuestionUserContent>(_cursor.getCount());
          // The loop body copies the same twenty columns, with the same null rules, as getAll.
          while (_cursor.moveToNext()) {
            final QuestionUserContent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new QuestionUserContent();
            _item.setId(_tmpId);
            _item.setDate(_tmpDate);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            _item.setContent1(_tmpContent1);
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            _item.setContent2(_tmpContent2);
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            _item.setContent3(_tmpContent3);
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            _item.setAffirmation1(_tmpAffirmation1);
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            _item.setAffirmation2(_tmpAffirmation2);
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            _item.setAffirmation3(_tmpAffirmation3);
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            _item.setQuote1(_tmpQuote1);
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            _item.setQuote2(_tmpQuote2);
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            _item.setQuote3(_tmpQuote3);
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            _item.setRelevantQuestion1(_tmpRelevantQuestion1);
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            _item.setRelevantQuestion2(_tmpRelevantQuestion2);
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            _item.setRelevantQuestion3(_tmpRelevantQuestion3);
            final Integer _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getInt(_cursorIndexOfConnectionId);
            }
            _item.setConnectionId(_tmpConnectionId);
            final boolean _tmpDataEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDataEnable);
            _tmpDataEnable = _tmp != 0;
            _item.setDataEnable(_tmpDataEnable);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpCounselorId;
            _tmpCounselorId = _cursor.getInt(_cursorIndexOfCounselorId);
            _item.setCounselorId(_tmpCounselorId);
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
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

  /**
   * Gives a paged view of the table in the same groupId DESC, id DESC order as getAll. It is not a
   * suspend function because the PagingSource runs its own loads.
   */
  @Override
  public PagingSource<Integer, QuestionUserContent> getAllPaged() {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM QuestionUserContent\n"
            + "            ORDER BY groupId DESC, id DESC\n"
            + "        ";
    // This single acquired statement belongs to the PagingSource, which adds its own LIMIT and
    // OFFSET to each page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the table name lets the source invalidate itself when QuestionUserContent changes,
    // so the pager reloads instead of showing stale or shifted pages.
    return new LimitOffsetPagingSource<QuestionUserContent>(_statement, __db, new String[] {"QuestionUserContent"}) {
      @Override
      public List<QuestionUserContent> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(cursor, "content1");
        final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(cursor, "content2");
        final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(cursor, "content3");
        final int _cursorIndexOfAffirmation1 = CursorUtil.getColumnIndexOrThrow(cursor, "affirmation1");
        final int _cursorIndexOfAffirmation2 = CursorUtil.getColumnIndexOrThrow(cursor, "affirmation2");
        final int _cursorIndexOfAffirmation3 = CursorUtil.getColumnIndexOrThrow(cursor, "affirmation3");
        final int _cursorIndexOfQuote1 = CursorUtil.getColumnIndexOrThrow(cursor, "quote1");
        final int _cursorIndexOfQuote2 = CursorUtil.getColumnIndexOrThrow(cursor, "quote2");
        final int _cursorIndexOfQuote3 = CursorUtil.getColumnIndexOrThrow(cursor, "quote3");
        final int _cursorIndexOfRelevantQuestion1 = CursorUtil.getColumnIndexOrThrow(cursor, "relevant_question1");
        final int _cursorIndexOfRelevantQuestion2 = CursorUtil.getColumnIndexOrThrow(cursor, "relevant_question2");
        final int _cursorIndexOfRelevantQuestion3 = CursorUtil.getColumnIndexOrThrow(cursor, "relevant_question3");
        final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
        final int _cursorIndexOfDataEnable = CursorUtil.getColumnIndexOrThrow(cursor, "dataEnable");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfCounselorId = CursorUtil.getColumnIndexOrThrow(cursor, "counselorId");
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
        // The list capacity equals the page's row count, not the size of the whole table.
        final List<QuestionUserContent> _result = new ArrayList<QuestionUserContent>(cursor.getCount());
        while (cursor.moveToNext()) {
          final QuestionUserContent _item;
          // The object is created first and then filled field by field. The values are the same as
          // in getAll, only the order of steps differs.
          _item = new QuestionUserContent();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpDate;
          _tmpDate = cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final String _tmpQuestion;
          if (cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
          }
          _item.setQuestion(_tmpQuestion);
          final String _tmpContent1;
          if (cursor.isNull(_cursorIndexOfContent1)) {
            _tmpContent1 = null;
          } else {
            _tmpContent1 = cursor.getString(_cursorIndexOfContent1);
          }
          _item.setContent1(_tmpContent1);
          final String _tmpContent2;
          if (cursor.isNull(_cursorIndexOfContent2)) {
            _tmpContent2 = null;
          } else {
            _tmpContent2 = cursor.getString(_cursorIndexOfContent2);
          }
          _item.setContent2(_tmpContent2);
          final String _tmpContent3;
          if (cursor.isNull(_cursorIndexOfContent3)) {
            _tmpContent3 = null;
          } else {
            _tmpContent3 = cursor.getString(_cursorIndexOfContent3);
          }
          _item.setContent3(_tmpContent3);
          final String _tmpAffirmation1;
          if (cursor.isNull(_cursorIndexOfAffirmation1)) {
            _tmpAffirmation1 = null;
          } else {
            _tmpAffirmation1 = cursor.getString(_cursorIndexOfAffirmation1);
          }
          _item.setAffirmation1(_tmpAffirmation1);
          final String _tmpAffirmation2;
          if (cursor.isNull(_cursorIndexOfAffirmation2)) {
            _tmpAffirmation2 = null;
          } else {
            _tmpAffirmation2 = cursor.getString(_cursorIndexOfAffirmation2);
          }
          _item.setAffirmation2(_tmpAffirmation2);
          final String _tmpAffirmation3;
          if (cursor.isNull(_cursorIndexOfAffirmation3)) {
            _tmpAffirmation3 = null;
          } else {
            _tmpAffirmation3 = cursor.getString(_cursorIndexOfAffirmation3);
          }
          _item.setAffirmation3(_tmpAffirmation3);
          final String _tmpQuote1;
          if (cursor.isNull(_cursorIndexOfQuote1)) {
            _tmpQuote1 = null;
          } else {
            _tmpQuote1 = cursor.getString(_cursorIndexOfQuote1);
          }
          _item.setQuote1(_tmpQuote1);
          final String _tmpQuote2;
          if (cursor.isNull(_cursorIndexOfQuote2)) {
            _tmpQuote2 = null;
          } else {
            _tmpQuote2 = cursor.getString(_cursorIndexOfQuote2);
          }
          _item.setQuote2(_tmpQuote2);
          final String _tmpQuote3;
          if (cursor.isNull(_cursorIndexOfQuote3)) {
            _tmpQuote3 = null;
          } else {
            _tmpQuote3 = cursor.getString(_cursorIndexOfQuote3);
          }
          _item.setQuote3(_tmpQuote3);
          final String _tmpRelevantQuestion1;
          if (cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
            _tmpRelevantQuestion1 = null;
          } else {
            _tmpRelevantQuestion1 = cursor.getString(_cursorIndexOfRelevantQuestion1);
          }
          _item.setRelevantQuestion1(_tmpRelevantQuestion1);
          final String _tmpRelevantQuestion2;
          if (cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
            _tmpRelevantQuestion2 = null;
          } else {
            _tmpRelevantQuestion2 = cursor.getString(_cursorIndexOfRelevantQuestion2);
          }
          _item.setRelevantQuestion2(_tmpRelevantQuestion2);
          final String _tmpRelevantQuestion3;
          if (cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
            _tmpRelevantQuestion3 = null;
          } else {
            _tmpRelevantQuestion3 = cursor.getString(_cursorIndexOfRelevantQuestion3);
          }
          _item.setRelevantQuestion3(_tmpRelevantQuestion3);
          final Integer _tmpConnectionId;
          if (cursor.isNull(_cursorIndexOfConnectionId)) {
            _tmpConnectionId = null;
          } else {
            _tmpConnectionId = cursor.getInt(_cursorIndexOfConnectionId);
          }
          _item.setConnectionId(_tmpConnectionId);
          final boolean _tmpDataEnable;
          final int _tmp;
          // The same non-zero-is-true rule as in the other readers, so paged and one-shot reads
          // agree on the flag.
          _tmp = cursor.getInt(_cursorIndexOfDataEnable);
          _tmpDataEnable = _tmp != 0;
          _item.setDataEnable(_tmpDataEnable);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          _item.setGroupId(_tmpGroupId);
          final int _tmpCounselorId;
          _tmpCounselorId = cursor.getInt(_cursorIndexOfCounselorId);
          _item.setCounselorId(_tmpCounselorId);
          final Integer _tmpContentId;
          if (cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = cursor.getInt(_cursorIndexOfContentId);
          }
          _item.setContentId(_tmpContentId);
          _result.add(_item);
        }
        // Returns only the rows of the current page. Page keys and offsets are handled by
        // LimitOffsetPagingSource.
        return _result;
      }
    };
  }

  /**
   * Resolves to the number of rows in the table. An empty table gives 0.
   */
  @Override
  public Object getContentCount(Continuation<? super Integer> $completion) {
    // count(*) always yields exactly one row and is never NULL, so the null and no-row branches
    // below do not come into play for this query.
    final String _sql = "SELECT count(*) FROM QuestionUserContent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst reads the single result row. The else branch returns null only if the
          // cursor were empty.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the contentId of the row with the given id and emits again whenever the table changes.
   * null is emitted both when no such row exists and when its contentId is NULL.
   */
  @Override
  public Flow<Integer> getContentIdById(final int id) {
    final String _sql = "\n"
            + "            SELECT contentId\n"
            + "            FROM QuestionUserContent\n"
            + "            WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow runs the callable once on collection and again after every invalidation of the
    // listed table. Because of that, the statement is not released after each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"QuestionUserContent"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read. Since id is the primary key used for deletes, at most one
          // row matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL contentId and a missing row both end as null, so a caller cannot tell the two
            // cases apart from the emitted value alone.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every re-run of the flow, so it goes back to the pool
      // only when this callable object is finalized, not in the finally block above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Resolves to the highest groupId present, or 0 when the table is empty.
   */
  @Override
  public Object getLastGroupId(Continuation<? super Integer> $completion) {
    // MAX over no rows yields NULL, and IFNULL turns that into 0. For example, groupIds 3, 5 and 5
    // give 5, while an empty table gives 0.
    final String _sql = "SELECT IFNULL(MAX(groupId), 0) FROM QuestionUserContent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate query always returns one row, so moveToFirst succeeds and, thanks to
          // IFNULL, the value is not NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the largest id in the table, or 0 when there are no rows.
   */
  @Override
  public Object getLastId(Continuation<? super Integer> $completion) {
    // Same IFNULL pattern as getLastGroupId. For example, ids 2, 7 and 4 give 7, and an empty
    // table gives 0 instead of null.
    final String _sql = "SELECT IFNULL(MAX(id), 0) FROM QuestionUserContent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the row with the given id as an object, or null when it does not exist. A new value is
   * emitted after each change to the table.
   */
  @Override
  public Flow<QuestionUserContent> getOneById(final int id) {
    final String _sql = "\n"
            + "            SELECT * \n"
            + "            FROM QuestionUserContent\n"
            + "            WHERE id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Each re-run builds a fresh QuestionUserContent, so earlier emitted objects are not updated
    // in place.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"QuestionUserContent"}, new Callable<QuestionUserContent>() {
      @Override
      public QuestionUserContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
          final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
          final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
          final int _cursorIndexOfAffirmation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation1");
          final int _cursorIndexOfAffirmation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation2");
          final int _cursorIndexOfAffirmation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation3");
          final int _cursorIndexOfQuote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote1");
          final int _cursorIndexOfQuote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote2");
          final int _cursorIndexOfQuote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quote3");
          final int _cursorIndexOfRelevantQuestion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question1");
          final int _cursorIndexOfRelevantQuestion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question2");
          final int _cursorIndexOfRelevantQuestion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_question3");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfDataEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnable");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCounselorId = CursorUtil.getColumnIndexOrThrow(_cursor, "counselorId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final QuestionUserContent _result;
          // At most one row can match the primary key. When there is none, the result is set to
          // null in the else branch instead of throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new QuestionUserContent();
            _result.setId(_tmpId);
            _result.setDate(_tmpDate);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _result.setQuestion(_tmpQuestion);
            final String _tmpContent1;
            if (_cursor.isNull(_cursorIndexOfContent1)) {
              _tmpContent1 = null;
            } else {
              _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
            }
            _result.setContent1(_tmpContent1);
            final String _tmpContent2;
            if (_cursor.isNull(_cursorIndexOfContent2)) {
              _tmpContent2 = null;
            } else {
              _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
            }
            _result.setContent2(_tmpContent2);
            final String _tmpContent3;
            if (_cursor.isNull(_cursorIndexOfContent3)) {
              _tmpContent3 = null;
            } else {
              _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
            }
            _result.setContent3(_tmpContent3);
            final String _tmpAffirmation1;
            if (_cursor.isNull(_cursorIndexOfAffirmation1)) {
              _tmpAffirmation1 = null;
            } else {
              _tmpAffirmation1 = _cursor.getString(_cursorIndexOfAffirmation1);
            }
            _result.setAffirmation1(_tmpAffirmation1);
            final String _tmpAffirmation2;
            if (_cursor.isNull(_cursorIndexOfAffirmation2)) {
              _tmpAffirmation2 = null;
            } else {
              _tmpAffirmation2 = _cursor.getString(_cursorIndexOfAffirmation2);
            }
            _result.setAffirmation2(_tmpAffirmation2);
            final String _tmpAffirmation3;
            if (_cursor.isNull(_cursorIndexOfAffirmation3)) {
              _tmpAffirmation3 = null;
            } else {
              _tmpAffirmation3 = _cursor.getString(_cursorIndexOfAffirmation3);
            }
            _result.setAffirmation3(_tmpAffirmation3);
            final String _tmpQuote1;
            if (_cursor.isNull(_cursorIndexOfQuote1)) {
              _tmpQuote1 = null;
            } else {
              _tmpQuote1 = _cursor.getString(_cursorIndexOfQuote1);
            }
            _result.setQuote1(_tmpQuote1);
            final String _tmpQuote2;
            if (_cursor.isNull(_cursorIndexOfQuote2)) {
              _tmpQuote2 = null;
            } else {
              _tmpQuote2 = _cursor.getString(_cursorIndexOfQuote2);
            }
            _result.setQuote2(_tmpQuote2);
            final String _tmpQuote3;
            if (_cursor.isNull(_cursorIndexOfQuote3)) {
              _tmpQuote3 = null;
            } else {
              _tmpQuote3 = _cursor.getString(_cursorIndexOfQuote3);
            }
            _result.setQuote3(_tmpQuote3);
            final String _tmpRelevantQuestion1;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion1)) {
              _tmpRelevantQuestion1 = null;
            } else {
              _tmpRelevantQuestion1 = _cursor.getString(_cursorIndexOfRelevantQuestion1);
            }
            _result.setRelevantQuestion1(_tmpRelevantQuestion1);
            final String _tmpRelevantQuestion2;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion2)) {
              _tmpRelevantQuestion2 = null;
            } else {
              _tmpRelevantQuestion2 = _cursor.getString(_cursorIndexOfRelevantQuestion2);
            }
            _result.setRelevantQuestion2(_tmpRelevantQuestion2);
            final String _tmpRelevantQuestion3;
            if (_cursor.isNull(_cursorIndexOfRelevantQuestion3)) {
              _tmpRelevantQuestion3 = null;
            } else {
              _tmpRelevantQuestion3 = _cursor.getString(_cursorIndexOfRelevantQuestion3);
            }
            _result.setRelevantQuestion3(_tmpRelevantQuestion3);
            final Integer _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getInt(_cursorIndexOfConnectionId);
            }
            _result.setConnectionId(_tmpConnectionId);
            final boolean _tmpDataEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDataEnable);
            _tmpDataEnable = _tmp != 0;
            _result.setDataEnable(_tmpDataEnable);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final int _tmpCounselorId;
            _tmpCounselorId = _cursor.getInt(_cursorIndexOfCounselorId);
            _result.setCounselorId(_tmpCounselorId);
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
          } else {
            // A missing row, for example after deleteByGroupId removed it, makes the flow emit
            // null, so collectors must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getContentIdById, the bound statement outlives each run and is released only when
      // the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the interface's own default insert body inside withTransaction, so every DAO call that
   * body makes commits or rolls back as one unit.
   */
  @Override
  public Object insert(QuestionUserContent data, Continuation<? super QuestionUserContent> $completion) {
    // withTransaction suspends until the block finishes. Nested calls such as insertNewData run
    // inside this outer transaction rather than opening separate ones.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserAiQuestionDao.DefaultImpls.insert(UserAiQuestionDao_Impl.this, data, __cont), $completion);
  }

  /**
   * Inserts or replaces one row and resolves to its row id.
   */
  @Override
  public Object insertNewData(final QuestionUserContent data,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the INSERT OR REPLACE and returns the row id. With id 0 this is
          // the id SQLite just assigned. With a non-zero id it is that same id, whether the row
          // was new or replaced.
          Long _result = __insertionAdapterOfQuestionUserContent.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}

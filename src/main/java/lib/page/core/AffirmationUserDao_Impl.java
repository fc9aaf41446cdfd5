/*
 * Reads and writes the user tables through Room. The constructor builds one adapter for each
 * entity write and two shared delete statements. Three mappers turn cursors into UserContent,
 * UserSetting and UserAlarm lists, and the query methods build a query, bind arguments in
 * placeholder order and hand it to a mapper or read one count column. Every write runs between
 * beginTransaction and endTransaction, with setTransactionSuccessful only after the statement
 * succeeds, so a write that throws is rolled back. Each database access first asserts that it is
 * not inside a suspending transaction.
 */
package lib.page.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.melsara.room.userModel.History;

import net.melsara.ai.data.model.SentenceState;

/**
 * Room DAO over the user tables of AffirmationUserDB. Single-row lookups return null when no row
 * matches, list lookups an empty list; every query releases its cursor and statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AffirmationUserDao_Impl implements AffirmationUserDao {
    // The Room database that every query, statement and transaction below runs against.
    private final RoomDatabase __db;

    // Used by j; each UserAlarm becomes one RandomItem row.
    private final EntityInsertionAdapter<UserAlarm> __insertionAdapterOfUserAlarm;

    // Used by y; OR REPLACE lets one call both create and overwrite a category's Bookmark row.
    private final EntityInsertionAdapter<UserCategory> __insertionAdapterOfUserCategory;

    // Used by updateUserContent; OR REPLACE makes it an upsert keyed on the Property id.
    private final EntityInsertionAdapter<UserContent> __insertionAdapterOfUserContent;

    // Used by insertMyContent, which needs the row id back.
    private final EntityInsertionAdapter<UserSetting> __insertionAdapterOfUserSetting;

    // Used by r; deletes RandomItem rows matched only by index.
    private final EntityDeletionOrUpdateAdapter<UserAlarm> __deletionAdapterOfUserAlarm;

    private final EntityDeletionOrUpdateAdapter<UserContent> __deletionAdapterOfUserContent;

    private final EntityDeletionOrUpdateAdapter<UserSetting> __deletionAdapterOfUserSetting;

    // Used by updateMyContent; rewrites every MyContent column of the row whose id matches.
    private final EntityDeletionOrUpdateAdapter<UserSetting> __updateAdapterOfUserSetting;

    // Backs v; a SharedSQLiteStatement is compiled once and reused through acquire and release.
    private final SharedSQLiteStatement __preparedStmtOfV;

    // Backs d; its single placeholder takes the category code.
    private final SharedSQLiteStatement __preparedStmtOfD;

    public AffirmationUserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserAlarm = new EntityInsertionAdapter<UserAlarm>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an index of 0 as NULL so the database assigns the key; any
                // other index is written as given, and OR ABORT fails the insert on a clash.
                return "INSERT OR ABORT INTO `RandomItem` (`index`,`item_id`,`subject_code`,`category_code`,`item_index`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserAlarm value) {
                // Positions follow the column list above; the nullable Integer fields go through
                // bindInt, so a null becomes SQL NULL.
                stmt.bindLong(1, value.getIndex());
                stmt.bindLong(2, value.getItemId());
                bindInt(stmt, 3, value.getSubjectCode());
                bindInt(stmt, 4, value.getCategoryCode());
                bindInt(stmt, 5, value.getItemIndex());
            }
        };
        this.__insertionAdapterOfUserCategory = new EntityInsertionAdapter<UserCategory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Bookmark` (`category_code`,`content_index`,`random_index`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserCategory value) {
                bindInt(stmt, 1, value.getCategoryCode());
                stmt.bindLong(2, value.getContentIndex());
                stmt.bindLong(3, value.getRandomIndex());
                stmt.bindLong(4, value.getId());
            }
        };
        this.__insertionAdapterOfUserContent = new EntityInsertionAdapter<UserContent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Property` (`id`,`favorite`,`isVisible`,`index`,`date`,`category_code`,`subject_code`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserContent value) {
                stmt.bindLong(1, value.getId());
                // Boolean flags are stored as 1 or 0, and null as NULL; queryUserContents turns
                // them back, reading any non-zero value as true.
                bindInt(stmt, 2, value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0));
                // isRead() fills the isVisible column.
                bindInt(stmt, 3, value.isRead() == null ? null : (value.isRead() ? 1 : 0));
                bindInt(stmt, 4, value.getIndex());
                // The date is a nullable Long, which bindInt cannot take, so it gets its own null
                // check.
                if (value.getRegDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRegDate());
                }
                bindInt(stmt, 6, value.getCategoryCode());
                stmt.bindLong(7, value.getSubjectCode());
            }
        };
        this.__insertionAdapterOfUserSetting = new EntityInsertionAdapter<UserSetting>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `MyContent` (`id`,`content_index`,`category_code`,`main_content`,`sub_content1`,`image1`,`image2`,`image3`,`image4`,`image5`,`enable`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetting value) {
                stmt.bindLong(1, value.getId());
                bindInt(stmt, 2, value.getContentIndex());
                stmt.bindLong(3, value.getCategoryCode());
                // getTitle() must not be null: main_content is bound with bindString directly,
                // while the sub text and image columns go through the null-aware helper.
                stmt.bindString(4, value.getTitle());
                bindString(stmt, 5, value.getSubTitle());
                bindString(stmt, 6, value.getImage1());
                bindString(stmt, 7, value.getImage2());
                bindString(stmt, 8, value.getImage3());
                bindString(stmt, 9, value.getImage4());
                bindString(stmt, 10, value.getImage5());
                stmt.bindLong(11, value.getEnable());
                stmt.bindLong(12, value.getRegisteredDate());
            }
        };
        this.__deletionAdapterOfUserAlarm = new EntityDeletionOrUpdateAdapter<UserAlarm>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so the other fields of the passed row play no part in the
                // delete.
                return "DELETE FROM `RandomItem` WHERE `index` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserAlarm value) {
                stmt.bindLong(1, value.getIndex());
            }
        };
        this.__deletionAdapterOfUserContent = new EntityDeletionOrUpdateAdapter<UserContent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Property` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserContent value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfUserSetting = new EntityDeletionOrUpdateAdapter<UserSetting>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MyContent` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetting value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserSetting = new EntityDeletionOrUpdateAdapter<UserSetting>(__db) {
            @Override
            public String createQuery() {
                // id appears twice: position 1 sets the column and position 13 selects the row,
                // both from getId(), so the id itself never changes.
                return "UPDATE OR ABORT `MyContent` SET `id` = ?,`content_index` = ?,`category_code` = ?,`main_content` = ?,`sub_content1` = ?,`image1` = ?,`image2` = ?,`image3` = ?,`image4` = ?,`image5` = ?,`enable` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetting value) {
                stmt.bindLong(1, value.getId());
                bindInt(stmt, 2, value.getContentIndex());
                stmt.bindLong(3, value.getCategoryCode());
                stmt.bindString(4, value.getTitle());
                bindString(stmt, 5, value.getSubTitle());
                bindString(stmt, 6, value.getImage1());
                bindString(stmt, 7, value.getImage2());
                bindString(stmt, 8, value.getImage3());
                bindString(stmt, 9, value.getImage4());
                bindString(stmt, 10, value.getImage5());
                stmt.bindLong(11, value.getEnable());
                stmt.bindLong(12, value.getRegisteredDate());
                stmt.bindLong(13, value.getId());
            }
        };
        this.__preparedStmtOfV = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every RandomItem row goes.
                return "DELETE FROM RandomItem";
            }
        };
        this.__preparedStmtOfD = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Bookmark WHERE category_code = ?";
            }
        };
    }

    // SupportSQLiteProgram is the parent of both compiled statements and RoomSQLiteQuery, so this
    // helper and bindInt serve the adapters and the queries alike.
    private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    // Unboxing a null Integer into bindLong would throw; NULL is bound instead.
    private static void bindInt(SupportSQLiteProgram stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    // Runs last in a finally block; an IOException from close is dropped so it cannot replace the
    // write's own result or exception.
    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (IOException ignored) {
        }
    }

    // Keeps NULL as null, which a plain cursor.getInt would not tell apart from a stored number.
    private static Integer getInt(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    // Turns each Property row into a UserContent. Column indexes are looked up by name once, so
    // the query may list columns in any order, but it must select all seven or
    // getColumnIndexOrThrow throws.
    private List<UserContent> queryUserContents(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            // Sized from getCount so the list need not grow while rows are added.
            final List<UserContent> _result = new ArrayList<UserContent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpFavorite = getInt(_cursor, _cursorIndexOfFavorite);
                final Integer _tmpIsVisible = getInt(_cursor, _cursorIndexOfIsVisible);
                // The constructor order is id, favorite, isVisible, date, category_code,
                // subject_code, index, which is not the column order. id and subject_code are read
                // as plain ints; the rest keep NULL as null.
                _result.add(new UserContent(_cursor.getInt(_cursorIndexOfId),
                        _tmpFavorite == null ? null : _tmpFavorite != 0,
                        _tmpIsVisible == null ? null : _tmpIsVisible != 0,
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate),
                        getInt(_cursor, _cursorIndexOfCategoryCode),
                        _cursor.getInt(_cursorIndexOfSubjectCode),
                        getInt(_cursor, _cursorIndexOfIndex)));
            }
            return _result;
        } finally {
            // Both steps run whether mapping succeeds or throws; release hands the query back to
            // Room for reuse, so callers must not touch it afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Turns each MyContent row into a UserSetting; image2 to image5 have their indexes looked up
    // by name on every row rather than once.
    private List<UserSetting> queryUserSettings(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_index");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
            final int _cursorIndexOfSubContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_content1");
            final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<UserSetting> _result = new ArrayList<UserSetting>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // main_content, category_code, enable and date are read without null checks;
                // sub_content1 and the images keep NULL as null.
                _result.add(new UserSetting(_cursor.getInt(_cursorIndexOfId),
                        getInt(_cursor, _cursorIndexOfContentIndex),
                        _cursor.getInt(_cursorIndexOfCategoryCode),
                        _cursor.getString(_cursorIndexOfMainContent),
                        getString(_cursor, _cursorIndexOfSubContent1),
                        getString(_cursor, _cursorIndexOfImage1),
                        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image2")),
                        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image3")),
                        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image4")),
                        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image5")),
                        _cursor.getInt(_cursorIndexOfEnable),
                        _cursor.getLong(_cursorIndexOfDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Turns each RandomItem row into a UserAlarm; index and item_id are plain ints, and the other
    // three stay nullable.
    private List<UserAlarm> queryUserAlarms(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "item_index");
            final List<UserAlarm> _result = new ArrayList<UserAlarm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new UserAlarm(_cursor.getInt(_cursorIndexOfIndex), _cursor.getInt(_cursorIndexOfItemId),
                        getInt(_cursor, _cursorIndexOfSubjectCode), getInt(_cursor, _cursorIndexOfCategoryCode),
                        getInt(_cursor, _cursorIndexOfItemIndex)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Backs every single-row lookup, so no match gives null rather than an exception.
    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<UserContent> L() {
        // No WHERE and no ORDER BY, so the row order is whatever the database returns.
        return queryUserContents(RoomSQLiteQuery.acquire("SELECT * FROM Property", 0));
    }

    @Override
    public List<UserContent> S(int isVisible) {
        // Newest first; in SQLite a NULL date sorts lowest, so such rows come last under DESC.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE isVisible = ? ORDER BY date DESC", 1);
        _statement.bindLong(1, isVisible);
        return queryUserContents(_statement);
    }

    @Override
    public List<UserContent> I(int favorite) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE favorite = ? ORDER BY date DESC", 1);
        _statement.bindLong(1, favorite);
        return queryUserContents(_statement);
    }

    @Override
    public List<UserContent> X(int value, int column) {
        // ?1 and ?2 are numbered, so binding goes by number, not by place in the text. Column 2
        // compares isVisible, and any other value compares favorite: X(1, 1) finds favorite = 1,
        // and X(0, 2) finds isVisible = 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE (CASE ?2 WHEN 2 THEN isVisible ELSE favorite END) = ?1 ORDER BY date DESC", 2);
        _statement.bindLong(1, value);
        _statement.bindLong(2, column);
        return queryUserContents(_statement);
    }

    @Override
    public void v() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement, and release in the finally returns it even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfV.acquire();
        __db.beginTransaction();
        try {
            // The number of rows deleted is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfV.release(_stmt);
        }
    }

    @Override
    public void d(int categoryCode) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfD.acquire();
        // The category code is bound before the transaction starts; the delete and the release
        // then follow the same pattern as v.
        _stmt.bindLong(1, categoryCode);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfD.release(_stmt);
        }
    }

    @Override
    public UserCategory C(int categoryCode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Bookmark WHERE category_code = ?", 1);
        _statement.bindLong(1, categoryCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty cursor means there is no Bookmark row for the code, so null is returned;
            // when several rows match, only the first is read.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // category_code is read as a nullable Integer, while content_index, random_index and
            // id are read as plain ints.
            return new UserCategory(getInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "category_code")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "content_index")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "random_index")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserContent> B() {
        // Same rows as L.
        return L();
    }

    @Override
    public UserContent e(int index) {
        // `index` is quoted because INDEX is an SQL keyword; LIMIT 1 plus first gives one row or
        // null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE `index` = ? LIMIT 1", 1);
        _statement.bindLong(1, index);
        return first(queryUserContents(_statement));
    }

    @Override
    public List<UserContent> H(List<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Property WHERE id IN (");
        // One ? per id: H([4, 7, 9]) builds IN (?,?,?), and acquire gets the same count so each
        // placeholder has a slot.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
        int _argIndex = 1;
        for (Integer _item : ids) {
            // Ids bind from position 1 in list order; a null id is bound as NULL, which matches no
            // row in IN.
            bindInt(_statement, _argIndex++, _item);
        }
        return queryUserContents(_statement);
    }

    @Override
    public UserContent t(int id) {
        // t is the same lookup as getUserContent.
        return getUserContent(id);
    }

    @Override
    public UserSetting f(int id) {
        // f is the same lookup as P; no row gives null.
        return P(id);
    }

    @Override
    public List<String> F(int categoryCode, long start, long limit) {
        // Placeholders are bound by position, so limit goes second and start third, though the
        // method takes start first. F(1001, 20, 10) returns the 21st to 30th newest enabled texts
        // of category 1001.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT main_content FROM MyContent WHERE category_code = ? AND enable > 0 ORDER BY date DESC LIMIT ? OFFSET ?", 3);
        _statement.bindLong(1, categoryCode);
        _statement.bindLong(2, limit);
        _statement.bindLong(3, start);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is main_content, the only column selected.
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int W(int categoryCode) {
        // Only rows with enable > 0 count, as in F.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MyContent WHERE category_code = ? AND enable > 0", 1);
        _statement.bindLong(1, categoryCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) yields one row even when nothing matches; the 0 fallback covers an empty
            // cursor.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getFavoriteCount() {
        // Shares countFavorites with getQuoteFavoriteCount; only the subject code differs.
        return countFavorites(1);
    }

    @Override
    public int getQuoteFavoriteCount() {
        return countFavorites(2);
    }

    @Override
    public int getMyContentCount() {
        // Counts through W with category 1001; getMyQuoteCount uses 1003.
        return W(1001);
    }

    @Override
    public int getMyQuoteCount() {
        return W(1003);
    }

    @Override
    public UserContent findFavoriteContent(int subjectCode, int contentType) {
        // Either subject code matches, and passing the same code twice limits it to one. The
        // result is the newest by date, or null if there is none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE favorite = 1 AND subject_code IN (?, ?) ORDER BY date DESC LIMIT 1", 2);
        _statement.bindLong(1, subjectCode);
        _statement.bindLong(2, contentType);
        return first(queryUserContents(_statement));
    }

    @Override
    public UserSetting findNextContent(int screenId, int categoryCode, List<Integer> excludeIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // id > screenId with ORDER BY id picks the smallest larger id, so passing the last shown
        // id steps forward. Enabled ids 3, 5 and 8, with screenId 3 and excludeIds [5], give 8.
        _stringBuilder.append("SELECT * FROM MyContent WHERE category_code = ? AND enable > 0 AND id > ? AND id NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, excludeIds.size());
        _stringBuilder.append(") ORDER BY id LIMIT 1");
        // Two fixed arguments plus one per excluded id; the exclusions bind from position 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 2 + excludeIds.size());
        _statement.bindLong(1, categoryCode);
        _statement.bindLong(2, screenId);
        int _argIndex = 3;
        for (Integer _item : excludeIds) {
            bindInt(_statement, _argIndex++, _item);
        }
        return first(queryUserSettings(_statement));
    }

    @Override
    public UserAlarm findRandomContent(int currentIndex, List<Integer> excludeIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same scheme on item_index: rows come in item_index order after currentIndex. With
        // item_index 1 to 4, currentIndex 2 and the item_id at position 3 excluded, the row at 4
        // is returned.
        _stringBuilder.append("SELECT * FROM RandomItem WHERE item_index > ? AND item_id NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, excludeIds.size());
        _stringBuilder.append(") ORDER BY item_index LIMIT 1");
        // One fixed argument, so the exclusions bind from position 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + excludeIds.size());
        _statement.bindLong(1, currentIndex);
        int _argIndex = 2;
        for (Integer _item : excludeIds) {
            bindInt(_statement, _argIndex++, _item);
        }
        return first(queryUserAlarms(_statement));
    }

    @Override
    public void insertHistory(History history) {
        __db.assertNotSuspendingTransaction();
        // Compiled fresh for each call and closed in finally. nullif turns id 0 into NULL so the
        // database assigns the id; OR REPLACE overwrites a row whose id already exists.
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `History` (`id`,`item_id`,`category_code`,`reg_date`) VALUES (nullif(?, 0),?,?,?)");
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, history.getId());
            _stmt.bindLong(2, history.getItem_id());
            _stmt.bindLong(3, history.getCategory_code());
            _stmt.bindLong(4, history.getReg_date());
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            closeStatement(_stmt);
        }
    }

    private int countFavorites(int subjectCode) {
        // favorite = 1 matches the 1 that the Property adapter stores for true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Property WHERE favorite = 1 AND subject_code = ?", 1);
        _statement.bindLong(1, subjectCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserAlarm> i(int categoryCode) {
        // Ordered by item_index, the item's place in the random order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RandomItem WHERE category_code = ? ORDER BY item_index", 1);
        _statement.bindLong(1, categoryCode);
        return queryUserAlarms(_statement);
    }

    @Override
    public UserSetting P(int id) {
        // At most the first matching row is returned; no match gives null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MyContent WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return first(queryUserSettings(_statement));
    }

    @Override
    public UserAlarm K(int itemId, List<Integer> categoryCodes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RandomItem WHERE item_id = ? AND category_code IN (");
        StringUtil.appendPlaceholders(_stringBuilder, categoryCodes.size());
        // There is no ORDER BY, so when several rows match, which one LIMIT 1 returns is not
        // fixed.
        _stringBuilder.append(") LIMIT 1");
        // One argument for the item id plus one per category code; the codes bind from position 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + categoryCodes.size());
        _statement.bindLong(1, itemId);
        int _argIndex = 2;
        for (Integer _item : categoryCodes) {
            bindInt(_statement, _argIndex++, _item);
        }
        return first(queryUserAlarms(_statement));
    }

    @Override
    public int j(List<UserAlarm> alarms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts each row and counts the returned ids. OR ABORT throws on a clash, and the
            // throw skips setTransactionSuccessful, so endTransaction rolls back every row of the
            // call.
            final int _result = __insertionAdapterOfUserAlarm.insertAndReturnIdsList(alarms).size();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void r(List<UserAlarm> alarms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each row by its index inside the one transaction.
            __deletionAdapterOfUserAlarm.handleMultiple(alarms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void y(UserCategory category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR REPLACE: an existing row with the same key is replaced.
            __insertionAdapterOfUserCategory.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void A(UserContent content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the Property row matched by content's id; other fields are ignored.
            __deletionAdapterOfUserContent.handle(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserContent getUserContent(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Property WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return first(queryUserContents(_statement));
    }

    @Override
    public void updateUserContent(UserContent content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR REPLACE writes every column from content; a column left null in content is stored
            // as NULL, not kept from the old row.
            __insertionAdapterOfUserContent.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int insertMyContent(UserSetting content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the new row id, which is written back into content so the
            // caller's object matches its row; the cast narrows the long id to int.
            final long _result = __insertionAdapterOfUserSetting.insertAndReturnId(content);
            __db.setTransactionSuccessful();
            content.setId((int) _result);
            return (int) _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMyContent(UserSetting content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE keyed on content.id; if no row has that id, nothing changes and
            // nothing is thrown.
            __updateAdapterOfUserSetting.handle(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SentenceState> checkMyContents(List<String> myContents, List<? extends SentenceState> myQuote) {
        // Affirmation states come first, then quote states, each in input order, so the result's
        // size is the sum of both lists.
        final List<SentenceState> _result = new ArrayList<SentenceState>(myContents.size() + myQuote.size());
        for (String _text : myContents) {
            // Affirmations are matched by main text only, in category 1001; their states carry the
            // text with empty sub and main fields.
            _result.add(hasMyContent(1001, _text, null, false)
                    ? new SentenceState.ALREADY(_text, "", "", 1001)
                    : new SentenceState.NOHAVE(_text, "", "", 1001));
        }
        for (SentenceState _quote : myQuote) {
            // Quotes are matched by main and sub text in category 1003. Each sentence costs one
            // COUNT query.
            _result.add(hasMyContent(1003, _quote.getMain(), _quote.getSub(), true)
                    ? new SentenceState.ALREADY(_quote.getText(), _quote.getSub(), _quote.getMain(), 1003)
                    : new SentenceState.NOHAVE(_quote.getText(), _quote.getSub(), _quote.getMain(), 1003));
        }
        return _result;
    }

    private boolean hasMyContent(int categoryCode, String main, String sub, boolean withSub) {
        // sub_content1 IS ? is used rather than =, because IS treats two NULLs as equal: a quote
        // with no sub text matches a saved one with none, where = would never match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(withSub
                ? "SELECT COUNT(*) FROM MyContent WHERE category_code = ? AND enable > 0 AND main_content = ? AND sub_content1 IS ?"
                : "SELECT COUNT(*) FROM MyContent WHERE category_code = ? AND enable > 0 AND main_content = ?", withSub ? 3 : 2);
        _statement.bindLong(1, categoryCode);
        // bindString binds a null main as NULL, and main_content = NULL never matches, so such a
        // sentence is reported as not saved.
        bindString(_statement, 2, main);
        if (withSub) {
            bindString(_statement, 3, sub);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // True when at least one enabled row matches; rows with enable 0 or less are ignored.
            return _cursor.moveToFirst() && _cursor.getInt(0) > 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteUserSetting(UserSetting setting) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Matches the row by id only.
            __deletionAdapterOfUserSetting.handle(setting);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UserSetting> getAllMyContent() {
        // Enabled rows only, newest date first, mapped by queryUserSettings.
        return queryUserSettings(RoomSQLiteQuery.acquire("SELECT * FROM MyContent WHERE enable > 0 ORDER BY date DESC", 0));
    }

    @Override
    public List<History> getHistories() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM History ORDER BY reg_date DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_date");
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id, item_id, category_code and reg_date are all read without null checks.
                _result.add(new History(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfItemId),
                        _cursor.getInt(_cursorIndexOfCategoryCode), _cursor.getLong(_cursorIndexOfRegDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserSchedule> getAllSearchHistory() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SEARCH_HISTORY ORDER BY history_save_date DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
            final int _cursorIndexOfHistoryWord = CursorUtil.getColumnIndexOrThrow(_cursor, "history_word");
            final int _cursorIndexOfHistorySaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "history_save_date");
            final List<UserSchedule> _result = new ArrayList<UserSchedule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new UserSchedule(_cursor.getInt(_cursorIndexOfHistoryId), _cursor.getString(_cursorIndexOfHistoryWord),
                        _cursor.getString(_cursorIndexOfHistorySaveDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(UserSchedule history) {
        // Goes through execute: the word and date are both bound as strings, in placeholder order.
        execute("INSERT INTO SEARCH_HISTORY (history_word, history_save_date) VALUES (?, ?)", history.getHistoryWord(), history.getHistorySaveDate());
    }

    @Override
    public void updateSearchHistoryTime(int id, String date) {
        // The date binds first and the id second, matching the placeholders.
        execute("UPDATE SEARCH_HISTORY SET history_save_date = ? WHERE history_id = ?", date, id);
    }

    @Override
    public void setMyContentIndex(int id, int index) {
        // Index first, id second, matching the placeholders.
        execute("UPDATE MyContent SET content_index = ? WHERE id = ?", index, id);
    }

    @Override
    public void clearAllSearchHistory() {
        // No arguments: every SEARCH_HISTORY row is deleted.
        execute("DELETE FROM SEARCH_HISTORY");
    }

    @Override
    public void deleteSearchHistory(int id) {
        execute("DELETE FROM SEARCH_HISTORY WHERE history_id = ?", id);
    }

    /** Runs one write statement in a transaction, its values bound as parameters. */
    private void execute(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        // A fresh statement is compiled per call and closed in the finally after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        __db.beginTransaction();
        try {
            for (int i = 0; i < args.length; i++) {
                // Each argument must be a non-null Integer or String: Integers bind with bindLong,
                // and anything else is cast to String for bindString. Placeholders count from 1,
                // so argument i binds at position i + 1.
                if (args[i] instanceof Integer) {
                    _stmt.bindLong(i + 1, (Integer) args[i]);
                } else {
                    _stmt.bindString(i + 1, (String) args[i]);
                }
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            closeStatement(_stmt);
        }
    }
}

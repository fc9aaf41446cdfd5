/*
 * Reads an on-device SQLite database through Room and turns each result row into a model object
 * for content, categories, item indexes, subjects and backgrounds. Every method that runs a query
 * itself follows one pattern. It acquires a pooled RoomSQLiteQuery, binds arguments by 1-based
 * position and runs the query on the shared __db. It then resolves column positions, maps the
 * first row or every row, and finally closes the cursor and releases the statement. Queries that
 * take id lists build their SQL at call time, with one placeholder per element.
 * getCategoryByItemId and getRandomContentInCategories chain two lookups inside one transaction,
 * and searchContentByText joins four tables inside a transaction of its own.
 */
package lib.page.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.melsara.room.model.Category;
import net.melsara.room.model.Content;

/**
 * Implements AffirmationDao with synchronous methods that block the calling thread until the
 * cursor has been read. Single-row lookups return null when no row qualifies, and list methods
 * return an empty list for an empty table, never null.
 */
public final class RoomContentDao implements AffirmationDao {
    public final Converters converters = new Converters();
    /**
     * The one database that every query and transaction in this class runs against. It is final
     * and is set once in the constructor, so all methods share the same connection pool and
     * transaction state.
     */
    public final RoomDatabase __db;

    /**
     * Stores the database before anything else, because every query method dereferences __db. It
     * then builds an update adapter for Background rows against the same database.
     */
    public RoomContentDao(final RoomDatabase database) {
        this.__db = database;
        // Update adapter for Background rows; the instance is not kept.
        new EntityDeletionOrUpdateAdapter<Background>(database) {
            @Override
            public String createQuery() {
                // The row is located by its current index, bound again at position 5, and that
                // same value is written back into index, so the key never changes. UPDATE OR ABORT
                // makes a constraint violation abort only this statement. The backticks are needed
                // because index is an SQL keyword.
                return "UPDATE OR ABORT `Background` SET `index` = ?,`name` = ?,`isLight` = ?,`imgUrls` = ? WHERE `index` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Background value) {
                // Placeholders are 1-based and follow the order of the SQL above: 1 is index, 2 is
                // name, 3 is isLight, 4 is imgUrls and 5 is the WHERE key.
                stmt.bindLong(1, value.index);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final Integer _tmp;
                // isLight is stored as an integer: true becomes 1, false becomes 0, and a null
                // Boolean stays SQL NULL. This mirrors the read side in getBackgroundByName and
                // getAllBackgrounds, where any nonzero value reads back as true.
                _tmp = value.isLight == null ? null : (value.isLight ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // The URL list is stored as one JSON text column written with Gson. Reads turn it
                // back into a list through Converters.toListString, so both sides must agree on
                // the JSON form; changing the writer alone would make stored rows unreadable to
                // the reader.
                final String _tmp_1 = new Gson().toJson(value.imgUrls);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                // The key must be bound a second time because the WHERE placeholder is a separate
                // slot from the SET placeholder, even though both carry value.index.
                stmt.bindLong(5, value.index);
            }
        };
    }


    /**
     * Returns one enabled Content row chosen at random among those whose id is not in
     * excludeContentIdList. It returns null when every enabled row is excluded or none exists. The
     * raw list is cast to ArrayList<Integer> while binding, so it must hold Integer ids. A null
     * element is bound as SQL NULL, and under NOT IN rules that makes the test unknown for every
     * row, so the method then returns null.
     */
    @Override
    public Content getRandomContentExcluding(ArrayList excludeContentIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * from Content WHERE enable > 0 AND id NOT IN (");
        // The list size is read once and drives both the placeholder text and the argument count,
        // so the list must not change between this line and the binding loop.
        final int _inputSize = excludeContentIdList.size();
        // appendPlaceholders writes one ? per element, separated by commas; for 3 ids the SQL
        // reads NOT IN (?,?,?). An empty list gives NOT IN (), which SQLite accepts and which
        // excludes nothing, so every enabled row stays eligible.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append(" ORDER BY RANDOM() LIMIT 1 ");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders. With 3 ids it is 3, and the
        // loop fills positions 1, 2 and 3 in list order.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : (ArrayList<Integer>) excludeContentIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room's guard that throws if this blocking query is called from inside a coroutine-based
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The false and null arguments request no copied cursor and no cancellation signal. The
        // cursor holds database resources until closed, which is why everything after this line
        // sits in try/finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent,
            // so renaming a Content column shows up here instead of as wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
            final int _cursorIndexOfSubContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_content1");
            final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
            final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
            final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
            final int _cursorIndexOfImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4");
            final int _cursorIndexOfImage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "image5");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final Content _result;
            // ORDER BY RANDOM() LIMIT 1 leaves at most one row, so moveToFirst either lands on the
            // pick or reports an empty result, which becomes null.
            if(_cursor.moveToFirst()) {
                // Content is built with its no-argument constructor and filled field by field,
                // unlike every other model type in this class, which takes its values through a
                // constructor.
                _result = new Content();
                // id is read as a plain int without a NULL check. Every other column is tested
                // with isNull first, so that SQL NULL becomes a Java null.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMainContent)) {
                    _result.mainContent = null;
                } else {
                    _result.mainContent = _cursor.getString(_cursorIndexOfMainContent);
                }
                if (_cursor.isNull(_cursorIndexOfSubContent1)) {
                    _result.subContent1 = null;
                } else {
                    _result.subContent1 = _cursor.getString(_cursorIndexOfSubContent1);
                }
                if (_cursor.isNull(_cursorIndexOfImage1)) {
                    _result.image1 = null;
                } else {
                    _result.image1 = _cursor.getString(_cursorIndexOfImage1);
                }
                if (_cursor.isNull(_cursorIndexOfImage2)) {
                    _result.image2 = null;
                } else {
                    _result.image2 = _cursor.getString(_cursorIndexOfImage2);
                }
                if (_cursor.isNull(_cursorIndexOfImage3)) {
                    _result.image3 = null;
                } else {
                    _result.image3 = _cursor.getString(_cursorIndexOfImage3);
                }
                if (_cursor.isNull(_cursorIndexOfImage4)) {
                    _result.image4 = null;
                } else {
                    _result.image4 = _cursor.getString(_cursorIndexOfImage4);
                }
                if (_cursor.isNull(_cursorIndexOfImage5)) {
                    _result.image5 = null;
                } else {
                    _result.image5 = _cursor.getString(_cursorIndexOfImage5);
                }
                // enable is kept as a nullable Integer. The WHERE clause already limits rows to
                // enable > 0, so for this query it is always a positive value.
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _result.enable = null;
                } else {
                    _result.enable = _cursor.getInt(_cursorIndexOfEnable);
                }
            } else{
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement returns the RoomSQLiteQuery to
            // Room's shared pool. The statement must not be touched after release, because another
            // query may reuse it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the first Background whose name equals bgName and returns null when none does. A
     * null bgName binds SQL NULL, and name = NULL is never true, so a null name always yields null
     * rather than a row whose name is NULL. If several rows share a name, the query does not fix
     * which one comes back.
     */
    @Override
    public Background getBackgroundByName(final String bgName) {
        final String _sql = "SELECT * from Background WHERE name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bgName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bgName);
        }
        // The same coroutine-transaction guard as in the other single-query methods; it runs after
        // binding and before the query.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
            final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
            final Background _result;
            if(_cursor.moveToFirst()) {
                final int _tmpIndex;
                // Values are gathered into locals first because Background is built through its
                // four-argument constructor rather than by setting fields.
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Boolean _tmpIsLight;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLight)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLight);
                }
                // Reverses the write mapping in the update adapter: any nonzero integer reads as
                // true, 0 as false and NULL as null, so a stored 2 would also read as true.
                _tmpIsLight = _tmp == null ? null : _tmp != 0;
                final List<String> _tmpImgUrls;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImgUrls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfImgUrls);
                }
                // Hands the stored JSON text, or null when the column is NULL, to
                // Converters.toListString. Whatever that converter returns for null becomes the
                // background's URL list.
                _tmpImgUrls = Converters.toListString(_tmp_1);
                _result = new Background(_tmpIndex, _tmpName, _tmpIsLight, _tmpImgUrls);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every Big_Category row in the order SQLite yields them. No enable filter is applied,
     * so disabled rows are included and callers must check enable themselves. An empty table gives
     * an empty list.
     */
    @Override
    public ArrayList<BigCategory> getAllBigCategories() {
        final String _sql = "SELECT * from Big_Category";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBigCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category_code");
            final int _cursorIndexOfBigCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category_name");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            // Presizing the list to the cursor's row count means it never needs to grow while rows
            // are added.
            final ArrayList<BigCategory> _result = new ArrayList<BigCategory>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits each row exactly once
            // and does nothing on an empty result.
            while(_cursor.moveToNext()) {
                final int _tmpBigCategoryCode;
                // big_category_code is read as an int here, while Category rows read their
                // big_category_code as a String. Code that joins the two must convert one side.
                _tmpBigCategoryCode = _cursor.getInt(_cursorIndexOfBigCategoryCode);
                final String _tmpBigCategoryName;
                if (_cursor.isNull(_cursorIndexOfBigCategoryName)) {
                    _tmpBigCategoryName = null;
                } else {
                    _tmpBigCategoryName = _cursor.getString(_cursorIndexOfBigCategoryName);
                }
                final Integer _tmpEnable;
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _tmpEnable = null;
                } else {
                    _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                }
                // The constructor takes the name before the code, which differs from the order the
                // columns were resolved in above.
                _result.add(new BigCategory(_tmpBigCategoryName, _tmpBigCategoryCode, _tmpEnable));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the Category an item belongs to in two steps: the item's Item_Index row supplies a
     * category code, which is then looked up in Category. Both reads run in one transaction, so
     * they see the same database state. For example, item 12 whose index row has category_code 3
     * returns the Category with code 3. The result is null if any link is missing.
     */
    @Override
    public Category getCategoryByItemId(final int id) {
        __db.beginTransaction();
        try {
            // If several Item_Index rows share this item id, getItemIndexByItemId returns
            // whichever the database yields first, so the resulting category is not fixed for such
            // items.
            final ItemIndex _itemIndex = getItemIndexByItemId(id);
            final Integer _categoryCode;
            final Category _result;
            // The boxed category code is checked for null before getCategoryByCode takes an int.
            // Calling it directly with a NULL category_code would throw a NullPointerException on
            // unboxing.
            if (_itemIndex != null && (_categoryCode = _itemIndex.categoryCode) != null) {
                _result = getCategoryByCode(_categoryCode);
            } else {
                _result = null;
            }
            // Marking success just before returning lets endTransaction commit. If either lookup
            // throws, this line is skipped and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction sits in finally, so the transaction opened above is closed on every
            // path, including exceptions.
            __db.endTransaction();
        }
    }

    /**
     * Picks a random Item_Index row whose item is not excluded and whose category is in
     * categoryCodeList, then loads that item's Content, all inside one transaction. getContentById
     * returns only enabled content, so a pick pointing at a disabled or missing Content row yields
     * null. The method does not try another pick in that case. It also returns null when no index
     * row qualifies.
     */
    @Override
    public Content getRandomContentInCategories(final ArrayList excludeContentIdList,
            final List categoryCodeList) {
        __db.beginTransaction();
        try {
            // Both lists are passed through unchanged, so the element-type rules of
            // getRandomItemIndexExcluding apply: Integer ids in the exclude list and String codes
            // in the category list.
            final ItemIndex _itemIndex = getRandomItemIndexExcluding(excludeContentIdList, categoryCodeList);
            final Integer _itemId;
            final Content _result;
            // Uses the same null guard as getCategoryByItemId: the boxed item id is checked before
            // it is unboxed for getContentById.
            if (_itemIndex != null && (_itemId = _itemIndex.itemId) != null) {
                _result = getContentById(_itemId);
            } else {
                _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the Category whose category_code equals code, or null when none matches. If several
     * rows carry the code, the query does not fix which one is returned.
     */
    @Override
    public Category getCategoryByCode(final int code) {
        final String _sql = "SELECT * from Category WHERE category_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, code);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_index");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            // big_category_code is read as text here, unlike the int code that getAllBigCategories
            // reads from Big_Category, so matching a category to its big category needs a
            // conversion.
            final int _cursorIndexOfBigCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category_code");
            final Category _result;
            if(_cursor.moveToFirst()) {
                final int _tmpCategoryCode;
                // category_code is read as a plain int, while every other numeric column of
                // Category is nullable and read through an isNull check.
                _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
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
                final Integer _tmpSubjectCode;
                if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
                    _tmpSubjectCode = null;
                } else {
                    _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                }
                final String _tmpBigCategoryCode;
                if (_cursor.isNull(_cursorIndexOfBigCategoryCode)) {
                    _tmpBigCategoryCode = null;
                } else {
                    _tmpBigCategoryCode = _cursor.getString(_cursorIndexOfBigCategoryCode);
                }
                // The constructor arguments follow the column order resolved above: code, index,
                // name, ver, enable, subject code and big category code.
                _result = new Category(_tmpCategoryCode, _tmpCategoryIndex, _tmpCategoryName, _tmpVer, _tmpEnable, _tmpSubjectCode, _tmpBigCategoryCode);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first Item_Index row with this item_id, or null. If several rows carry the same
     * item_id, the query has no ORDER BY and so does not fix which one is returned;
     * getItemIndexByItemAndCategory pins the category as well.
     */
    @Override
    public ItemIndex getItemIndexByItemId(final int itemId) {
        final String _sql = "SELECT * from Item_Index WHERE item_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_index");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final ItemIndex _result;
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                // id is a plain int, while item_id, content_index and category_code are nullable
                // and checked before reading, matching ItemIndex's boxed fields.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                }
                final Integer _tmpContentIndex;
                if (_cursor.isNull(_cursorIndexOfContentIndex)) {
                    _tmpContentIndex = null;
                } else {
                    _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
                }
                final Integer _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                }
                _result = new ItemIndex(_tmpId, _tmpItemId, _tmpContentIndex, _tmpCategoryCode);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Narrows the lookup to one item within one category. Position 1 takes itemId and position 2
     * takes categoryCode, in the order the placeholders appear in the SQL. Returns null when the
     * item is not listed under that category.
     */
    @Override
    public ItemIndex getItemIndexByItemAndCategory(final int itemId, final int categoryCode) {
        final String _sql = "SELECT * from Item_Index WHERE item_id = ? AND category_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, categoryCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_index");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final ItemIndex _result;
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                }
                final Integer _tmpContentIndex;
                if (_cursor.isNull(_cursorIndexOfContentIndex)) {
                    _tmpContentIndex = null;
                } else {
                    _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
                }
                final Integer _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                }
                _result = new ItemIndex(_tmpId, _tmpItemId, _tmpContentIndex, _tmpCategoryCode);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every Category row, enabled or not, in the order SQLite returns them. Each row is
     * mapped exactly as in getCategoryByCode, and an empty table gives an empty list.
     */
    @Override
    public ArrayList<Category> getAllCategories() {
        final String _sql = "SELECT * from Category";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_index");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            final int _cursorIndexOfBigCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category_code");
            // Presized to the cursor's row count so that adding every mapped category never
            // reallocates.
            final ArrayList<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Category _item;
                final int _tmpCategoryCode;
                _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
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
                final Integer _tmpSubjectCode;
                if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
                    _tmpSubjectCode = null;
                } else {
                    _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                }
                final String _tmpBigCategoryCode;
                if (_cursor.isNull(_cursorIndexOfBigCategoryCode)) {
                    _tmpBigCategoryCode = null;
                } else {
                    _tmpBigCategoryCode = _cursor.getString(_cursorIndexOfBigCategoryCode);
                }
                _item = new Category(_tmpCategoryCode, _tmpCategoryIndex, _tmpCategoryName, _tmpVer, _tmpEnable, _tmpSubjectCode, _tmpBigCategoryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Returns the enabled Content with the lowest content_index in categoryCode, skipping ids in
     * excludeContentIdList, by joining Content to Item_Index on c.id = ii.item_id. For example, a
     * category listing ids 40, 41 and 42 at content_index 1, 2 and 3, with an exclude list of
     * [40], returns id 41. Null means no enabled, non-excluded item remains in the category.
     */
    @Override
    public Content getContentInCategoryExcluding(int categoryCode,
                                                              List<Integer> excludeContentIdList) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // enable and category_code are unqualified here, so each must exist in only one of the two
        // joined tables, or SQLite rejects the query as ambiguous.
        _stringBuilder.append("SELECT c.* from Content as c, Item_Index as ii WHERE enable > 0 AND ");
        _stringBuilder.append("c.id = ii.item_id AND ");
        _stringBuilder.append("category_code = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("c.id NOT IN (");
        // One placeholder is written per excluded id. An empty list makes the clause NOT IN (),
        // which excludes nothing.
        final int _inputSize = excludeContentIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" ");
        _stringBuilder.append("ORDER BY ii.content_index LIMIT 1 ");
        final String _sql = _stringBuilder.toString();
        // One slot for the category code plus one per excluded id. With 2 excluded ids that is 3:
        // the category at position 1 and the ids at 2 and 3.
        int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryCode);
        _argIndex = 2;
        // Each element is bound in list order; a null element binds SQL NULL and leaves NOT IN
        // true for no row, so the result becomes null.
        for (Integer _item : excludeContentIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // SELECT c.* returns only Content's columns, so the names resolve to Content.id and
            // its siblings; no Item_Index column reaches the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
            final int _cursorIndexOfSubContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_content1");
            final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
            final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
            final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
            final int _cursorIndexOfImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4");
            final int _cursorIndexOfImage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "image5");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final Content _result;
            // Because of ORDER BY ii.content_index, the first row is the one with the smallest
            // index. Equal indexes are not ordered further, so ties pick an unspecified row.
            if(_cursor.moveToFirst()) {
                _result = new Content();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMainContent)) {
                    _result.mainContent = null;
                } else {
                    _result.mainContent = _cursor.getString(_cursorIndexOfMainContent);
                }
                if (_cursor.isNull(_cursorIndexOfSubContent1)) {
                    _result.subContent1 = null;
                } else {
                    _result.subContent1 = _cursor.getString(_cursorIndexOfSubContent1);
                }
                if (_cursor.isNull(_cursorIndexOfImage1)) {
                    _result.image1 = null;
                } else {
                    _result.image1 = _cursor.getString(_cursorIndexOfImage1);
                }
                if (_cursor.isNull(_cursorIndexOfImage2)) {
                    _result.image2 = null;
                } else {
                    _result.image2 = _cursor.getString(_cursorIndexOfImage2);
                }
                if (_cursor.isNull(_cursorIndexOfImage3)) {
                    _result.image3 = null;
                } else {
                    _result.image3 = _cursor.getString(_cursorIndexOfImage3);
                }
                if (_cursor.isNull(_cursorIndexOfImage4)) {
                    _result.image4 = null;
                } else {
                    _result.image4 = _cursor.getString(_cursorIndexOfImage4);
                }
                if (_cursor.isNull(_cursorIndexOfImage5)) {
                    _result.image5 = null;
                } else {
                    _result.image5 = _cursor.getString(_cursorIndexOfImage5);
                }
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _result.enable = null;
                } else {
                    _result.enable = _cursor.getInt(_cursorIndexOfEnable);
                }
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Steps forward through a category. It returns the enabled Content whose content_index is the
     * smallest value strictly greater than prevIdx, skipping excluded ids. For example, with
     * indexes 3, 5 and 7 and prevIdx 3 it returns the item at 5, and with prevIdx 7 it returns
     * null. The query does not wrap around to the start of the category.
     */
    @Override
    public Content getNextContentInCategory(int prevIdx,
                                            int categoryCode,
                                            List<Integer> excludeContentIdList) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder
                .append("SELECT c.* from Content as c, Item_Index as ii WHERE c.enable > 0 AND ");
        _stringBuilder.append("c.id = ii.item_id AND ii.category_code = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ii.content_index > ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND c.id NOT IN (");
        final int _inputSize = excludeContentIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" ");
        _stringBuilder.append("ORDER BY ii.content_index LIMIT 1 ");
        final String _sql = _stringBuilder.toString();
        // Two fixed slots come first: position 1 is categoryCode and position 2 is prevIdx, in the
        // order the ? marks were appended. Excluded ids start at position 3, so 2 exclusions give
        // 4 arguments. Swapping the two binds would compare the category code against
        // content_index without any error.
        int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryCode);
        _argIndex = 2;
        _statement.bindLong(_argIndex, prevIdx);
        _argIndex = 3;
        // The loop starts at position 3 and advances once per element, so the last excluded id
        // lands on position 2 + list size, matching the argument count.
        for (Integer _item : excludeContentIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
            final int _cursorIndexOfSubContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_content1");
            final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
            final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
            final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
            final int _cursorIndexOfImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4");
            final int _cursorIndexOfImage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "image5");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final Content _result;
            if(_cursor.moveToFirst()) {
                _result = new Content();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMainContent)) {
                    _result.mainContent = null;
                } else {
                    _result.mainContent = _cursor.getString(_cursorIndexOfMainContent);
                }
                if (_cursor.isNull(_cursorIndexOfSubContent1)) {
                    _result.subContent1 = null;
                } else {
                    _result.subContent1 = _cursor.getString(_cursorIndexOfSubContent1);
                }
                if (_cursor.isNull(_cursorIndexOfImage1)) {
                    _result.image1 = null;
                } else {
                    _result.image1 = _cursor.getString(_cursorIndexOfImage1);
                }
                if (_cursor.isNull(_cursorIndexOfImage2)) {
                    _result.image2 = null;
                } else {
                    _result.image2 = _cursor.getString(_cursorIndexOfImage2);
                }
                if (_cursor.isNull(_cursorIndexOfImage3)) {
                    _result.image3 = null;
                } else {
                    _result.image3 = _cursor.getString(_cursorIndexOfImage3);
                }
                if (_cursor.isNull(_cursorIndexOfImage4)) {
                    _result.image4 = null;
                } else {
                    _result.image4 = _cursor.getString(_cursorIndexOfImage4);
                }
                if (_cursor.isNull(_cursorIndexOfImage5)) {
                    _result.image5 = null;
                } else {
                    _result.image5 = _cursor.getString(_cursorIndexOfImage5);
                }
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _result.enable = null;
                } else {
                    _result.enable = _cursor.getInt(_cursorIndexOfEnable);
                }
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads one Subject row by subject_code and returns it as a Bookmark, or null when no subject
     * has that code. SQLite treats == the same as =.
     */
    @Override
    public Bookmark getSubjectByCode(final int code) {
        final String _sql = "SELECT * from Subject WHERE subject_code == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, code);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Eleven columns are resolved, and the Bookmark constructor below takes them in this
            // same order. Adding or moving a column means updating both the lookups and the
            // constructor call.
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfExplanationWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_what");
            final int _cursorIndexOfExplanationWho1 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who1");
            final int _cursorIndexOfExplanationWho2 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who2");
            final int _cursorIndexOfExplanationWho3 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who3");
            final int _cursorIndexOfExplanationHow1 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how1");
            final int _cursorIndexOfExplanationHow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how2");
            final int _cursorIndexOfExplanationHow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how3");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final Bookmark _result;
            if(_cursor.moveToFirst()) {
                final int _tmpSubjectCode;
                // subject_code is read as a plain int, and the remaining ten columns are checked
                // for NULL before reading.
                _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                final String _tmpSubjectName;
                if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                    _tmpSubjectName = null;
                } else {
                    _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final String _tmpExplanationWhat;
                if (_cursor.isNull(_cursorIndexOfExplanationWhat)) {
                    _tmpExplanationWhat = null;
                } else {
                    _tmpExplanationWhat = _cursor.getString(_cursorIndexOfExplanationWhat);
                }
                final String _tmpExplanationWho1;
                if (_cursor.isNull(_cursorIndexOfExplanationWho1)) {
                    _tmpExplanationWho1 = null;
                } else {
                    _tmpExplanationWho1 = _cursor.getString(_cursorIndexOfExplanationWho1);
                }
                final String _tmpExplanationWho2;
                if (_cursor.isNull(_cursorIndexOfExplanationWho2)) {
                    _tmpExplanationWho2 = null;
                } else {
                    _tmpExplanationWho2 = _cursor.getString(_cursorIndexOfExplanationWho2);
                }
                final String _tmpExplanationWho3;
                if (_cursor.isNull(_cursorIndexOfExplanationWho3)) {
                    _tmpExplanationWho3 = null;
                } else {
                    _tmpExplanationWho3 = _cursor.getString(_cursorIndexOfExplanationWho3);
                }
                final String _tmpExplanationHow1;
                if (_cursor.isNull(_cursorIndexOfExplanationHow1)) {
                    _tmpExplanationHow1 = null;
                } else {
                    _tmpExplanationHow1 = _cursor.getString(_cursorIndexOfExplanationHow1);
                }
                final String _tmpExplanationHow2;
                if (_cursor.isNull(_cursorIndexOfExplanationHow2)) {
                    _tmpExplanationHow2 = null;
                } else {
                    _tmpExplanationHow2 = _cursor.getString(_cursorIndexOfExplanationHow2);
                }
                final String _tmpExplanationHow3;
                if (_cursor.isNull(_cursorIndexOfExplanationHow3)) {
                    _tmpExplanationHow3 = null;
                } else {
                    _tmpExplanationHow3 = _cursor.getString(_cursorIndexOfExplanationHow3);
                }
                final Integer _tmpEnable;
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _tmpEnable = null;
                } else {
                    _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                }
                _result = new Bookmark(_tmpSubjectCode, _tmpSubjectName, _tmpExplanation, _tmpExplanationWhat, _tmpExplanationWho1, _tmpExplanationWho2, _tmpExplanationWho3, _tmpExplanationHow1, _tmpExplanationHow2, _tmpExplanationHow3, _tmpEnable);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts Subject rows whose subject_code is the literal 2. COUNT(*) always yields exactly one
     * row, so the value returned is the count itself, 0 when nothing matches.
     */
    @Override
    public Integer countSubjectsCode2() {
        final String _sql = "SELECT Count(*) from Subject WHERE subject_code == 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // The single result column is read by position, since the query returns only that
                // one column.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one Category row, or null on an empty table. With no ORDER BY, SQL does not fix
     * which row is first, so callers should not rely on it being the lowest code or index.
     */
    @Override
    public Category getFirstCategory() {
        final String _sql = "SELECT * from Category LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category_index");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            final int _cursorIndexOfBigCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category_code");
            final Category _result;
            if(_cursor.moveToFirst()) {
                final int _tmpCategoryCode;
                _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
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
                final Integer _tmpSubjectCode;
                if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
                    _tmpSubjectCode = null;
                } else {
                    _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                }
                final String _tmpBigCategoryCode;
                if (_cursor.isNull(_cursorIndexOfBigCategoryCode)) {
                    _tmpBigCategoryCode = null;
                } else {
                    _tmpBigCategoryCode = _cursor.getString(_cursorIndexOfBigCategoryCode);
                }
                _result = new Category(_tmpCategoryCode, _tmpCategoryIndex, _tmpCategoryName, _tmpVer, _tmpEnable, _tmpSubjectCode, _tmpBigCategoryCode);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every Background using the same integer-to-Boolean and JSON-to-list mapping as
     * getBackgroundByName. An empty table gives an empty list.
     */
    @Override
    public ArrayList<Background> getAllBackgrounds() {
        final String _sql = "SELECT * from Background";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
            final int _cursorIndexOfImgUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrls");
            // Presized to the cursor's row count; each loop pass appends exactly one Background.
            final ArrayList<Background> _result = new ArrayList<Background>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Background _item;
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Boolean _tmpIsLight;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLight)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLight);
                }
                _tmpIsLight = _tmp == null ? null : _tmp != 0;
                final List<String> _tmpImgUrls;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImgUrls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfImgUrls);
                }
                // The static converter is applied per row, so a malformed JSON value in any one
                // row affects the whole call.
                _tmpImgUrls = Converters.toListString(_tmp_1);
                _item = new Background(_tmpIndex, _tmpName, _tmpIsLight, _tmpImgUrls);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every Item_Index row for categoryCode, with no ordering. Callers that need display
     * order must sort by content index themselves, since content_index is what
     * getContentInCategoryExcluding and getNextContentInCategory order by.
     */
    @Override
    public ArrayList<ItemIndex> getItemIndexesByCategory(final int categoryCode) {
        final String _sql = "SELECT * from Item_Index WHERE category_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_index");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            // Presized to the number of index rows in the category; an unknown category gives an
            // empty list rather than null.
            final ArrayList<ItemIndex> _result = new ArrayList<ItemIndex>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ItemIndex _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                }
                final Integer _tmpContentIndex;
                if (_cursor.isNull(_cursorIndexOfContentIndex)) {
                    _tmpContentIndex = null;
                } else {
                    _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
                }
                final Integer _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                }
                _item = new ItemIndex(_tmpId, _tmpItemId, _tmpContentIndex, _tmpCategoryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Searches enabled content text and, for each match, returns the subject, category and item it
     * belongs to, ordered by subject code, then category index, then content index. searchText is
     * bound unchanged, so it must carry its own wildcards: "%sun%" matches sun anywhere in
     * main_content or sub_content1, while "sun" matches only that exact text. SQLite's LIKE
     * ignores ASCII letter case by default.
     */
    @Override
    public ArrayList<SubjectSearchResult> searchContentByText(String searchText) {
        final String _sql = "\n"
                + "        SELECT S.SUBJECT_CODE   ,S.SUBJECT_NAME   \n"
                + "              ,C.CATEGORY_CODE  ,C.CATEGORY_NAME   ,C.CATEGORY_INDEX\n"
                + "              ,I.ITEM_ID        ,I.CONTENT_INDEX\n"
                + "              ,C2.ID            ,C2.MAIN_CONTENT   ,C2.IMAGE1         ,C2.SUB_CONTENT1\n"
                + "          FROM SUBJECT S\n"
                + "               LEFT JOIN CATEGORY C   \n"
                + "                      ON S.SUBJECT_CODE = C.SUBJECT_CODE \n"
                + "                     AND C.ENABLE > 0\n"
                + "               LEFT JOIN ITEM_INDEX I \n"
                + "                      ON C.CATEGORY_CODE = I.CATEGORY_CODE\n"
                + "               LEFT JOIN CONTENT C2   \n"
                + "                      ON I.ITEM_ID = C2.ID \n"
                + "                     AND C2.ENABLE > 0\n"
                + "        WHERE (\n"
                + "               C2.MAIN_CONTENT LIKE ?\n"
                + "            OR C2.SUB_CONTENT1 LIKE ?\n"
                + "        )\n"
                + "        ORDER BY S.SUBJECT_CODE, C.CATEGORY_INDEX, I.CONTENT_INDEX\n"
                + "    ";
        // Two placeholders, one for each LIKE test. Both receive the same text, and a null
        // searchText makes both tests NULL, which yields an empty result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (searchText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchText);
        }
        _argIndex = 2;
        if (searchText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchText);
        }
        __db.assertNotSuspendingTransaction();
        // The query and the mapping of every row run inside a transaction. Success is marked only
        // after the last row is added, and the outer finally ends the transaction even if mapping
        // throws.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are taken by fixed position because the SELECT list fixes their order,
                // so positions 0 to 10 follow it exactly. In that list IMAGE1 (9) comes before
                // SUB_CONTENT1 (10); reordering the SELECT requires renumbering all eleven
                // indexes.
                final int _cursorIndexOfSubjectCode = 0;
                final int _cursorIndexOfSubjectName = 1;
                final int _cursorIndexOfCategoryCode = 2;
                final int _cursorIndexOfCategoryName = 3;
                final int _cursorIndexOfCategoryIndex = 4;
                final int _cursorIndexOfItemId = 5;
                final int _cursorIndexOfContentIndex = 6;
                final int _cursorIndexOfId = 7;
                final int _cursorIndexOfMainContent = 8;
                final int _cursorIndexOfImage1 = 9;
                final int _cursorIndexOfSubContent1 = 10;
                // Presized to the number of matching rows; one SubjectSearchResult is built per
                // row, so one content item can appear once for each category that lists it.
                final ArrayList<SubjectSearchResult> _result = new ArrayList<SubjectSearchResult>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final SubjectSearchResult _item;
                    final int _tmpSubjectCode;
                    _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                    final String _tmpSubjectName;
                    if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                        _tmpSubjectName = null;
                    } else {
                        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                    }
                    final int _tmpCategoryCode;
                    // The category code, category index, item id and content id are read as plain
                    // ints with no NULL check, whereas the content index and the text columns are
                    // tested with isNull.
                    _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final int _tmpCategoryIndex;
                    _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                    final int _tmpItemId;
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                    final Integer _tmpContentIndex;
                    if (_cursor.isNull(_cursorIndexOfContentIndex)) {
                        _tmpContentIndex = null;
                    } else {
                        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
                    }
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpMainContent;
                    if (_cursor.isNull(_cursorIndexOfMainContent)) {
                        _tmpMainContent = null;
                    } else {
                        _tmpMainContent = _cursor.getString(_cursorIndexOfMainContent);
                    }
                    final String _tmpImage1;
                    if (_cursor.isNull(_cursorIndexOfImage1)) {
                        _tmpImage1 = null;
                    } else {
                        _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
                    }
                    final String _tmpSubContent1;
                    if (_cursor.isNull(_cursorIndexOfSubContent1)) {
                        _tmpSubContent1 = null;
                    } else {
                        _tmpSubContent1 = _cursor.getString(_cursorIndexOfSubContent1);
                    }
                    // The constructor arguments follow the SELECT order exactly, from subject code
                    // through sub content.
                    _item = new SubjectSearchResult(_tmpSubjectCode, _tmpSubjectName, _tmpCategoryCode, _tmpCategoryName, _tmpCategoryIndex, _tmpItemId, _tmpContentIndex, _tmpId, _tmpMainContent, _tmpImage1, _tmpSubContent1);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and statement are released in this inner finally, before the outer
                // finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the Content with id selectedId only if its enable is above 0. A disabled row and a
     * missing id both give null, so null does not tell the two apart. getRandomContentInCategories
     * relies on this lookup after picking an item.
     */
    @Override
    public Content getContentById(final int selectedId) {
        final String _sql = "SELECT * from Content WHERE enable > 0 AND id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is the only argument and is bound at position 1 as a long.
        _statement.bindLong(_argIndex, selectedId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
            final int _cursorIndexOfSubContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_content1");
            final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
            final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
            final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
            final int _cursorIndexOfImage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4");
            final int _cursorIndexOfImage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "image5");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final Content _result;
            if(_cursor.moveToFirst()) {
                _result = new Content();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfMainContent)) {
                    _result.mainContent = null;
                } else {
                    _result.mainContent = _cursor.getString(_cursorIndexOfMainContent);
                }
                if (_cursor.isNull(_cursorIndexOfSubContent1)) {
                    _result.subContent1 = null;
                } else {
                    _result.subContent1 = _cursor.getString(_cursorIndexOfSubContent1);
                }
                if (_cursor.isNull(_cursorIndexOfImage1)) {
                    _result.image1 = null;
                } else {
                    _result.image1 = _cursor.getString(_cursorIndexOfImage1);
                }
                if (_cursor.isNull(_cursorIndexOfImage2)) {
                    _result.image2 = null;
                } else {
                    _result.image2 = _cursor.getString(_cursorIndexOfImage2);
                }
                if (_cursor.isNull(_cursorIndexOfImage3)) {
                    _result.image3 = null;
                } else {
                    _result.image3 = _cursor.getString(_cursorIndexOfImage3);
                }
                if (_cursor.isNull(_cursorIndexOfImage4)) {
                    _result.image4 = null;
                } else {
                    _result.image4 = _cursor.getString(_cursorIndexOfImage4);
                }
                if (_cursor.isNull(_cursorIndexOfImage5)) {
                    _result.image5 = null;
                } else {
                    _result.image5 = _cursor.getString(_cursorIndexOfImage5);
                }
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _result.enable = null;
                } else {
                    _result.enable = _cursor.getInt(_cursorIndexOfEnable);
                }
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every Subject row as a Bookmark, including rows whose enable is 0 or NULL, in the
     * order SQLite returns them. An empty table gives an empty list.
     */
    @Override
    public ArrayList<Bookmark> getAllSubjects() {
        final String _sql = "SELECT * from Subject";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfExplanationWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_what");
            final int _cursorIndexOfExplanationWho1 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who1");
            final int _cursorIndexOfExplanationWho2 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who2");
            final int _cursorIndexOfExplanationWho3 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_who3");
            final int _cursorIndexOfExplanationHow1 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how1");
            final int _cursorIndexOfExplanationHow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how2");
            final int _cursorIndexOfExplanationHow3 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_how3");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            // Presized to the cursor's row count; each row becomes one Bookmark through the same
            // eleven-argument constructor as getSubjectByCode.
            final ArrayList<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Bookmark _item;
                final int _tmpSubjectCode;
                _tmpSubjectCode = _cursor.getInt(_cursorIndexOfSubjectCode);
                final String _tmpSubjectName;
                if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                    _tmpSubjectName = null;
                } else {
                    _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final String _tmpExplanationWhat;
                if (_cursor.isNull(_cursorIndexOfExplanationWhat)) {
                    _tmpExplanationWhat = null;
                } else {
                    _tmpExplanationWhat = _cursor.getString(_cursorIndexOfExplanationWhat);
                }
                final String _tmpExplanationWho1;
                if (_cursor.isNull(_cursorIndexOfExplanationWho1)) {
                    _tmpExplanationWho1 = null;
                } else {
                    _tmpExplanationWho1 = _cursor.getString(_cursorIndexOfExplanationWho1);
                }
                final String _tmpExplanationWho2;
                if (_cursor.isNull(_cursorIndexOfExplanationWho2)) {
                    _tmpExplanationWho2 = null;
                } else {
                    _tmpExplanationWho2 = _cursor.getString(_cursorIndexOfExplanationWho2);
                }
                final String _tmpExplanationWho3;
                if (_cursor.isNull(_cursorIndexOfExplanationWho3)) {
                    _tmpExplanationWho3 = null;
                } else {
                    _tmpExplanationWho3 = _cursor.getString(_cursorIndexOfExplanationWho3);
                }
                final String _tmpExplanationHow1;
                if (_cursor.isNull(_cursorIndexOfExplanationHow1)) {
                    _tmpExplanationHow1 = null;
                } else {
                    _tmpExplanationHow1 = _cursor.getString(_cursorIndexOfExplanationHow1);
                }
                final String _tmpExplanationHow2;
                if (_cursor.isNull(_cursorIndexOfExplanationHow2)) {
                    _tmpExplanationHow2 = null;
                } else {
                    _tmpExplanationHow2 = _cursor.getString(_cursorIndexOfExplanationHow2);
                }
                final String _tmpExplanationHow3;
                if (_cursor.isNull(_cursorIndexOfExplanationHow3)) {
                    _tmpExplanationHow3 = null;
                } else {
                    _tmpExplanationHow3 = _cursor.getString(_cursorIndexOfExplanationHow3);
                }
                final Integer _tmpEnable;
                if (_cursor.isNull(_cursorIndexOfEnable)) {
                    _tmpEnable = null;
                } else {
                    _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                }
                _item = new Bookmark(_tmpSubjectCode, _tmpSubjectName, _tmpExplanation, _tmpExplanationWhat, _tmpExplanationWho1, _tmpExplanationWho2, _tmpExplanationWho3, _tmpExplanationHow1, _tmpExplanationHow2, _tmpExplanationHow3, _tmpEnable);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Picks one Item_Index row at random whose item_id is not excluded and whose category_code is
     * in categoryCodeList, or returns null. It opens no transaction of its own;
     * getRandomContentInCategories calls it inside its transaction. It does not check whether the
     * item's Content is enabled; that check happens only in the later getContentById call.
     */
    public ItemIndex getRandomItemIndexExcluding(ArrayList excludeContentIdList, List categoryCodeList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * From Item_Index WHERE item_id NOT IN (");
        // Two placeholder runs are built in order: first one ? per excluded id, then one ? per
        // category code. For example, 2 ids and 3 codes give NOT IN (?,?) AND category_code IN
        // (?,?,?) with 5 arguments. An empty category list gives IN (), which matches nothing, so
        // the result is null.
        final int _inputSize = excludeContentIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND category_code IN (");
        final int _inputSize_1 = categoryCodeList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1 ");
        final String _sql = _stringBuilder.toString();
        // The total argument count is the sum of both list sizes and must match the two
        // placeholder runs exactly.
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The exclude list is cast to ArrayList<Integer> and bound as integers, filling positions
        // 1 through the exclude list's size.
        for (Integer _item : (ArrayList<Integer>) excludeContentIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Resetting to _inputSize + 1 places the first category code right after the last excluded
        // id, for example at position 3 when two ids are excluded.
        _argIndex = _inputSize + 1;
        // Category codes are cast to String and bound as text, so the list must hold Strings or
        // nulls; an Integer element throws ClassCastException in this loop.
        for (String _item_1 : (List<String>) categoryCodeList) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfContentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "content_index");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
            final ItemIndex _result;
            // RANDOM() with LIMIT 1 leaves at most one row. Its item_id may be NULL, which callers
            // must check before using it as a Content id.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                }
                final Integer _tmpContentIndex;
                if (_cursor.isNull(_cursorIndexOfContentIndex)) {
                    _tmpContentIndex = null;
                } else {
                    _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
                }
                final Integer _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
                }
                _result = new ItemIndex(_tmpId, _tmpItemId, _tmpContentIndex, _tmpCategoryCode);
            } else{
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

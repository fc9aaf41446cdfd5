/*
 * Implements a Room database over six tables (Bookmark, Property, MyContent, RandomItem,
 * SEARCH_HISTORY and History) by giving the RoomDatabase base class its schema SQL, schema checks,
 * change tracking and data access object. Room calls createOpenHelper to get a SQLite helper whose
 * RoomOpenHelper callback creates, drops, opens and validates tables through the anonymous
 * delegate. createInvalidationTracker tells Room which tables to watch for changes. The delegate's
 * lifecycle hooks do their own work first and then forward to the callbacks in mCallbacks. getDao
 * hands out one shared AffirmationUserDao_Impl built on this database, and clearAllTables empties
 * the six tables in one transaction.
 */
package net.melsara.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.page.core.AffirmationUserDao;
import lib.page.core.AffirmationUserDao_Impl;
import lib.page.core.StringFormat;

/**
 * Concrete database whose table list must stay the same across clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema; a table added to
 * only some of them is left uncleared, unwatched or fails validation.
 */
public final class AffirmationUserDB_Impl extends AffirmationUserDB {
    /**
     * Cached DAO, built on the first getDao call; volatile so that a thread reading it outside the
     * lock sees a fully built object or null.
     */
    private volatile AffirmationUserDao _affirmationUserDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting rows runs blocking SQL, so the base class rejects calls made on the main thread
        // before any work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The deletes share one transaction, so either all six tables are emptied or, if a
        // statement throws, none are.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Bookmark`");
            _db.execSQL("DELETE FROM `Property`");
            _db.execSQL("DELETE FROM `MyContent`");
            _db.execSQL("DELETE FROM `RandomItem`");
            _db.execSQL("DELETE FROM `SEARCH_HISTORY`");
            _db.execSQL("DELETE FROM `History`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed; without
            // setTransactionSuccessful having run it rolls back.
            super.endTransaction();
            // A full WAL checkpoint copies the log into the main file so VACUUM can shrink it; the
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was
            // nested inside a caller's open transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist here, so both maps are empty and only the six
        // real tables below are tracked.
        Map<String, String> _shadowNamesMap = new HashMap<>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowNamesMap, _viewTables, "Bookmark", "Property", "MyContent", "RandomItem", "SEARCH_HISTORY", "History");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 6, and the two hash strings after it are what
        // RoomOpenHelper compares against the hash stored in room_master_table to decide whether
        // the file matches this schema.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Bookmark's key is category_code, which has no NOT NULL, so the check below
                // expects it nullable with primary key position 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`category_code` INTEGER, `content_index` INTEGER NOT NULL, `random_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`category_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Property` (`id` INTEGER NOT NULL, `favorite` INTEGER, `isVisible` INTEGER, `index` INTEGER, `date` INTEGER, `category_code` INTEGER, `subject_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyContent` (`id` INTEGER NOT NULL, `content_index` INTEGER, `category_code` INTEGER NOT NULL, `main_content` TEXT NOT NULL, `sub_content1` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, `enable` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // RandomItem, SEARCH_HISTORY and History use AUTOINCREMENT keys, so SQLite assigns
                // their ids and never reuses a deleted one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RandomItem` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `subject_code` INTEGER, `category_code` INTEGER, `item_index` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SEARCH_HISTORY` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_word` TEXT NOT NULL, `history_save_date` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `category_code` INTEGER NOT NULL, `reg_date` INTEGER NOT NULL)");
                // Room keeps the schema identity in a single row with id 42; INSERT OR REPLACE
                // overwrites that row instead of failing on a second create.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper, otherwise the next
                // open sees a mismatch with the stored identity.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7589d554bd8d7e020a747e406e1a050c')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs during a destructive migration; IF EXISTS keeps it from failing when a
                // table was never created.
                _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                _db.execSQL("DROP TABLE IF EXISTS `Property`");
                _db.execSQL("DROP TABLE IF EXISTS `MyContent`");
                _db.execSQL("DROP TABLE IF EXISTS `RandomItem`");
                _db.execSQL("DROP TABLE IF EXISTS `SEARCH_HISTORY`");
                _db.execSQL("DROP TABLE IF EXISTS `History`");
                // The list is read into a local and null-checked because mCallbacks may be null
                // when no callbacks were registered; each callback is then told that data was
                // dropped.
                List<? extends RoomDatabase.Callback> list = AffirmationUserDB_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AffirmationUserDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Called once, after createAllTables, when the database file is first made; each
                // registered callback gets the same database handle.
                List<? extends RoomDatabase.Callback> list = AffirmationUserDB_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AffirmationUserDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialized and before callbacks run, so
                // both see an open database through the base class.
                AffirmationUserDB_Impl.this.mDatabase = _db;
                AffirmationUserDB_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AffirmationUserDB_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AffirmationUserDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before any migration runs, Room removes its FTS sync triggers so that schema
                // changes do not trip over them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column is described by name, SQL type, not-null flag, primary key position
                // (0 when not part of the key), default value and a source marker, matching the
                // CREATE statement above.
                Map<String, TableInfo.Column> _columnsBookmark = new HashMap<>(4);
                _columnsBookmark.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 1, null, 1));
                _columnsBookmark.put("content_index", new TableInfo.Column("content_index", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("random_index", new TableInfo.Column("random_index", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<>(0);
                Set<TableInfo.Index> _indicesBookmark = new HashSet<>(0);
                TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                // TableInfo.read builds the same description from the live file; equality means
                // the names, types, nullability, keys, foreign keys and indices all agree.
                TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
                // For example, if an older file's Bookmark lacks random_index, the found map holds
                // 3 columns against the 4 expected, equals fails, and the method returns a failed
                // result without checking later tables.
                if (!_infoBookmark.equals(_existingBookmark)) {
                    // The failure message names the table and its model class and carries both the
                    // expected and the found descriptions, so the mismatch can be read from the
                    // error.
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("Bookmark(net.melsara.room.userModel.Bookmark).\n Expected:\n", _infoBookmark, "\n Found:\n", _existingBookmark));
                }
                Map<String, TableInfo.Column> _columnsProperty = new HashMap<>(7);
                // Property's id is its sole primary key, and only id and subject_code are
                // non-null; the other five columns may hold null.
                _columnsProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProperty.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
                _columnsProperty.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", false, 0, null, 1));
                _columnsProperty.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
                _columnsProperty.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                _columnsProperty.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 0, null, 1));
                _columnsProperty.put("subject_code", new TableInfo.Column("subject_code", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<>(0);
                Set<TableInfo.Index> _indicesProperty = new HashSet<>(0);
                TableInfo _infoProperty = new TableInfo("Property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
                TableInfo _existingProperty = TableInfo.read(_db, "Property");
                if (!_infoProperty.equals(_existingProperty)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("Property(net.melsara.room.userModel.Property).\n Expected:\n", _infoProperty, "\n Found:\n", _existingProperty));
                }
                Map<String, TableInfo.Column> _columnsMyContent = new HashMap<>(12);
                // MyContent requires id, category_code, main_content, enable and date, while
                // content_index, sub_content1 and the five image columns may be null.
                _columnsMyContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMyContent.put("content_index", new TableInfo.Column("content_index", "INTEGER", false, 0, null, 1));
                _columnsMyContent.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 0, null, 1));
                _columnsMyContent.put("main_content", new TableInfo.Column("main_content", "TEXT", true, 0, null, 1));
                _columnsMyContent.put("sub_content1", new TableInfo.Column("sub_content1", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("image1", new TableInfo.Column("image1", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("image2", new TableInfo.Column("image2", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("image3", new TableInfo.Column("image3", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("image4", new TableInfo.Column("image4", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("image5", new TableInfo.Column("image5", "TEXT", false, 0, null, 1));
                _columnsMyContent.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
                _columnsMyContent.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysMyContent = new HashSet<>(0);
                Set<TableInfo.Index> _indicesMyContent = new HashSet<>(0);
                TableInfo _infoMyContent = new TableInfo("MyContent", _columnsMyContent, _foreignKeysMyContent, _indicesMyContent);
                TableInfo _existingMyContent = TableInfo.read(_db, "MyContent");
                if (!_infoMyContent.equals(_existingMyContent)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("MyContent(net.melsara.room.userModel.MyContent).\n Expected:\n", _infoMyContent, "\n Found:\n", _existingMyContent));
                }
                Map<String, TableInfo.Column> _columnsRandomItem = new HashMap<>(5);
                // The column named index is a SQL keyword, which is why every statement quotes
                // column names in backticks.
                _columnsRandomItem.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
                _columnsRandomItem.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, 1));
                _columnsRandomItem.put("subject_code", new TableInfo.Column("subject_code", "INTEGER", false, 0, null, 1));
                _columnsRandomItem.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 0, null, 1));
                _columnsRandomItem.put("item_index", new TableInfo.Column("item_index", "INTEGER", false, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysRandomItem = new HashSet<>(0);
                Set<TableInfo.Index> _indicesRandomItem = new HashSet<>(0);
                TableInfo _infoRandomItem = new TableInfo("RandomItem", _columnsRandomItem, _foreignKeysRandomItem, _indicesRandomItem);
                TableInfo _existingRandomItem = TableInfo.read(_db, "RandomItem");
                if (!_infoRandomItem.equals(_existingRandomItem)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("RandomItem(net.melsara.room.model.RandomItem).\n Expected:\n", _infoRandomItem, "\n Found:\n", _existingRandomItem));
                }
                Map<String, TableInfo.Column> _columnsSearchHistory = new HashMap<>(3);
                // Both history_word and history_save_date are TEXT and non-null, so a row needs
                // both values to be inserted.
                _columnsSearchHistory.put("history_id", new TableInfo.Column("history_id", "INTEGER", true, 1, null, 1));
                _columnsSearchHistory.put("history_word", new TableInfo.Column("history_word", "TEXT", true, 0, null, 1));
                _columnsSearchHistory.put("history_save_date", new TableInfo.Column("history_save_date", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<>(0);
                Set<TableInfo.Index> _indicesSearchHistory = new HashSet<>(0);
                TableInfo _infoSearchHistory = new TableInfo("SEARCH_HISTORY", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                TableInfo _existingSearchHistory = TableInfo.read(_db, "SEARCH_HISTORY");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("SEARCH_HISTORY(net.melsara.room.userModel.SearchHistory).\n Expected:\n", _infoSearchHistory, "\n Found:\n", _existingSearchHistory));
                }
                Map<String, TableInfo.Column> _columnsHistory = new HashMap<>(4);
                // History keys on its AUTOINCREMENT id; the other three columns are all required.
                _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistory.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 0, null, 1));
                _columnsHistory.put("reg_date", new TableInfo.Column("reg_date", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<>(0);
                Set<TableInfo.Index> _indicesHistory = new HashSet<>(0);
                TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                TableInfo _existingHistory = TableInfo.read(_db, "History");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, StringFormat.concat("History(net.melsara.room.userModel.History).\n Expected:\n", _infoHistory, "\n Found:\n", _existingHistory));
                }
                // Reached only when all six tables matched, which lets the open proceed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7589d554bd8d7e020a747e406e1a050c", "934609798a03b04e4839403a74db72b0");
        // The helper configuration takes the context and file name from Room's configuration and
        // attaches the RoomOpenHelper, so every create, upgrade and open goes through the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from Room's configuration, so the SQLite backend chosen for the
        // builder makes the helper.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so schema changes rely on migrations added to the
        // builder or on a destructive rebuild.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no auto migrations that would need specs.
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converters it needs; the empty list means AffirmationUserDao
        // needs none.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AffirmationUserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // net.melsara.room.AffirmationUserDB
    public AffirmationUserDao getDao() {
        AffirmationUserDao affirmationUserDao;
        // Fast path: once built, the DAO is returned without taking the lock.
        if (this._affirmationUserDao != null) {
            return this._affirmationUserDao;
        }
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // missed the fast path from building two DAOs.
        synchronized (this) {
            if (this._affirmationUserDao == null) {
                this._affirmationUserDao = new AffirmationUserDao_Impl(this);
            }
            affirmationUserDao = this._affirmationUserDao;
        }
        // Returns the local copy taken under the lock, which avoids a second read of the volatile
        // field.
        return affirmationUserDao;
    }
}

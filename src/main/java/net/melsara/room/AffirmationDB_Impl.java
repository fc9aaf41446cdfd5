/*
 * Builds the SQLite open helper for the content database, tells Room how to create, drop, open and
 * check its six tables, and hands out one shared DAO. When Room opens the file, the RoomOpenHelper
 * delegate runs createAllTables for a new file or onValidateSchema for an existing one. onOpen
 * then stores the live database and starts invalidation tracking before any user callback runs.
 * The same six table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added to the schema has to be added in
 * all five places.
 */
package net.melsara.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import lib.page.core.AffirmationDao;
import lib.page.core.RoomContentDao;

/**
 * Room database implementation of the content database (AffirmationDB, schema version 29): six tables, opened from the
 * asset databases/affirmation.db, whose schema and room_master_table hash must match the ones here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AffirmationDB_Impl extends AffirmationDB {
    // Cached DAO. It is volatile so a thread that takes the unlocked fast path in getDao sees a
    // fully built instance rather than a half-published one.
    private volatile AffirmationDao _affirmationDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 29 given to the Delegate is the schema version that Room compares with the file's
        // own version to choose between creating, migrating or only validating. The two strings
        // passed after the delegate are the identity and legacy hashes that RoomOpenHelper
        // compares with the row in room_master_table; if they differ, opening fails instead of
        // reading a schema that has changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types, NOT NULL flags and primary keys in these statements must match
                // the TableInfo entries in onValidateSchema exactly, or a file created here would
                // fail its own validation on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category_code` INTEGER NOT NULL, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, `subject_code` INTEGER, `big_category_code` TEXT, PRIMARY KEY(`category_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `main_content` TEXT, `sub_content1` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, `enable` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Background` (`index` INTEGER NOT NULL, `name` TEXT, `isLight` INTEGER, `imgUrls` TEXT, PRIMARY KEY(`index`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Big_Category` (`big_category_code` INTEGER NOT NULL, `big_category_name` TEXT, `enable` INTEGER, PRIMARY KEY(`big_category_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`subject_code` INTEGER NOT NULL, `subject_name` TEXT, `explanation` TEXT, `explanation_what` TEXT, `explanation_who1` TEXT, `explanation_who2` TEXT, `explanation_who3` TEXT, `explanation_how1` TEXT, `explanation_how2` TEXT, `explanation_how3` TEXT, `enable` INTEGER, PRIMARY KEY(`subject_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Item_Index` (`id` INTEGER NOT NULL, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, PRIMARY KEY(`id`))");
                // The master table holds one fixed row with the schema's identity hash; later
                // opens read it back to confirm that the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps that single row up to date if the tables are created
                // again after a destructive drop, instead of failing on the existing key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73c4dd3d25dd1e67d4ebc66c2ea6bd4e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the same set of tables that createAllTables makes. Room calls this when it
                // falls back to recreating the database, and createAllTables then rebuilds an
                // empty schema.
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `Content`");
                _db.execSQL("DROP TABLE IF EXISTS `Background`");
                _db.execSQL("DROP TABLE IF EXISTS `Big_Category`");
                _db.execSQL("DROP TABLE IF EXISTS `Subject`");
                _db.execSQL("DROP TABLE IF EXISTS `Item_Index`");
                // mCallbacks holds the RoomDatabase.Callback instances added on the builder. It is
                // null when none were added, hence the check before each loop here and below.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a brand-new file, after createAllTables, so the registered
                // callbacks see empty tables that already exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The order matters. mDatabase must be set and the invalidation tracker set up
                // before the user onOpen callbacks run, so any query they make goes to the open
                // database and is tracked.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text sync triggers before a migration runs. None of the six
                // tables here is declared as a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: the schema has no views or full-text tables to restore after a
            // migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The tables are checked one after another, and the first mismatch returns at
                // once, so the failure message names only that table. The TableInfo.Column
                // arguments are the name, the type affinity, NOT NULL, the position in the primary
                // key (0 when not part of it) and the default value.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(7);
                // For example, category_code is created as INTEGER NOT NULL with PRIMARY
                // KEY(category_code), so it is expected with notNull true and key position 1;
                // every other column here is nullable with position 0.
                _columnsCategory.put("category_code", new TableInfo.Column("category_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("category_index", new TableInfo.Column("category_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("ver", new TableInfo.Column("ver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("subject_code", new TableInfo.Column("subject_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("big_category_code", new TableInfo.Column("big_category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The sets of foreign keys and indices are empty because the CREATE statements
                // declare none. An existing file whose Category table carries an extra index would
                // therefore not match.
                final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCategory = TableInfo.read(_db, "Category");
                if (!_infoCategory.equals(_existingCategory)) {
                    // The entity class name in the message is only text for the error Room raises;
                    // it has no effect on the check.
                    return new RoomOpenHelper.ValidationResult(false, "Category(net.melsara.room.model.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(9);
                _columnsContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("main_content", new TableInfo.Column("main_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("sub_content1", new TableInfo.Column("sub_content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("image1", new TableInfo.Column("image1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("image2", new TableInfo.Column("image2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("image3", new TableInfo.Column("image3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("image4", new TableInfo.Column("image4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("image5", new TableInfo.Column("image5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContent.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoContent = new TableInfo("Content", _columnsContent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingContent = TableInfo.read(_db, "Content");
                if (!_infoContent.equals(_existingContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Content(net.melsara.room.model.Content).\n"
                            + " Expected:\n" + _infoContent + "\n"
                            + " Found:\n" + _existingContent);
                }
                final HashMap<String, TableInfo.Column> _columnsBackground = new HashMap<String, TableInfo.Column>(4);
                _columnsBackground.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackground.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackground.put("isLight", new TableInfo.Column("isLight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBackground.put("imgUrls", new TableInfo.Column("imgUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoBackground = new TableInfo("Background", _columnsBackground, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingBackground = TableInfo.read(_db, "Background");
                if (!_infoBackground.equals(_existingBackground)) {
                    return new RoomOpenHelper.ValidationResult(false, "Background(lib.page.core.Background).\n"
                            + " Expected:\n" + _infoBackground + "\n"
                            + " Found:\n" + _existingBackground);
                }
                final HashMap<String, TableInfo.Column> _columnsBigCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsBigCategory.put("big_category_code", new TableInfo.Column("big_category_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBigCategory.put("big_category_name", new TableInfo.Column("big_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBigCategory.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoBigCategory = new TableInfo("Big_Category", _columnsBigCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingBigCategory = TableInfo.read(_db, "Big_Category");
                if (!_infoBigCategory.equals(_existingBigCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Big_Category(lib.page.core.BigCategory).\n"
                            + " Expected:\n" + _infoBigCategory + "\n"
                            + " Found:\n" + _existingBigCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(11);
                _columnsSubject.put("subject_code", new TableInfo.Column("subject_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_what", new TableInfo.Column("explanation_what", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_who1", new TableInfo.Column("explanation_who1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_who2", new TableInfo.Column("explanation_who2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_who3", new TableInfo.Column("explanation_who3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_how1", new TableInfo.Column("explanation_how1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_how2", new TableInfo.Column("explanation_how2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("explanation_how3", new TableInfo.Column("explanation_how3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubject.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
                if (!_infoSubject.equals(_existingSubject)) {
                    return new RoomOpenHelper.ValidationResult(false, "Subject(lib.page.core.Bookmark).\n"
                            + " Expected:\n" + _infoSubject + "\n"
                            + " Found:\n" + _existingSubject);
                }
                final HashMap<String, TableInfo.Column> _columnsItemIndex = new HashMap<String, TableInfo.Column>(4);
                _columnsItemIndex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemIndex.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemIndex.put("content_index", new TableInfo.Column("content_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemIndex.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoItemIndex = new TableInfo("Item_Index", _columnsItemIndex, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingItemIndex = TableInfo.read(_db, "Item_Index");
                if (!_infoItemIndex.equals(_existingItemIndex)) {
                    return new RoomOpenHelper.ValidationResult(false, "Item_Index(lib.page.core.ItemIndex).\n"
                            + " Expected:\n" + _infoItemIndex + "\n"
                            + " Found:\n" + _existingItemIndex);
                }
                // All six tables matched, so Room goes on to onOpen with the database as it is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "73c4dd3d25dd1e67d4ebc66c2ea6bd4e", "1d23b61818099844c79f9ab6839ddd9b");
        // The helper is configured with the database name from the builder and the callback above.
        // The factory in the configuration chooses which SQLite implementation backs it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper returned here does not open the file yet. Creating, validating and onOpen run
        // on the first call that asks it for a database.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no full-text shadow tables and no views. The
        // tracker watches the six tables listed, so observers of queries on them are notified
        // after writes to any of them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Content","Background","Big_Category","Subject","Item_Index");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread; assertNotMainThread throws otherwise.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six DELETE statements run in one transaction, so a failure partway through
            // leaves every table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Category`");
            _db.execSQL("DELETE FROM `Content`");
            _db.execSQL("DELETE FROM `Background`");
            _db.execSQL("DELETE FROM `Big_Category`");
            _db.execSQL("DELETE FROM `Subject`");
            _db.execSQL("DELETE FROM `Item_Index`");
            super.setTransactionSuccessful();
        } finally {
            // Runs after success or failure, and always closes the transaction before the cleanup
            // steps that follow.
            super.endTransaction();
            // The full WAL checkpoint copies the logged pages into the main file, and closing the
            // returned cursor releases it at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // to VACUUM inside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO needs no type converters, so it is mapped to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AffirmationDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs, so Room has nothing to create or supply for them.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so any change between schema versions depends on
        // migrations given to the builder or on recreating the tables.
        return Arrays.asList();
    }

    @Override
    public AffirmationDao getDao() {
        // Fast path with no locking once the DAO exists; every later call returns this same
        // instance.
        if (_affirmationDao != null) {
            return _affirmationDao;
        } else {
            // The second null check under the lock on the database object keeps two threads that
            // both saw null from each creating its own RoomContentDao.
            synchronized(this) {
                if(_affirmationDao == null) {
                    _affirmationDao = new RoomContentDao(this);
                }
                return _affirmationDao;
            }
        }
    }
}

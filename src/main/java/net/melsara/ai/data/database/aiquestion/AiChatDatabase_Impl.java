/*
 * Room database implementation behind four tables: AI_QUESTION_CATEGORY, AI_QUESTION_INDEX,
 * AI_QUESTION_CONTENT and AI_STYLE. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and validates those tables for schema version 4, and it notifies registered callbacks at
 * each lifecycle step. createInvalidationTracker watches the same four tables so observers learn
 * of writes. The DAO getters lazily build one implementation per database instance, and each
 * implementation is handed this database as its connection source. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums the file.
 */
package net.melsara.ai.data.database.aiquestion;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AiChatDatabase_Impl extends AiChatDatabase {
    // This field is volatile so that a DAO assigned inside the synchronized block of its getter is
    // seen fully built by threads reading it on the unlocked fast path. The same holds for the two
    // fields below.
    private volatile QuestionCategoryDao _questionCategoryDao;

    private volatile QuestionContentDao _questionContentDao;

    private volatile StyleDao _styleDao;

    // The RoomOpenHelper callback decides on first open whether to create, migrate or validate the
    // schema. The configuration's helper factory then turns the name and that callback into the
    // helper returned to Room.
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(
            @NonNull DatabaseConfiguration configuration) {
        // The 4 is the schema version. RoomOpenHelper compares it with the version stored in the
        // database file to choose between creating tables, running migrations or only validating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Every statement uses IF NOT EXISTS, so running it over existing tables leaves them
            // and their rows intact. No column is declared NOT NULL, which is why validation below
            // marks every column with notNull false.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_CATEGORY` (`category_code` INTEGER, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`category_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_INDEX` (`id` INTEGER, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, `style_code` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AI_QUESTION_CONTENT` (`item_id` INTEGER, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `affirmation1` TEXT, `affirmation2` TEXT, `affirmation3` TEXT, `quote1` TEXT, `quote2` TEXT, `quote3` TEXT, `group_id` INTEGER, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `enable` INTEGER, PRIMARY KEY(`item_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AI_STYLE` (`style_code` INTEGER, `style_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`style_code`))");
                // The hash inserted here is the same string as the first hash argument at the end
                // of the RoomOpenHelper constructor call. On later opens the stored value is
                // compared with that argument to detect a schema that no longer matches.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14d12091fd37bee8775b04183183c234')");
            }

            // Only the four entity tables are dropped, and room_master_table is left in place.
            // Each registered callback is then told of the destructive migration, in list order,
            // and this step is skipped when the list is null.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_CATEGORY`");
                _db.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_INDEX`");
                _db.execSQL("DROP TABLE IF EXISTS `AI_QUESTION_CONTENT`");
                _db.execSQL("DROP TABLE IF EXISTS `AI_STYLE`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // This runs after createAllTables has made the tables, so callbacks can already insert
            // rows into them.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase is set and the invalidation tracker is initialised before any callback
            // runs. A callback that queries or writes through Room therefore already sees a
            // connected database and tracked tables.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Drops any FTS sync triggers before migration steps run, so table changes made during
            // migration do not fire them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the tables in a fixed order: category, index, content, style. For each one it
            // builds the expected TableInfo, reads the live one with TableInfo.read, and returns a
            // failed result at the first mismatch with both descriptions in the message. Tables
            // after a mismatch are not checked.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAIQUESTIONCATEGORY = new HashMap<String, TableInfo.Column>(5);
                // The Column arguments are name, declared type, notNull, primary-key position and
                // default value. Position 1 marks category_code as the single key column, matching
                // PRIMARY KEY(`category_code`) in createAllTables, while position 0 means a column
                // is not part of the key.
                _columnsAIQUESTIONCATEGORY.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCATEGORY.put("category_index", new TableInfo.Column("category_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCATEGORY.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCATEGORY.put("ver", new TableInfo.Column("ver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCATEGORY.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected foreign-key and index sets are empty, matching the CREATE TABLE
                // statement, which declares neither.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAIQUESTIONCATEGORY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAIQUESTIONCATEGORY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAIQUESTIONCATEGORY = new TableInfo("AI_QUESTION_CATEGORY", _columnsAIQUESTIONCATEGORY, _foreignKeysAIQUESTIONCATEGORY, _indicesAIQUESTIONCATEGORY);
                final TableInfo _existingAIQUESTIONCATEGORY = TableInfo.read(_db, "AI_QUESTION_CATEGORY");
                if (!_infoAIQUESTIONCATEGORY.equals(_existingAIQUESTIONCATEGORY)) {
                    return new RoomOpenHelper.ValidationResult(false, "AI_QUESTION_CATEGORY(net.melsara.ai.data.database.aiquestion.entity.QuestionCategory).\n"
                            + " Expected:\n" + _infoAIQUESTIONCATEGORY + "\n"
                            + " Found:\n" + _existingAIQUESTIONCATEGORY);
                }
                final HashMap<String, TableInfo.Column> _columnsAIQUESTIONINDEX = new HashMap<String, TableInfo.Column>(5);
                // Here the key is id. item_id is an ordinary column in this table, even though it
                // is the key of AI_QUESTION_CONTENT.
                _columnsAIQUESTIONINDEX.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONINDEX.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONINDEX.put("content_index", new TableInfo.Column("content_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONINDEX.put("category_code", new TableInfo.Column("category_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONINDEX.put("style_code", new TableInfo.Column("style_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAIQUESTIONINDEX = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAIQUESTIONINDEX = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAIQUESTIONINDEX = new TableInfo("AI_QUESTION_INDEX", _columnsAIQUESTIONINDEX, _foreignKeysAIQUESTIONINDEX, _indicesAIQUESTIONINDEX);
                final TableInfo _existingAIQUESTIONINDEX = TableInfo.read(_db, "AI_QUESTION_INDEX");
                if (!_infoAIQUESTIONINDEX.equals(_existingAIQUESTIONINDEX)) {
                    return new RoomOpenHelper.ValidationResult(false, "AI_QUESTION_INDEX(net.melsara.ai.data.database.aiquestion.entity.QuestionIndex).\n"
                            + " Expected:\n" + _infoAIQUESTIONINDEX + "\n"
                            + " Found:\n" + _existingAIQUESTIONINDEX);
                }
                // The sixteen entries match the sixteen columns in the CREATE TABLE for
                // AI_QUESTION_CONTENT. A column present on disk but missing here, or the reverse,
                // makes the comparison below fail.
                final HashMap<String, TableInfo.Column> _columnsAIQUESTIONCONTENT = new HashMap<String, TableInfo.Column>(16);
                _columnsAIQUESTIONCONTENT.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("content1", new TableInfo.Column("content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("content2", new TableInfo.Column("content2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("content3", new TableInfo.Column("content3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("affirmation1", new TableInfo.Column("affirmation1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("affirmation2", new TableInfo.Column("affirmation2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("affirmation3", new TableInfo.Column("affirmation3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("quote1", new TableInfo.Column("quote1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("quote2", new TableInfo.Column("quote2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("quote3", new TableInfo.Column("quote3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("relevant_question1", new TableInfo.Column("relevant_question1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("relevant_question2", new TableInfo.Column("relevant_question2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("relevant_question3", new TableInfo.Column("relevant_question3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAIQUESTIONCONTENT.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAIQUESTIONCONTENT = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAIQUESTIONCONTENT = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAIQUESTIONCONTENT = new TableInfo("AI_QUESTION_CONTENT", _columnsAIQUESTIONCONTENT, _foreignKeysAIQUESTIONCONTENT, _indicesAIQUESTIONCONTENT);
                final TableInfo _existingAIQUESTIONCONTENT = TableInfo.read(_db, "AI_QUESTION_CONTENT");
                if (!_infoAIQUESTIONCONTENT.equals(_existingAIQUESTIONCONTENT)) {
                    return new RoomOpenHelper.ValidationResult(false, "AI_QUESTION_CONTENT(net.melsara.ai.data.database.aiquestion.entity.QuestionContent).\n"
                            + " Expected:\n" + _infoAIQUESTIONCONTENT + "\n"
                            + " Found:\n" + _existingAIQUESTIONCONTENT);
                }
                final HashMap<String, TableInfo.Column> _columnsAISTYLE = new HashMap<String, TableInfo.Column>(4);
                _columnsAISTYLE.put("style_code", new TableInfo.Column("style_code", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAISTYLE.put("style_name", new TableInfo.Column("style_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAISTYLE.put("ver", new TableInfo.Column("ver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAISTYLE.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAISTYLE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAISTYLE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAISTYLE = new TableInfo("AI_STYLE", _columnsAISTYLE, _foreignKeysAISTYLE, _indicesAISTYLE);
                final TableInfo _existingAISTYLE = TableInfo.read(_db, "AI_STYLE");
                if (!_infoAISTYLE.equals(_existingAISTYLE)) {
                    return new RoomOpenHelper.ValidationResult(false, "AI_STYLE(net.melsara.ai.data.database.aiquestion.entity.Style).\n"
                            + " Expected:\n" + _infoAISTYLE + "\n"
                            + " Found:\n" + _existingAISTYLE);
                }
                // This point is reached only when all four tables matched, and the null message
                // marks success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14d12091fd37bee8775b04183183c234", "37d9099eefb88b07f804c183f80d88f7");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so whoever built the
        // configuration chooses the SQLite implementation behind it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // The tracker watches writes to the four tables so that observable queries re-run. Both maps
    // are empty because the schema has no FTS shadow tables and no views.
    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AI_QUESTION_CATEGORY","AI_QUESTION_INDEX","AI_QUESTION_CONTENT","AI_STYLE");
    }

    // Deletes all rows but keeps the tables and the schema, and it must not run on the main
    // thread. The four DELETEs share one transaction, so if any of them throws, none is committed.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AI_QUESTION_CATEGORY`");
            _db.execSQL("DELETE FROM `AI_QUESTION_INDEX`");
            _db.execSQL("DELETE FROM `AI_QUESTION_CONTENT`");
            _db.execSQL("DELETE FROM `AI_STYLE`");
            super.setTransactionSuccessful();
        } finally {
            // This block runs even when a DELETE failed. endTransaction commits or rolls back, and
            // then a full WAL checkpoint copies logged pages into the main file; its cursor is
            // closed at once because the result is unused.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is
            // nested in a caller's still-open transaction. Otherwise VACUUM rebuilds the file to
            // reclaim the space the deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that those converters were supplied. QuestionCategoryDao_Impl reports an empty list.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(QuestionContentDao.class, QuestionContentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QuestionCategoryDao.class, QuestionCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StyleDao.class, StyleDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // This method and the next both return empty collections, so this database registers no
    // automatic migrations.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    // Double-checked lazy creation: the first call locks on this database, builds StyleDao_Impl
    // once and stores it, and later calls return the volatile field without locking. The two
    // getters below follow the same pattern, so each DAO exists at most once per database
    // instance.
    @Override
    public StyleDao getStyleDao() {
        if (_styleDao != null) {
            return _styleDao;
        } else {
            synchronized(this) {
                if(_styleDao == null) {
                    _styleDao = new StyleDao_Impl(this);
                }
                return _styleDao;
            }
        }
    }

    @Override
    public QuestionCategoryDao getQuestionCategoryDao() {
        if (_questionCategoryDao != null) {
            return _questionCategoryDao;
        } else {
            synchronized(this) {
                if(_questionCategoryDao == null) {
                    _questionCategoryDao = new QuestionCategoryDao_Impl(this);
                }
                return _questionCategoryDao;
            }
        }
    }

    @Override
    public QuestionContentDao getQuestionContentDao() {
        if (_questionContentDao != null) {
            return _questionContentDao;
        } else {
            synchronized(this) {
                if(_questionContentDao == null) {
                    _questionContentDao = new QuestionContentDao_Impl(this);
                }
                return _questionContentDao;
            }
        }
    }
}

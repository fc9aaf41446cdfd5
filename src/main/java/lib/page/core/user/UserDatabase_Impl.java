/*
 * Supplies UserDatabase's open helper, built on a RoomOpenHelper delegate that creates the
 * UserContent table, drops it on destructive migration and checks the table on disk against the
 * expected columns. The delegate also passes each lifecycle event on to the registered callbacks.
 * The invalidation tracker watches UserContent so observers hear of writes. userContentDao lazily
 * creates one DAO instance shared by all callers. clearAllTables empties the table inside a
 * transaction, then checkpoints and compacts the file.
 */
package lib.page.core.user;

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

import lib.page.core.UserContentDao;
import lib.page.core.UserContentDao_Impl;

/**
 * Room database implementation of UserDatabase (user-delivery.db, schema version 3): the user's memos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
    // volatile so that the double-checked locking in userContentDao hands a fully built DAO to
    // other threads.
    private volatile UserContentDao _userContentDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 3 is the schema version the file is opened at; the identity hash passed after the
        // delegate is the same string written at creation, so a freshly created file matches on
        // open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL; with AUTOINCREMENT, SQLite never reuses the id of a
                // deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `backupId` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table to a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '453e212d8b1db010d199c77ba4f98edd')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped before the callbacks are told, so user data is gone by the
                // time onDestructiveMigration runs.
                _db.execSQL("DROP TABLE IF EXISTS `UserContent`");
                // mCallbacks is null when no callbacks were added, hence the check before each
                // loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before the callbacks run, so a
                // callback already sees a usable database.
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
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Expected columns in the order name, type, not-null, primary-key position (1 for
                // id, 0 for the rest) and default value (none).
                final HashMap<String, TableInfo.Column> _columnsUserContent = new HashMap<String, TableInfo.Column>(6);
                _columnsUserContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContent.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContent.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContent.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContent.put("backupId", new TableInfo.Column("backupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected table has no foreign keys and no indices.
                final TableInfo _infoUserContent = new TableInfo("UserContent", _columnsUserContent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingUserContent = TableInfo.read(_db, "UserContent");
                // A mismatch yields an invalid result whose message lists both the expected and
                // the found table, and opening is refused.
                if (!_infoUserContent.equals(_existingUserContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserContent(lib.page.core.UserContentEntity).\n"
                            + " Expected:\n" + _infoUserContent + "\n"
                            + " Found:\n" + _existingUserContent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "453e212d8b1db010d199c77ba4f98edd", "5f72e7fd515047a2d2fdefcf9ef9c04b");
        // The helper takes the file name from the configuration and is made by whatever factory
        // the configuration carries.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker watches only UserContent.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserContent");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserContent`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even if the delete failed; it flushes the
            // write-ahead log into the main file first. VACUUM then reclaims space, but only
            // outside a transaction, since SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(UserContentDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations: schema changes rely on migrations given in the configuration, or on
        // destructive fallback.
        return Arrays.asList();
    }

    @Override
    public UserContentDao userContentDao() {
        // Fast path without a lock once the DAO exists.
        if (_userContentDao != null) {
            return _userContentDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one DAO.
                if(_userContentDao == null) {
                    _userContentDao = new UserContentDao_Impl(this);
                }
                return _userContentDao;
            }
        }
    }
}

/*
 * Room implementation backing one table, GalleryEntity, of photo URIs keyed by auto-increment ids.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens that
 * schema and forwards each lifecycle event to any registered callbacks. The invalidation tracker
 * watches the same table so observers learn of writes. GalleryDao is built lazily on first request
 * and then reused, and clearAllTables empties the table off the main thread.
 */
package lib.page.core.gallery;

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

import lib.page.core.GalleryDao;
import lib.page.core.GalleryDao_Impl;

/**
 * Room database implementation of GalleryDatabase (weather-bg.db, schema version 1): the photos picked as backgrounds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDatabase_Impl extends GalleryDatabase {
    // volatile so the unlocked read in galleryDao sees an instance fully built by another thread.
    private volatile GalleryDao _galleryDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Room compares the identity hash given here with the one stored in room_master_table when
        // it opens the file. A mismatch means the file was built from a different schema, and Room
        // refuses to open it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // photoUri is NOT NULL, so inserting a null URI fails, and AUTOINCREMENT keeps ids
                // of deleted rows from being reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryEntity` (`photoUri` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, however often the tables are
                // created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14bb4b567857eaceeddf55c97186fd07')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; callbacks hear of it only after the table is
                // gone.
                _db.execSQL("DROP TABLE IF EXISTS `GalleryEntity`");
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
                mDatabase = _db;
                // mDatabase is set before the tracker is prepared on this connection, and
                // callbacks run last, so they see both in place.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // This schema declares no FTS table, so there are no FTS sync triggers of its own
                // to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Expected columns: photoUri TEXT NOT NULL with key position 0, meaning it is not
                // part of the key, and id INTEGER NOT NULL at position 1, the sole key column.
                final HashMap<String, TableInfo.Column> _columnsGalleryEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsGalleryEntity.put("photoUri", new TableInfo.Column("photoUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGalleryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoGalleryEntity = new TableInfo("GalleryEntity", _columnsGalleryEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingGalleryEntity = TableInfo.read(_db, "GalleryEntity");
                // Any difference, such as an extra column or a changed type, fails validation with
                // both descriptions in the message, and Room then throws instead of opening.
                if (!_infoGalleryEntity.equals(_existingGalleryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "GalleryEntity(lib.page.core.GalleryEntity).\n"
                            + " Expected:\n" + _infoGalleryEntity + "\n"
                            + " Found:\n" + _existingGalleryEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14bb4b567857eaceeddf55c97186fd07", "ed09e56896cfedfd156c5efd9c426487");
        // configuration.name is the file name Room was built with; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because there are no FTS shadow tables and no views; GalleryEntity
        // is the only tracked table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GalleryEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through RoomDatabase so the invalidation tracker can report the
            // delete when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GalleryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so a full WAL checkpoint follows even a failed delete; with the
            // VACUUM after it, SQLite can shrink the file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // GalleryDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(GalleryDao.class, Collections.<Class<?>>emptyList());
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
        // No auto-migrations are declared, so the spec map goes unused.
        return Arrays.asList();
    }

    @Override
    public GalleryDao galleryDao() {
        // This check is the fast path without locking; the second check inside synchronized stops
        // two threads from each creating a GalleryDao_Impl.
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                if(_galleryDao == null) {
                    _galleryDao = new GalleryDao_Impl(this);
                }
                return _galleryDao;
            }
        }
    }
}

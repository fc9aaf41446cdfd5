/*
 * Implements UserAiQuestionDatabase on top of Room, holding a single table, QuestionUserContent,
 * at schema version 3. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates the schema, then hands the resulting callback to the configured SQLite helper
 * factory. On open, the delegate stores the database handle and starts invalidation tracking over
 * QuestionUserContent, which is the only table createInvalidationTracker registers. clearAllTables
 * deletes every row inside a transaction and then compacts the file. getDao lazily creates one
 * shared UserAiQuestionDao_Impl.
 */
package net.melsara.ai.data.database.user;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAiQuestionDatabase_Impl extends UserAiQuestionDatabase {
  // Declared volatile so that the unlocked first check in getDao sees a fully built DAO published
  // by another thread.
  private volatile UserAiQuestionDao _userAiQuestionDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 3 passed to the delegate is the schema version. The two hash strings after the delegate
    // are compared by RoomOpenHelper with the hash that createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The column list must match onValidateSchema exactly in name, type and nullability. If
        // you edit one, edit the other, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionUserContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `affirmation1` TEXT, `affirmation2` TEXT, `affirmation3` TEXT, `quote1` TEXT, `quote2` TEXT, `quote3` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `connectionId` INTEGER, `dataEnable` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `counselorId` INTEGER NOT NULL, `contentId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in room_master_table so that later opens can tell whether the
        // schema changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0ad968363e44b167e27d6483c6be8d3')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Callbacks hear of a destructive migration only after the table has been dropped, so they
        // see the database without QuestionUserContent.
        db.execSQL("DROP TABLE IF EXISTS `QuestionUserContent`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is set up and before user callbacks
        // run, so both can use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before a migration runs. With no FTS tables in this
        // schema, this only clears any triggers left behind.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The initial capacity of 20 matches the 20 columns listed below.
        final HashMap<String, TableInfo.Column> _columnsQuestionUserContent = new HashMap<String, TableInfo.Column>(20);
        // Only id has primary-key position 1. The other columns use 0, and id, date, dataEnable,
        // groupId and counselorId are the only columns marked not null, matching the NOT NULL
        // columns of the CREATE TABLE.
        _columnsQuestionUserContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("content1", new TableInfo.Column("content1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("content2", new TableInfo.Column("content2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("content3", new TableInfo.Column("content3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("affirmation1", new TableInfo.Column("affirmation1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("affirmation2", new TableInfo.Column("affirmation2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("affirmation3", new TableInfo.Column("affirmation3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("quote1", new TableInfo.Column("quote1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("quote2", new TableInfo.Column("quote2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("quote3", new TableInfo.Column("quote3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("relevant_question1", new TableInfo.Column("relevant_question1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("relevant_question2", new TableInfo.Column("relevant_question2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("relevant_question3", new TableInfo.Column("relevant_question3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("dataEnable", new TableInfo.Column("dataEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("counselorId", new TableInfo.Column("counselorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionUserContent.put("contentId", new TableInfo.Column("contentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionUserContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionUserContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionUserContent = new TableInfo("QuestionUserContent", _columnsQuestionUserContent, _foreignKeysQuestionUserContent, _indicesQuestionUserContent);
        // Reads the live table's columns, foreign keys and indices from the opened database so
        // they can be compared with the expected TableInfo.
        final TableInfo _existingQuestionUserContent = TableInfo.read(db, "QuestionUserContent");
        // Any difference fails validation. For example, a table without contentId yields false,
        // with a message that prints the expected and the found schema.
        if (!_infoQuestionUserContent.equals(_existingQuestionUserContent)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionUserContent(net.melsara.ai.data.database.user.entity.QuestionUserContent).\n"
                  + " Expected:\n" + _infoQuestionUserContent + "\n"
                  + " Found:\n" + _existingQuestionUserContent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e0ad968363e44b167e27d6483c6be8d3", "c38e1b404755150c3b55fe86239767b1");
    // Builds the SQLite helper configuration from the caller's context and database name, with the
    // Room callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are registered, so only changes to QuestionUserContent
    // trigger invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionUserContent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any row is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionUserContent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs in finally, so it happens even if the delete fails. It writes the
      // log back into the main database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, such as when clearAllTables is called
      // inside an outer transaction, because SQLite rejects VACUUM within a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO's converter list is registered, under the UserAiQuestionDao key.
    _typeConvertersMap.put(UserAiQuestionDao.class, UserAiQuestionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration specs need to be supplied at build time.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so Room can use only migrations supplied elsewhere.
    return Arrays.asList();
  }

  @Override
  public UserAiQuestionDao getDao() {
    // This double-checked lock means the common path takes no lock. Only the first callers
    // synchronize, and the check inside the lock makes sure just one DAO is created.
    if (_userAiQuestionDao != null) {
      return _userAiQuestionDao;
    } else {
      synchronized(this) {
        if(_userAiQuestionDao == null) {
          _userAiQuestionDao = new UserAiQuestionDao_Impl(this);
        }
        return _userAiQuestionDao;
      }
    }
  }
}

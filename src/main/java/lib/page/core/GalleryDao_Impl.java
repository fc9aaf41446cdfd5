/*
 * Implements GalleryDao with Room's runtime helpers over the GalleryEntity table of photoUri and
 * id. The constructor prepares the insert-or-replace, delete-by-id and delete-all statements
 * against the database. Most reads go through the shared query helper, which maps rows to entities
 * and releases the cursor and the pooled statement in finally. Each write runs in its own
 * transaction that commits only if the statement completes. Every method first asserts it is not
 * called inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the GalleryEntity table of GalleryDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDao_Impl implements GalleryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GalleryEntity> __insertionAdapterOfGalleryEntity;

    private final EntityDeletionOrUpdateAdapter<GalleryEntity> __deletionAdapterOfGalleryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GalleryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGalleryEntity = new EntityInsertionAdapter<GalleryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the entity's default, into NULL, so SQLite
                // assigns a fresh rowid; a nonzero id replaces any row that already has it.
                return "INSERT OR REPLACE INTO `GalleryEntity` (`photoUri`,`id`) VALUES (?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GalleryEntity value) {
                stmt.bindString(1, value.getPhotoUri());
                stmt.bindLong(2, value.getId());
            }
        };
        this.__deletionAdapterOfGalleryEntity = new EntityDeletionOrUpdateAdapter<GalleryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GalleryEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GalleryEntity value) {
                // Only the primary key is bound, so a delete matches by id alone, whatever
                // photoUri the entity holds.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GalleryEntity";
            }
        };
    }

    // Maps each row by column name, so the table's column order does not matter; a missing column
    // throws. The list is presized from the cursor count.
    private List<GalleryEntity> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<GalleryEntity> _result = new ArrayList<GalleryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new GalleryEntity(_cursor.getString(_cursorIndexOfPhotoUri), _cursor.getInt(_cursorIndexOfId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GalleryEntity> getAll() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM GalleryEntity ORDER BY id", 0));
    }

    @Override
    public int getSize() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM GalleryEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GalleryEntity> queryPage(int page) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GalleryEntity ORDER BY id LIMIT ? OFFSET ?", 2);
        _statement.bindLong(1, GalleryDao.PAGE_SIZE);
        // The cast to long keeps page × PAGE_SIZE from overflowing int: page 2 gives offset 60, so
        // rows 61 to 90 in id order.
        _statement.bindLong(2, (long) page * GalleryDao.PAGE_SIZE);
        return query(_statement);
    }

    @Override
    public GalleryEntity getBackground() {
        // RANDOM() orders the whole table and one row is taken; an empty table gives an empty
        // list, hence null.
        final List<GalleryEntity> _result = query(RoomSQLiteQuery.acquire("SELECT * FROM GalleryEntity ORDER BY RANDOM() LIMIT 1", 0));
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public void insert(GalleryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGalleryEntity.insert(entity);
            // Marking success before endTransaction commits; if the insert throws, endTransaction
            // runs without it and rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<GalleryEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction, so a failure on any entity rolls back the whole
            // batch; entities with the same nonzero id replace each other.
            __insertionAdapterOfGalleryEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(GalleryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGalleryEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally after it ends,
        // so it is released even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}

package lib.page.core;

import androidx.room.RoomDatabase;

/**
 * Room DAO over the UserContent table of UserDatabase; the interface declares no queries.
 */
public final class UserContentDao_Impl implements UserContentDao {
    private final RoomDatabase __db;

    /**
     * Room passes in the database this DAO runs against.
     */
    public UserContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}

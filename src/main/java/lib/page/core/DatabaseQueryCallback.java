package lib.page.core;

import android.util.Log;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Logs each query Room runs on the database it is set on, with its bind arguments.
 */
public final class DatabaseQueryCallback implements RoomDatabase.QueryCallback {
  public final int id;

  public DatabaseQueryCallback(int id) {
    this.id = id;
  }

  /**
   * Runs for every query Room executes on that database.
   */
  @Override
  public void onQuery(String sqlQuery, List<?> bindArgs) {
    // Logs at debug level, with bind argument values written out in full.
    Log.d("DatabaseQueryCallback", "SQL Query: " + sqlQuery + " SQL Args: " + bindArgs);
  }
}

/*
 * Hooks for the lifecycle of an SQLite database: creation, upgrade between version numbers, and
 * opening.
 */
package payment;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback{

  void onCreate(SQLiteDatabase db);

  void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

  void onOpen(SQLiteDatabase db);
}

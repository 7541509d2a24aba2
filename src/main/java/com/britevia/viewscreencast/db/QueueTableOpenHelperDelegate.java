/*
 * Describes and checks the SQLite schema of a Room database holding a single queue_table.
 * createAllTables builds that table and Room's master table, and dropAllTables removes queue_table
 * before telling each registered callback. onOpen hands the opened database to the shared
 * QueueDatabase_Impl, then starts its invalidation tracker, then runs callbacks. onValidateSchema
 * compares the live table with the expected four columns and reports any mismatch as readable
 * text.
 */
package com.britevia.viewscreencast.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class QueueTableOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Shared owner of the database state: its mCallbacks list is read by every lifecycle hook and
   * its mDatabase field is written in onOpen.
   */
  private final QueueDatabase_Impl roomDatabase;

  public QueueTableOpenHelperDelegate(QueueDatabase_Impl roomDatabase, int version) {
    super(version);
    this.roomDatabase = roomDatabase;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase database) {
    // id is filled in by SQLite when omitted; path is the only column that may hold NULL.
    database.execSQL("CREATE TABLE IF NOT EXISTS `queue_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL, `playing` INTEGER NOT NULL, `path` TEXT)");
    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row for this id even if table creation runs again.
    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f27614b52a03c42c5578af91d22d51')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE IF EXISTS `queue_table`");
    // The callback list may be absent, so every hook skips notification on null; the size is read
    // once before looping.
    if (this.roomDatabase.mCallbacks != null) {
      int size = this.roomDatabase.mCallbacks.size();

      for(int i = 0; i < size; ++i) {
        ((androidx.room.RoomDatabase.Callback)this.roomDatabase.mCallbacks.get(i)).onDestructiveMigration(database);
      }
    }

  }

  @Override
  public void onCreate(SupportSQLiteDatabase database) {
    if (this.roomDatabase.mCallbacks != null) {
      int size = this.roomDatabase.mCallbacks.size();

      for(int i = 0; i < size; ++i) {
        ((androidx.room.RoomDatabase.Callback)this.roomDatabase.mCallbacks.get(i)).onCreate(database);
      }
    }

  }

  @Override
  public void onOpen(SupportSQLiteDatabase database) {
    // The database is stored and the invalidation tracker initialised before callbacks run, so any
    // callback that queries through the owner finds it ready.
    this.roomDatabase.mDatabase = database;
    this.roomDatabase.internalInitInvalidationTracker(database);
    if (this.roomDatabase.mCallbacks != null) {
      int size = this.roomDatabase.mCallbacks.size();

      for(int i = 0; i < size; ++i) {
        ((androidx.room.RoomDatabase.Callback)this.roomDatabase.mCallbacks.get(i)).onOpen(database);
      }
    }

  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase database) {
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase database) {
    // FTS sync triggers are removed before any migration step runs, so migrations start without
    // them.
    DBUtil.dropFtsSyncTriggers(database);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
    HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
    // Arguments give name, type, NOT NULL and primary-key position: id is key position 1, the
    // other columns 0.
    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    columns.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
    columns.put("playing", new TableInfo.Column("playing", "INTEGER", true, 0, null, 1));
    // path is expected nullable, matching the CREATE statement that omits NOT NULL.
    columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
    // The expected table has no foreign keys or indices.
    TableInfo expectedInfo = new TableInfo("queue_table", columns, new HashSet(0), new HashSet(0));
    TableInfo foundInfo = TableInfo.read(database, "queue_table");
    // On a mismatch the result carries both table descriptions so the caller can show exactly
    // which columns differ.
    if (expectedInfo.equals(foundInfo)) {
      return new RoomOpenHelper.ValidationResult(true, null);
    } else {
      String expected = String.valueOf(expectedInfo);
      String found = String.valueOf(foundInfo);
      StringBuilder message = new StringBuilder();
      message.append("queue_table(com.britevia.viewscreencast.model.Media).\n Expected:\n");
      message.append(expected);
      message.append("\n Found:\n");
      message.append(found);
      return new RoomOpenHelper.ValidationResult(false, message.toString());
    }
  }
}

/*
 * Each getDatabase call builds a new Room instance over the same file, using the application
 * context so that no activity is held. Main-thread queries are allowed, so QueueDao calls block
 * the thread that makes them.
 */
package com.britevia.viewscreencast.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.britevia.viewscreencast.model.Media;

/**
 * The app's Room database: the cast queue (queue_table). App opens it once; the screens read and
 * write it on the main thread.
 */
@Database(entities = {Media.class}, version = 1, exportSchema = false)
public abstract class QueueDatabase extends androidx.room.RoomDatabase {
    public abstract QueueDao queueDao();

    public static QueueDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), QueueDatabase.class, "queue_database")
                .allowMainThreadQueries()
                .build();
    }
}

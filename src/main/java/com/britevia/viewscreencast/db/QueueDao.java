/*
 * Room generates the implementation. Ordering by the generated id keeps insertion order, and
 * delete removes every queued row with the given path, so duplicate entries are removed together.
 */
package com.britevia.viewscreencast.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.britevia.viewscreencast.model.Media;

import java.util.List;

/**
 * The cast queue, in the order the files were added.
 */
@Dao
public interface QueueDao {
    @Query("SELECT * FROM queue_table ORDER BY id")
    List<Media> getMediaList();

    @Insert
    void addQueue(Media media);

    @Query("DELETE FROM queue_table WHERE path = :path")
    void delete(String path);
}

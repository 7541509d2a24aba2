/*
 * Room stores every field as a column, including the selected and playing flags. Serializable lets
 * instances be written with Java serialization as well as stored by Room.
 */
package com.britevia.viewscreencast.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A file on the phone. Rows of queue_table are the cast queue; the same objects are kept in the
 * recent and playlist preferences through Gson.
 */
@Entity(tableName = "queue_table")
public class Media implements Serializable {
    /**
     * Stays 0 until Room inserts the row; autoGenerate treats 0 as unset and picks the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private boolean selected;
    private boolean playing;
    private String path;

    public Media(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

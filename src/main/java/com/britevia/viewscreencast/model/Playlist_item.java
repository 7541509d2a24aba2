/*
 * A serializable named playlist that holds its Media entries in an ArrayList.
 */
package com.britevia.viewscreencast.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Playlist_item implements Serializable {
    /**
     * Package-private, so classes in this package can read and write both fields directly without
     * the accessors.
     */
    ArrayList<Media> playlist_array;
    String playlist_name;

    /**
     * Leaves both the name and the list null until the setters are called.
     */
    public Playlist_item() {
    }

    public Playlist_item(String playlist_name, ArrayList<Media> playlist_array) {
        this.playlist_name = playlist_name;
        this.playlist_array = playlist_array;
    }

    public ArrayList<Media> getPlaylist_array() {
        return this.playlist_array;
    }

    public String getPlaylist_name() {
        return this.playlist_name;
    }

    public void setPlaylist_array(ArrayList<Media> playlist_array) {
        this.playlist_array = playlist_array;
    }

    public void setPlaylist_name(String playlist_name) {
        this.playlist_name = playlist_name;
    }
}

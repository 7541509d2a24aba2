/*
 * A Media entry that also carries artist, duration and size; only the path goes to the Media
 * constructor, and the other fields stay null or zero until their setters or the two-argument
 * constructor fill them.
 */
package com.britevia.viewscreencast.model;

public class Audio extends Media {
    private String artist;
    private long duration;
    private String size;


    public Audio(String path) {
        super(path);
    }

    public Audio(String path, long duration) {
        super(path);
        this.duration = duration;
    }


    public String getArtist() {
        return this.artist;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getSize() {
        return this.size;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setPath(String path) {
        // Just forwards to Media, adding no behaviour of its own.
        super.setPath(path);
    }

    public void setSize(String size) {
        this.size = size;
    }
}

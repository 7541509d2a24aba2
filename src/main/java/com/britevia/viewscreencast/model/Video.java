/*
 * Adds a duration held as a long, plus resolution and size held as text. All three start as 0 or
 * null until their setters run, and the shown code reads only duration and size back.
 */
package com.britevia.viewscreencast.model;

/**
 * A video file with the details its row shows.
 */
public class Video extends Media {
    private long duration;
    private String resolution;
    private String size;

    public Video(String path) {
        super(path);
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

/*
 * Adds a date string to the bookmark record, so history rows reuse the id, name, url and image
 * fields and the same icon display.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;

/**
 * A visited page: what a bookmark keeps, and the day of the visit as dd-MM-yyyy.
 */
public class History_Data extends Bookmark_Data {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

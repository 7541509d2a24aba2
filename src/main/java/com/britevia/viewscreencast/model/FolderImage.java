/*
 * A serializable pairing of a folder name with its Media list; both stay null until set, and the
 * list reference is stored and returned as given, with no copy taken.
 */
package com.britevia.viewscreencast.model;

import java.io.Serializable;
import java.util.List;

public class FolderImage implements Serializable {
    private String FolderName;

    private List<Media> list;

    public String getFolderName() {
        return this.FolderName;
    }

    public List<Media> getMediaList() {
        return this.list;
    }

    public void setFolderName(String folderName) {
        this.FolderName = folderName;
    }

    public void setMediaList(List<Media> list) {
        this.list = list;
    }
}

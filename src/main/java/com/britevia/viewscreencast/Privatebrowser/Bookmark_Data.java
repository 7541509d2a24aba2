/*
 * Plain mutable record. Even id is kept as a String, and nothing is checked or defaulted, so every
 * getter returns null until its setter is called.
 */
package com.britevia.viewscreencast.Privatebrowser;

/**
 * A bookmarked page; image is the page icon as Base64 PNG, or the text "null" when it had none.
 */
public class Bookmark_Data {
    private String id;
    private String name;
    private String url;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

package com.britevia.viewscreencast.Privatebrowser.Browser;

/**
 * A visited page: its icon as Base64 PNG and the day of the visit as dd-MM-yyyy.
 */
public class History_Data {
    private String id;
    private String name;
    private String url;
    private String image;
    private String date;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

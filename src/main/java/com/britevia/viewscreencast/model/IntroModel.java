/*
 * Plain holder of a path, title and optional subtitle; the two-argument constructor leaves
 * subTitle null, so callers must handle a missing subtitle, and every field can be replaced later
 * through its setter.
 */
package com.britevia.viewscreencast.model;

public class IntroModel {
    private String path;
    private String subTitle;
    private String title;

    public IntroModel(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public IntroModel(String path, String title, String subTitle) {
        this.path = path;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getPath() {
        return this.path;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

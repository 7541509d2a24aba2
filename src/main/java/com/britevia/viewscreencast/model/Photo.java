/*
 * A Media subtype that adds nothing beyond the path.
 */
package com.britevia.viewscreencast.model;

public class Photo extends Media {
    public Photo(String path) {
        super(path);
    }
}

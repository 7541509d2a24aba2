/*
 * Holds an integer array resource id; instances are blocked.
 */
package com.britevia.viewscreencast;

public final class Array {
    public static int videourl_filters = 2130903042;

    private Array() {
    }
}

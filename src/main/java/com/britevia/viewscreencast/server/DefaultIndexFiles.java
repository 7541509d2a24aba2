/*
 * Ordered list of index file names, with index.html first and then index.htm; it is a raw
 * ArrayList, so elements are untyped.
 */
package com.britevia.viewscreencast.server;

import java.util.ArrayList;

public final class DefaultIndexFiles extends ArrayList {
    public DefaultIndexFiles() {
        add("index.html");
        add("index.htm");
    }
}

/*
 * Filename filter that accepts only regular files whose names do not start with a dot.
 */
package com.britevia.viewscreencast.server;

import java.io.File;
import java.io.FilenameFilter;

public final class NonHiddenFileFilter implements FilenameFilter {
    final SimpleWebServer server;

    public NonHiddenFileFilter(SimpleWebServer simpleWebServer) {
        this.server = simpleWebServer;
    }

    @Override
    public boolean accept(File file, String name) {
        // An empty name would throw StringIndexOutOfBoundsException here.
        boolean hidden = name.charAt(0) == '.';
        // isFile rejects directories and paths that do not exist.
        if (new File(file, name).isFile() && !hidden) {
            return true;
        }
        return false;
    }
}

/*
 * Filename filter that accepts only entries that are directories and whose names do not start with
 * a dot.
 */
package com.britevia.viewscreencast.server;

import java.io.File;
import java.io.FilenameFilter;

public final class NonHiddenDirectoryFilter implements FilenameFilter {
    final SimpleWebServer server;

    public NonHiddenDirectoryFilter(SimpleWebServer simpleWebServer) {
        this.server = simpleWebServer;
    }

    @Override
    public boolean accept(File file, String name) {
        // An empty name would throw StringIndexOutOfBoundsException here.
        boolean hidden = name.charAt(0) == '.';
        // The entry is resolved against the listed directory, so the check applies to the real
        // child path.
        if (new File(file, name).isDirectory() && !hidden) {
            return true;
        }
        return false;
    }
}

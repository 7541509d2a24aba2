/*
 * Filename filter accepting non-hidden directories, with the same result as
 * NonHiddenDirectoryFilter for every entry.
 */
package com.britevia.viewscreencast.server;

import java.io.File;
import java.io.FilenameFilter;

public final class NonHiddenDirectoryFilterAlt implements FilenameFilter{
    final SimpleWebServer server;

    public NonHiddenDirectoryFilterAlt(SimpleWebServer simpleWebServer) {
        this.server = simpleWebServer;
    }

    @Override
    public boolean accept(File dir, String name)
    {
        // A leading dot marks the entry as hidden; an empty name throws here.
        boolean hidden = name.charAt(0) == '.';
        // The child is resolved against dir before the filesystem type check.
        File file = new File(dir, name);
        if (file.isDirectory() && !hidden) {
            return true;
        }
        return false;
    }
}

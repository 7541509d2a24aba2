/*
 * Holds a description string made by joining a set of library versions, together with the holder
 * that owns them.
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    public final String description;
    public final DelegatingHolder owner;

    /**
     * Each entry becomes name/version, separated by single spaces in the set's iteration order:
     * {(a,1),(b,2)} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinLibraryVersions(Set libraryVersions) {
        StringBuilder joinedVersions = new StringBuilder();
        Iterator iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            joinedVersions.append(libraryVersion.libraryName)
                  .append('/')
                  .append(libraryVersion.version);
            if (iterator.hasNext()) {
                joinedVersions.append(' ');
            }
        }
        return joinedVersions.toString();
    }

    public LibraryVersionList(Set<LibraryVersion> libraryVersions, DelegatingHolder owner) {
        this.description = joinLibraryVersions(libraryVersions);
        this.owner = owner;
    }

}

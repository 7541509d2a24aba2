/*
 * Immutable name and version pair with value equality; the constructor rejects null for either
 * field.
 */
package app.versions;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any other class, including null, is unequal.
        if (o instanceof LibraryVersion) {
            LibraryVersion LibraryVer = (LibraryVersion) o;
            return this.libraryName.equals(LibraryVer.libraryName) && this.version.equals(LibraryVer.version);
        }
        return false;
    }

    @Override
    public final String toString() {
        // Begins the text with the name part; e_2.o is given the builder, the version and the
        // closing brace.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return android.support.v4.media.e_2.o(builder, this.version, "}");
    }

    /**
     * Mixes both fields, as equals compares both; the hex seed 0xf4243 is 1000003, the same as the
     * multiplier.
     */
    @Override
    public final int hashCode() {
        return ((0xf4243  ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
    }

}

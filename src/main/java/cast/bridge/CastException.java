/*
 * Checked exception built from an o4.a_2 status passed straight to Exception.
 */
package cast.bridge;

public final class CastException extends Exception {
    public CastException(o4.a_2 status) {
        super(status);
    }
}

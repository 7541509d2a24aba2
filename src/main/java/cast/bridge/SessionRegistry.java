/*
 * Holds one public, mutable HashMap named sessions, created empty and with raw types.
 */
package cast.bridge;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry {
    public final Map sessions = new HashMap<>();
}

/*
 * Bundles settings, an item list, an owner and a label. The fields are final, but the list is kept
 * by reference, so its contents can still change after construction.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {

    public static final int NONE_INDEX;

    public final SessionSettings config;

    public final List items;

    public final SessionOwner owner;

    public final String label;

    static {
        NONE_INDEX = 0;
        // Built and discarded; kept for its class-initialisation side effects.
        Collections.unmodifiableList((List) new ArrayList<>());
    }

    public SessionConfig(SessionSettings encoding, List options, SessionOwner listener, String name) {
        this.config = encoding;
        this.items = options;
        this.owner = listener;
        this.label = name;
    }
}

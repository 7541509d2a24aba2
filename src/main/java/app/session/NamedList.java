/*
 * Pairs a title with a list of entries. The list reference is stored exactly as passed, so any
 * later change the caller makes to that list shows through here.
 */
package app.session;

import com.google.android.gms.internal.measurement.m4_2;

import java.util.Collections;
import java.util.List;

public final class NamedList {

    public static final int INITIAL_COUNT;

    public final String title;
    public final List entries;

    static {
        INITIAL_COUNT = 0;
        // Built and discarded; kept for its class-initialisation side effects.
        Collections.unmodifiableList((List) new m4_2(22, null).f);
    }

    public NamedList(String t, List s) {
        this.title = t;
        this.entries = s;
    }
}

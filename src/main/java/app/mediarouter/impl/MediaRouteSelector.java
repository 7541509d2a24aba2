/*
 * Represents a route selector as a Bundle whose control category list is read lazily; equality and
 * hashing depend only on those categories, not on other Bundle contents.
 */
package app.mediarouter.impl;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    /**
     * Shared selector over an empty Bundle, which yields no categories.
     */
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
    public final Bundle bundle;
    /**
     * Null until ensureCategories fills it from the bundle.
     */
    public List controlCategories;

    // Wraps a persisted Bundle payload
    public MediaRouteSelector(Bundle bundle, ArrayList controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories;
    }

    /**
     * A null bundle yields null rather than EMPTY.
     */
    public static MediaRouteSelector fromBundle(Bundle bundle) {
        if (bundle != null) {
            return new MediaRouteSelector(bundle, null);
        }
        return null;
    }

    public final void ensureCategories() {
        if (controlCategories == null) {
            ArrayList<String> stringArrayList = this.bundle.getStringArrayList("controlCategories");
            this.controlCategories = stringArrayList;
            // A missing or empty list becomes the immutable empty list, so later reads never see
            // null.
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                this.controlCategories = Collections.emptyList();
            }
        }
    }

    public final ArrayList getControlCategories() {
        ensureCategories();
        // Returns a new list, so changes made by callers do not touch the cached categories.
        return new ArrayList(this.controlCategories);
    }

    public final boolean isEmpty() {
        ensureCategories();
        return this.controlCategories.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MediaRouteSelector) {
            MediaRouteSelector mediaRouteSelector = (MediaRouteSelector) obj;
            // Both sides load their categories first, so two selectors with equal lists compare
            // equal even if one was never read before.
            ensureCategories();
            mediaRouteSelector.ensureCategories();
            return controlCategories.equals(mediaRouteSelector.controlCategories);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ensureCategories();
        return controlCategories.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
    }
}

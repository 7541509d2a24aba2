/*
 * Opens one private SharedPreferences file and keeps a single editor for it; callers write through
 * editor and must call apply or commit, as the language listeners do.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Version F's settings store: the chosen language ("language", and its list index "isLast") and
 * the browser's flags.
 */
public class AppPreferences {
    public static final String PREFS_NAME = "f_app_prefs";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}

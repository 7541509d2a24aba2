/*
 * Returns a context whose configuration carries the saved language, built by
 * createConfigurationContext on a copy of the current configuration, so the passed context's
 * configuration stays unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import helpers.AppPreferences;

/**
 * Gives version F's screens the language saved in AppPreferences ("language"); with none saved the
 * context is returned as it is.
 */
public final class LocaleContextWrapper {

    public static Context wrap(Context context) {
        String language = new AppPreferences(context).preferences.getString("language", null);
        if (language == null) {
            return context;
        }
        Locale locale = new Locale(language);
        // Also changes the JVM default locale, so anything formatting with Locale.getDefault
        // follows the chosen language process-wide.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}

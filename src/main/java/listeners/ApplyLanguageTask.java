/*
 * Finishes a language change: writes through the static settings store, closes the static progress
 * dialog if one is set, and recreates the activity.
 */
package listeners;

import com.britevia.viewscreencast.MainActivitiyFinal;

/**
 * Saves the chosen language and rebuilds the home screen in it (LocaleContextWrapper reads it).
 */
public final class ApplyLanguageTask implements Runnable {
    public final MainActivitiyFinal activity;
    public final String language;

    public ApplyLanguageTask(MainActivitiyFinal activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void run() {
        // apply writes to disk in the background but updates memory at once, so the recreated
        // screen already reads the new value.
        MainActivitiyFinal.settingsStore.editor.putString("language", language).apply();
        if (MainActivitiyFinal.progressDialog != null) {
            MainActivitiyFinal.progressDialog.dismiss();
        }
        activity.recreate();
    }
}

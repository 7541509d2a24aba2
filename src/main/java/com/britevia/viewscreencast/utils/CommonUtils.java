/*
 * A lazily created single instance offers share and rate intents, both built from the running
 * app's package name, and formats durations.
 */
package com.britevia.viewscreencast.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Share and rate actions for the app's store page, and duration text for the media rows and the
 * player.
 */
public class CommonUtils {
    private static CommonUtils instance;

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void rateApp(Activity activity) {
        // The market scheme needs an installed app that handles it. Without one, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public String formatTime(long millis) {
        return formatTime(millis, false);
    }

    /**
     * Milliseconds as mm:ss, or hh:mm:ss when the time reaches an hour or withHours is set.
     */
    public String formatTime(long millis, boolean withHours) {
        // Integer division drops the milliseconds, so 59999 shows as 00:59.
        long seconds = millis / 1000;
        // For example, 3725000 ms is 3725 s, which is at least 3600, so it shows as 01:02:05;
        // 125000 ms shows as 02:05. Locale.US keeps the digits ASCII.
        if (withHours || seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * Application subclass that, when the process starts, creates the queue database, starts device
 * discovery and Mobile Ads, and exposes shared state through static fields and the instance
 * singleton. Search history lives in a shared preferences file reached by static helpers, which
 * need onCreate to have run first. Two listener slots, one for connecting to a TV and one for
 * playing on it, are filled by setters and read by getters that throw while a slot is empty.
 */
package com.britevia.viewscreencast;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.android.gms.ads.MobileAds;
import com.britevia.viewscreencast.dao.IConnectTV;
import com.britevia.viewscreencast.dao.IPlayingTV;
import com.britevia.viewscreencast.db.QueueDatabase;

import kotlin.jvm.internal.Intrinsics;

public class App extends Application {
    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; a missing network or any exception during the check gives false.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
        return false;
    }

    public static LocaleManager localeManager = null;

    public static Context context;
    public static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    public static String prefName = "myPref";
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    public static App instance;
    private IPlayingTV iPlayingTV;

    public boolean isStart = false;

    public static App getInstance() {
        return instance;
    }

    private QueueDatabase database;

    private IConnectTV iConnectTV;

    public QueueDatabase getDatabase() {
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        database = QueueDatabase.getDatabase(this);
        instance = this;
        DiscoveryManager.init(getApplicationContext());
        // These two assignments are replaced below by the prefName file, so after onCreate the
        // statics point at that file.
        preferences = getSharedPreferences("calculator_vault", MODE_PRIVATE);
        prefEditor = preferences.edit();
        prefEditor.apply();

        MobileAds.initialize(this, new AdsInitListener(this));
        context = getApplicationContext();
        // The search history is written and read through this one preferences file.
        preferences = getSharedPreferences(prefName, MODE_PRIVATE);
        prefEditor = preferences.edit();
    }
    /**
     * Returns the empty string when no history has been stored; preferences is null before
     * onCreate runs.
     */
    public static String getSearchHistory() {
        return preferences.getString("history", "");
    }

    public static void putSearchHistory(String history) {
        prefEditor.putString("history", history);
        // commit writes synchronously on the calling thread, and its success result is not
        // checked.
        prefEditor.commit();
    }

    /**
     * These three methods return fixed values: no open-app ad id, no test ads and no ads on
     * resume.
     */
    public String getOpenAppAdId() {
        return null;
    }

    public boolean isTestAds() {
        return false;
    }

    public boolean enableAdsResume() {
        return false;
    }

    /**
     * Throws if no listener has been set, so setOnConnectTV must run before any read. The throw
     * after that call ends the method on that path.
     */
    public final IConnectTV getOnConnectTV() {
        IConnectTV iConnectTV = this.iConnectTV;
        if (iConnectTV != null) {
            return iConnectTV;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iConnectTV");
            throw null;
        }
    }

    /**
     * A null argument is refused before it is stored.
     */
    public final void setOnConnectTV(IConnectTV iConnectTV) {
        Intrinsics.checkNotNullParameter(iConnectTV, "iConnectTV");
        this.iConnectTV = iConnectTV;
    }





    /**
     * Same contract as getOnConnectTV: setOnPlayingTV must run before the first read.
     */
    public final IPlayingTV getOnPlayingTV() {
        IPlayingTV iPlayingTV = this.iPlayingTV;
        if (iPlayingTV != null) {
            return iPlayingTV;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iPlayingTV");
            throw null;
        }
    }

    public final void setOnPlayingTV(IPlayingTV iPlayingTV) {
        Intrinsics.checkNotNullParameter(iPlayingTV, "iPlayingTV");
        this.iPlayingTV = iPlayingTV;
    }
}

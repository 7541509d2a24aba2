/*
 * Every getter reads its key with a fixed default, and every setter writes with apply. apply saves
 * in the background and returns at once, and a read made right after a set already sees the new
 * value.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

/**
 * DataManager kept in the app's preferences file tv_cast.pref. The search engine is a URL prefix,
 * Google's until another is chosen.
 */
public final class PrefsDataManager implements DataManager {
    private final SharedPreferences preferences;

    public PrefsDataManager(Context context) {
        preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
    }

    @Override
    public boolean getKeyGuide() {
        return preferences.getBoolean("key_guide", false);
    }

    @Override
    public String getKeySearchEngine() {
        // The default applies only while the key is absent; an empty string saved here is returned
        // as it is.
        return preferences.getString("key_search_engine", "https://www.google.com/search?q=");
    }

    @Override
    public Observable getRepoGit() {
        // Always returns an empty stream, so subscribers complete at once with no items.
        return Observable.empty();
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token has been saved.
        return preferences.getString("token", "");
    }

    @Override
    public boolean isPremium() {
        return preferences.getBoolean("premium", false);
    }

    @Override
    public int getModePlayList() {
        // Mode is 1 until setModePlayList stores another value.
        return preferences.getInt("mode_play_list", 1);
    }

    @Override
    public void setModePlayList(int mode) {
        preferences.edit().putInt("mode_play_list", mode).apply();
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    @Override
    public void setKeyGuide(boolean keyGuide) {
        preferences.edit().putBoolean("key_guide", keyGuide).apply();
    }

    @Override
    public void setKeySearchEngine(String keySearchEngine) {
        preferences.edit().putString("key_search_engine", keySearchEngine).apply();
    }

    @Override
    public void setPremium(boolean isPremium) {
        preferences.edit().putBoolean("premium", isPremium).apply();
    }
}

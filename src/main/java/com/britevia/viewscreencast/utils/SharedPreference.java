/*
 * Static helpers over two preference stores. The private file named by name holds the first-run
 * flag and the language. The default shared preferences hold the recent-media list and the
 * playlists as Gson JSON. Recent media are stored oldest first and returned newest first, so every
 * write reverses the list back before saving. All writes use apply, so they are asynchronous.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Playlist_item;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SharedPreference {
    public static  String Recent_videos="Recent_videos";
    /**
     * Shared static handle, reassigned on every call that uses the named file.
     */
    public static SharedPreferences sharedPreferences;
    public static  String name="Reminding_app";
    /**
     * Used as a key inside the default preferences, not as a file name, even though its value
     * matches name.
     */
    public static  String Playlist_name="Reminding_app";

    public static boolean get_app_first_time(Context context)
    {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The default is true, so a fresh install reads as a first run until set_app_first_time
        // stores false.
        return (sharedPreferences.getBoolean("IS_FIRS_TIME_OPEN", true));


    }

    public static void set_app_first_time(Context context,boolean first_time_value)
    {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_FIRS_TIME_OPEN",first_time_value);
        editor.apply();
    }

    public static ArrayList<Media> get_recent(Context context)
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is an empty string; Gson parses that to null, so an unset key yields an
        // empty list.
        String recentjson=pref.getString(SharedPreference.Recent_videos,"");
        Gson gson=new Gson();
        Type type = new TypeToken<ArrayList<Media>>() {}.getType();

        ArrayList<Media> recent=new ArrayList<>();
        // The JSON is parsed twice: once to test for null and once to keep the result.
        if (gson.fromJson(recentjson,type)!=null )
            recent= gson.fromJson(recentjson,type);

        // Reversing turns the stored oldest-first order into newest-first order for callers.
        Collections.reverse(recent);

        return recent;
    }



    /**
     * Expects a newest-first list, as get_recent returns, and reverses the caller's list in place
     * before storing it oldest first.
     */
    public static void set_full_recent(Context context,ArrayList<Media> recent )
    {
        Collections.reverse(recent);

        Gson gson = new Gson();
        String json = gson.toJson(recent);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SharedPreference.Recent_videos,json);
        edit.apply();

        // Reading the list back here parses the freshly applied value from the in-memory
        // preferences.
        Log.d("TAG", "set_full_recent: " + get_recent(context));
    }


    /**
     * Moves media to the newest position by dropping stored entries with the same path and
     * appending it. Example: stored [A,B] reads as [B,A]; adding A leaves [B], which reverses to
     * [B] and becomes [B,A]; the next get_recent returns [A,B].
     */
    public static void set_recent(Context context,Media media)
    {
        ArrayList<Media> recent;

        if (get_recent(context)!=null )
        {
            recent=get_recent(context);
            for (int i = 0; i < recent.size(); i++) {
                // Paths are compared with Objects.equals, so two null paths count as a match.
                if (Objects.equals(recent.get(i).getPath(), media.getPath()))
                    recent.remove(i);
            }
        }
        else
           recent=new ArrayList<>();

        // get_recent gives newest first; the store keeps oldest first.
        Collections.reverse(recent);
        recent.add(media);

        Gson gson = new Gson();
        String json = gson.toJson(recent);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(SharedPreference.Recent_videos,json);
        edit.apply();


    }


    public static String get_language(Context context)
    {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns an empty string when no language has been saved.
        return (sharedPreferences.getString("shared_pref_language", ""));


    }


    public static void set_language(Context context,String language) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("shared_pref_language", language).apply();


    }
    public static ArrayList<Playlist_item> get_playlists(Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonText = sharedPreferences.getString(Playlist_name,"");
        Type type = new TypeToken<ArrayList<Playlist_item>>() {}.getType();

        ArrayList<Playlist_item> playlists = new ArrayList<>();
        // This is always true given the empty-string default, so the null check below is what
        // catches empty or absent data.
        if(jsonText != null )
        {                    playlists  = new Gson().fromJson(jsonText, type);

        }

        // Guarantees callers a non-null, mutable list.
        if (playlists==null)
          playlists=new ArrayList<>();

        return playlists ;
    }

    /**
     * Only adds to a freshly read copy; nothing is saved until the result is passed to
     * set_playlists.
     */
    public static ArrayList<Playlist_item> add_playlist(Context context, Playlist_item playlist)
    {
        ArrayList<Playlist_item> playlists = get_playlists(context);
        playlists.add(playlist);
        return playlists;
    }

    /**
     * Replaces the whole stored playlist array with the given list.
     */
    public static void set_playlists( Context context,ArrayList<Playlist_item> playlists)
    {
        Gson gson = new Gson();
        String json = gson.toJson(playlists);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(Playlist_name,json);
        edit.apply();
    }

}

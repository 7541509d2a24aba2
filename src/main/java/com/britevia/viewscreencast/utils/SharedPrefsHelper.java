/*
 * Keeps a rate counter, a play mode and a first-open flag in shared preferences, with each static
 * method looking the store up again from the given Context.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {

   public static final int getCountRate(Context context) {
      // Every method here opens tv_cast.pref private to the app.
      SharedPreferences preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
      // Returns zero when no count is stored yet.
      return preferences.getInt("count_rate", 0);
   }

   public static final int getModePlay(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
      // Defaults to 2 when no mode has been saved.
      return preferences.getInt("mode", 2);
   }

   public static final void increaseCountRate(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
      // Reads the current count, for example 3, and stores 4, with apply saving it in the
      // background.
      preferences.edit().putInt("count_rate", getCountRate(context) + 1).apply();
   }

   // Returns true only on the first call, then clears the flag.
   public static final boolean isFirstTime(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
      boolean firstOpen = preferences.getBoolean("is_first_open", true);
      if (firstOpen) {
         // Writes only while the flag is still set, so later calls skip the edit.
         preferences.edit().putBoolean("is_first_open", false).apply();
      }

      return firstOpen;
   }

   public static final void setModePlay(Context context, int mode) {
      SharedPreferences preferences = context.getSharedPreferences("tv_cast.pref", Context.MODE_PRIVATE);
      preferences.edit().putInt("mode", mode).apply();
   }
}

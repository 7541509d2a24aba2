/*
 * Offers Activity and View helpers for status bar color and light icons, display size in pixels,
 * hiding the soft keyboard, relative English time text and a shorthand for click listeners.
 * changeStatusBarColor calls lightStatusBar only when the flag is true. None of these helpers
 * turns a light status bar back off once it is set.
 */
package com.britevia.viewscreencast.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes

fun Activity.changeStatusBarColor(@ColorRes colorRes: Int, useLightStatusBar: Boolean = false) {
    window?.statusBarColor = resources.getColor(colorRes, theme)
    if (useLightStatusBar) lightStatusBar()
}

/**
 * On API 30 and above only the light-status-bar bit is changed; below that, systemUiVisibility is
 * replaced as a whole, which clears any other UI flags already set.
 */
fun Activity.lightStatusBar() {
    val decor = window?.decorView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        decor?.windowInsetsController?.also {
            it.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun getHeightMetrics(activity: Activity): Int {
    val realMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(realMetrics)
    return realMetrics.heightPixels
}

fun getWidthMetrics(activity: Activity): Int {
    val realMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(realMetrics)
    return realMetrics.widthPixels
}

fun hideKeyboard(activity: Activity) {
    val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}

/**
 * Takes epoch milliseconds and returns null when time is now or later. For example, 3000 s ago
 * falls in the 2700 to 7200 band and reads "an hour ago", while 100 days ago gives months = 100/31
 * = 3 and reads "3 months ago".
 */
fun getDisplayableTime(context: Context?, time: Long): String? {
    val now = System.currentTimeMillis()
    if (now <= time) {
        return null
    }
    val diff = (now - time) / 1000
    val minutes = diff / 60
    val hours = minutes / 60
    val days = hours / 24
    val months = days / 31
    val years = days / 365
    return when {
        diff < 0 -> "not yet"
        diff < 60 -> if(diff==1L) "one second ago" else "$diff seconds ago"
        diff < 120 -> "a minute ago"
        diff < 2700 -> "$minutes minutes ago"
        diff < 7200 -> "an hour ago"
        diff < 86400 -> "$hours hours ago"
        diff < 172800 -> "yesterday"
        diff < 2592000 -> "$days days ago"
        diff < 31104000 -> if (months <= 1) "one month ago" else "$months months ago"
        else -> if (years <= 1) "one year ago" else "$years years ago"
    }
}

fun View.tap(action: (View) -> Unit) {
    setOnClickListener(FunctionClickListener(action))
}

/*
 * Query listener for the browser's search box that turns a submitted text into a page load in the
 * activity's web view. After loading, it switches the screen to the web view, shows the back,
 * refresh and home controls, and hides the soft keyboard.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

import androidx.appcompat.widget.SearchView;


/**
 * Submitting loads a valid URL as it is, or else appends the text to the configured search engine
 * prefix.
 */
public final class BrowserSearchListener implements SearchView.OnQueryTextListener {

    final Browser_activity activity;

    public BrowserSearchListener(Browser_activity browserActivity) {
        activity = browserActivity;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Returning false leaves typing to the SearchView's default handling, and nothing loads
        // until the text is submitted.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {

        // Any exception from loading or the UI steps is printed, and the query still counts as
        // handled.
        try {
            if (URLUtil.isValidUrl(text)) {
                if (text != null)
                    activity.webView.loadUrl(text);
            } else {
                if (text != null) {
                    // Text that is not a valid URL, such as "cats", is appended unencoded, so
                    // prefix + "cats" is loaded.
                    String url = activity.getDataManager().getKeySearchEngine() + text;
                    activity.webView.loadUrl(url);
                }
            }
            activity.showOrHideMain(View.VISIBLE, View.GONE);
            activity.showBack();
            activity.showRefresh();
            activity.showHome();
            InputMethodManager inputMethodManager = activity.getMInputMethodManager();
            // The web view's window token is used to hide the keyboard once loading has begun.
            inputMethodManager.hideSoftInputFromWindow(activity.webView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

}

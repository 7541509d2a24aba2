/*
 * Returns fixed address strings, whatever Context is passed in.
 */
package prefs;

import android.content.Context;

/**
 * Web addresses the browser screens use.
 */
public class UrlProvider {

    public UrlProvider(Context context) {
    }

    /** Prefix that a search text, URL-encoded, is appended to. */
    public String getSearchEngine() {
        return "https://google.com/search?q=";
    }
}

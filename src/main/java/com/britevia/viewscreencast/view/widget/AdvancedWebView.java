/*
 * A WebView whose two settings are switched on once, in its only constructor, so every page it
 * loads runs with them.
 */
package com.britevia.viewscreencast.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The browser's WebView, with JavaScript and DOM storage on so video sites can play.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}

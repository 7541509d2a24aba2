/*
 * Click handler that loads one fixed search home page into the static Browser_Fragment.web_view,
 * replacing the current page.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class GoogleHomeListener implements View.OnClickListener
    {
        final Browser_Fragment.Decorator decorator;

        public GoogleHomeListener(Browser_Fragment.Decorator caller)
        {
            this.decorator = caller;
        }

        public void onClick(View v)
        {
            // Targets whichever web view the static field holds when the click happens.
            Browser_Fragment.web_view.loadUrl("https://www.google.com/");
        }
    }

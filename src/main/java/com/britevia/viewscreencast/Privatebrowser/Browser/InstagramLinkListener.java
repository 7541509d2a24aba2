/*
 * Click handler that loads one fixed home page, with an English language parameter, into the
 * static Browser_Fragment.web_view.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class InstagramLinkListener implements View.OnClickListener
    {
        final Browser_Fragment.Decorator decorator;

        public InstagramLinkListener(Browser_Fragment.Decorator caller)
        {
            this.decorator = caller;
        }

        public void onClick(View v)
        {
            // Targets whichever web view the static field holds when the click happens.
            Browser_Fragment.web_view.loadUrl("https://www.instagram.com/?hl=en");
        }
    }

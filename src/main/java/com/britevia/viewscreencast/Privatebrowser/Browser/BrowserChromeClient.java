/*
 * Reacts to the web view's Chrome callbacks for the browser fragment. Progress updates drive the
 * fragment's progress bar and swap the placeholder view for the web view once loading completes.
 * The first icon received after a page start writes one history entry with the title, URL, Base64
 * PNG icon and the current date. The PageStartedClient raises the shared isload flag, and this
 * class lowers it. Title updates are copied to the activity title.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class BrowserChromeClient extends WebChromeClient
    {
        final Browser_Fragment.Decorator decorator;

        public BrowserChromeClient(Browser_Fragment.Decorator caller)
        {
            this.decorator = caller;
        }

        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            // Shown on every update, so the bar reappears for each new load after being hidden at
            // 100.
            decorator.fragment.progress.setVisibility(View.VISIBLE);
            decorator.fragment.progress.setProgress(newProgress);
            // At 100 the placeholder that NewTabListener made visible is hidden again and the web
            // view is shown.
            if (newProgress == 100) {
                decorator.fragment.progress.setVisibility(View.GONE);
                decorator.fragment.custom_web.setVisibility(View.GONE);
                Browser_Fragment.web_view.setVisibility(View.VISIBLE);
            }
        }

        public void onReceivedIcon(WebView view, Bitmap icon)
        {
            super.onReceivedIcon(view, icon);
            // isload is set in PageStartedClient.onPageStarted and cleared here, so later icons
            // for the same page add no further rows. A page that never delivers an icon adds no
            // history entry.
            if (decorator.fragment.isload) {
                decorator.fragment.isload = false;
                History_Data history_data = new History_Data();
                history_data.setName(view.getTitle());
                history_data.setUrl(view.getUrl());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] array = bos.toByteArray();
                history_data.setImage(Base64.encodeToString(array, Base64.DEFAULT));
                // Day-month-year with dashes, such as 05-03 followed by the four-digit year, using
                // the default locale and time zone.
                String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
                history_data.setDate(String.valueOf(currentDate));
                decorator.fragment.database.addHistory(history_data);
            }
        }

        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
            decorator.fragment.getActivity().setTitle(title);
        }
    }

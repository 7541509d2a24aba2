/*
 * Exercises the private browser's tabs, bookmarks, history and search in one run, against a local
 * HTTP server so that pages have a live address. Robolectric's WebView loads nothing, so visit
 * replays the client callbacks a real engine would send, and menu reproduces a pick in the tab's
 * popup menu. Browser_Fragment exposes the current WebView and some buttons as static fields,
 * which the test reads after each tab switch to see which tab is on screen.
 */
package com.britevia.viewscreencast.Privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.MenuRes;
import com.britevia.viewscreencast.Privatebrowser.Browser.Browser_Fragment;
import com.britevia.viewscreencast.Privatebrowser.Browser.DecoratorMenuItemListener;
import com.britevia.viewscreencast.Privatebrowser.Database.Database;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.ViewIdRes;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.List;

import de.mrapp.android.tabswitcher.TabSwitcher;

@RunWith(RobolectricTestRunner.class)
public class PrivateBrowserTest {
    private BrowserActivity activity;

    @Test
    public void tabsBookmarksHistoryAndSearch() throws Exception {
        // Port 0 lets the system choose a free port; no contexts are registered, because the test
        // needs only the address in its URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        String site = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            // Runs work posted during setup before the tab switcher and Browser_Fragment's static
            // views are read.
            ShadowLooper.idleMainLooper();
            TabSwitcher tabs = activity.findViewById(ViewIdRes.tab_switcher);
            visit(site + "/one.html");
            Browser_Fragment.bookmark.performClick();
            activity.findViewById(ViewIdRes.web_home).performClick(); // a new tab on the start page
            ShadowLooper.idleMainLooper();
            // The new tab from web_home takes index 0, so index 1 stays the first page's tab;
            // first is the WebView still on screen.
            WebView first = Browser_Fragment.web_view;
            tabs.selectTab(tabs.getTab(0)); // switch to the new tab, visit there, switch back
            ShadowLooper.idleMainLooper();
            visit(site + "/two.html");
            assertNotSame(first, Browser_Fragment.web_view);
            tabs.selectTab(tabs.getTab(1));
            ShadowLooper.idleMainLooper();
            assertSame(first, Browser_Fragment.web_view);
            assertEquals(2, tabs.getCount());
            Database database = new Database(activity);
            // Each visit adds one history row, and the only bookmark is the first page.
            assertEquals(2, database.getAllHistory().size());
            assertEquals(site + "/one.html", database.getAllBookmark().get(0).getUrl());

            menu(R.id.menu_bookmark);
            assertEquals(1, ((RecyclerView) activity.findViewById(ViewIdRes.recycle_bookmark)).getAdapter().getItemCount());
            activity.onBackPressed();
            menu(R.id.menu_history);
            // The history screen's list must count 3 items for the two stored visits.
            assertEquals(3, ((RecyclerView) activity.findViewById(ViewIdRes.recycler_history)).getAdapter().getItemCount());
            // Clearing must empty the database and show the empty-history view.
            activity.findViewById(ViewIdRes.clear_history).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(ViewIdRes.no_history).getVisibility());
            assertEquals(0, database.getAllHistory().size());
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();

            // Removing tab 0 leaves one tab and shows a snackbar whose action must bring the tab
            // back.
            tabs.removeTab(tabs.getTab(0));
            ShadowLooper.idleMainLooper();
            assertEquals(1, tabs.getCount());
            activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, tabs.getCount());

            Browser_Fragment.search_link.performClick();
            ShadowLooper.idleMainLooper();
            List<Fragment> screens = activity.getSupportFragmentManager().getFragments();
            // The search screen is the last fragment added; its box is found inside that
            // fragment's view.
            EditText search = screens.get(screens.size() - 1).requireView().findViewById(ViewIdRes.search);
            shadowOf(activity).setCurrentFocus(search); // the user taps into the box
            search.setText("cast to tv");
            search.onEditorAction(EditorInfo.IME_ACTION_DONE);
            ShadowLooper.idleMainLooper();
            // Done on the box must load the search URL with the text percent-encoded, spaces as
            // %20, and keep the encoded query in the app's search history.
            assertEquals("https://www.google.com/search?q=cast%20to%20tv", shadowOf(Browser_Fragment.web_view).getLastLoadedUrl());
            assertTrue(App.getSearchHistory().contains("cast%20to%20tv"));
        } finally {
            server.stop(0);
        }
    }

    /** The page loads in the tab on screen, as the web engine reports it to the app's clients. */
    private void visit(String url) {
        WebView page = Browser_Fragment.web_view;
        // loadUrl only records the URL in Robolectric; the calls after it act as the engine would:
        // page started, progress 100, then a 4x4 icon.
        page.loadUrl(url);
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebChromeClient().onReceivedIcon(page, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper();
    }

    private void menu(int item) {
        // the tab's menu button opens this popup; a pick goes to the listener it sets
        View button = activity.findViewById(ViewIdRes.web_menu);
        // Builds the popup from the same menu resource, and wraps the button's own click listener
        // in DecoratorMenuItemListener, so the pick takes the app's path without a popup being
        // shown.
        PopupMenu popup = new PopupMenu(activity, button);
        popup.inflate(MenuRes.menu_bookmark);
        new DecoratorMenuItemListener((Browser_Fragment.Decorator.MenuClickListener) shadowOf(button).getOnClickListener())
                .onMenuItemClick(popup.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }
}

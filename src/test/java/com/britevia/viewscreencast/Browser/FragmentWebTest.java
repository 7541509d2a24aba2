/*
 * Robolectric tests for the FragmentWeb browser screen. setUp starts a local HTTP server that
 * answers every path with a page holding a video tag, builds the activity and takes the
 * WebViewClient installed on its ObservableWebView, so tests drive page, resource and navigation
 * callbacks directly. The tests cover typed URLs, the download button's pulse on a video resource,
 * pull-to-refresh, the overflow menu's copy and share, ad blocking, mailto hand-off, search
 * encoding, and how touch drags are handed to a parent view.
 */
package com.britevia.viewscreencast.Browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevia.viewscreencast.Browser.web.ObservableWebView;
import com.britevia.viewscreencast.R;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class FragmentWebTest {
    private HttpServer server;
    private String page;
    private FragmentWeb activity;
    private WebViewClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when page is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Every path, page.html included, receives this same body.
            byte[] b = "<html><video src=\"clip.mp4\"></video></html>".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
        activity = Robolectric.buildActivity(FragmentWeb.class).setup().get();
        // The shadow exposes the client FragmentWeb installed, so its callbacks can be called
        // without real page loads.
        client = shadowOf(web()).getWebViewClient();
    }

    @After
    public void tearDown() {
        // Zero delay stops the server at once so each test gets a fresh one.
        server.stop(0);
    }

    /**
     * Looked up on each call, so every test sees the activity's current web view.
     */
    private ObservableWebView web() {
        return activity.findViewById(R.id.fragment_main_webview);
    }

    @Test
    public void browsesTypedUrlPulsesOnVideoRefreshesAndUsesMenu() throws Exception {
        // Before anything is typed, the screen has loaded its home page.
        assertEquals("https://google.com/", shadowOf(web()).getLastLoadedUrl());
        ((EditText) activity.findViewById(R.id.search_url)).setText(page);
        // Tapping search with a URL in the field shows main_search_lin and loads the URL as typed,
        // without the search prefix.
        activity.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_search_lin).getVisibility());
        assertEquals(page, shadowOf(web()).getLastLoadedUrl());
        // Reports the typed page as finished, so the client treats it as the current page.
        client.onPageFinished(web(), page);

        // A .mp4 resource counts as video, which starts an animation on the download button.
        client.onLoadResource(web(), page.replace("page.html", "clip.mp4"));
        assertNotNull(activity.findViewById(R.id.button_download).getAnimation());

        // Robolectric runs no pull gesture to its end: call the listener the layout holds, as the gesture does
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.container_content_swipeable))).onRefresh();
        // Exactly one reload shows that the refresh listener reloads the web view.
        assertEquals(1, shadowOf(web()).getReloadInvocations());

        activity.findViewById(R.id.browser_more).performClick();
        // The latest popup is the one that tapping browser_more just opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Copy must put the current page URL on the clipboard.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.brcopy));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clip.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.brshare));
        // Share must start an intent carrying the page URL as EXTRA_TEXT.
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adHostIsBlocked() {
        // A non-null response means the request was replaced: pagead2.googlesyndication.com is
        // caught through its parent domain, while the local page passes through as null.
        assertNotNull(client.shouldInterceptRequest(web(), "https://pagead2.googlesyndication.com/ad.js"));
        assertNull(client.shouldInterceptRequest(web(), page));
    }

    @Test
    public void mailtoGoesToMailApp() {
        // true means the WebView does not load the mailto URL itself; instead an ACTION_SENDTO
        // intent starts, with the query split off into the subject.
        assertTrue(client.shouldOverrideUrlLoading(web(), "mailto:me@example.com?subject=Hi"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:me@example.com", sent.getDataString());
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void searchBarQueryIsEncodedAndLoaded() {
        ViewGroup bar = activity.findViewById(R.id.searchBar);
        // The field is found by child index 2, so changing the order of the search bar's children
        // breaks this lookup.
        EditText field = (EditText) bar.getChildAt(2);
        field.setText("Cast & Play");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Spaces must become %20, not +, and the ampersand %26, for "Cast & Play" to give this
        // URL.
        assertEquals("https://google.com/search?q=Cast%20%26%20Play", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void eachDragIsJudgedOnItsOwnAfterAnUpOrACancel() {
        // An array, so the anonymous class can count the events dispatched to the group.
        int[] handedOff = {0};
        // Intercepts everything and counts each dispatch, playing a parent that takes over a drag
        // once it is handed one.
        FrameLayout group = new FrameLayout(activity) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return true;
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                handedOff[0]++;
                return true;
            }
        };
        ObservableWebView web = new ObservableWebView(activity, null);
        group.addView(web);
        activity.addContentView(group, new ViewGroup.LayoutParams(100, 100));
        // The activity itself receives the web view's scroll callbacks.
        web.setScrollViewCallbacks(activity);
        // At the top, a drag is handed off; the group then takes the gesture and the view gets a cancel
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 100, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 120, 0));
        // Runs any posted work, so hand-offs are counted before the assertion.
        ShadowLooper.idleMainLooper();
        // Two hand-offs, one from the move before the cancel and one from the move after it, show
        // that a cancel starts the next drag afresh.
        assertEquals(2, handedOff[0]);
        // Scrolled down, a short drag scrolls the page, wherever the last gesture ended
        web.currentScrollY = 40;
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 300, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 301, 0));
        ShadowLooper.idleMainLooper();
        // The count stays at 2: away from the top, the drag after an up scrolls the page and
        // nothing is handed off.
        assertEquals(2, handedOff[0]);
    }
}

/*
 * Tests Browser_activity against a local HttpServer started before each test and stopped after it
 * on a free port. The server returns one small HTML page with a video element for any path ending
 * in .html, and 2048 zero bytes as video/mp4 for anything else. Most tests open the browser on
 * that page through the "key_home_web" extra. The cases cover a search-engine choice kept across a
 * restart, the default page, typing versus submitting a query, and sniffing the page's video
 * through to a load request on the receiver. Router and CastContext statics are cleared first,
 * because they outlive each test.
 */
package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * Made new for each test and stopped in stop, so no port or handler carries over.
     */
    private HttpServer server;
    /**
     * The page's URL; the clip's URL is this with page.html swapped for clip.mp4.
     */
    private String page;

    @Before
    public void serve() throws Exception {
        // no session from earlier tests, and the cast stand-in started afresh (Robolectric resets MediaRouter)
        BaseActivity.mCastSession = null;
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        ReflectionHelpers.setStaticField(CastContext.class, "sharedInstance", null);
        // Port 0 asks the system for a free port, and the chosen one is read back into page.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only paths ending in .html get the page; the clip and any other path get the
            // zero-filled video body.
            boolean html = exchange.getRequestURI().getPath().endsWith(".html");
            byte[] body = html ? "<html><video controls><source src=\"clip.mp4\" type=\"video/mp4\"></video></html>".getBytes() : new byte[2048];
            exchange.getResponseHeaders().set("Content-Type", html ? "text/html" : "video/mp4");
            // The response length is set to the body length before the body is written, and
            // closing the exchange ends the response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ActivityController<Browser_activity> open() {
        return Robolectric.buildActivity(Browser_activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Browser_activity.class).putExtra("key_home_web", page)).setup();
    }

    private static String lastLoaded(Browser_activity browser) {
        // The URL of the last loadUrl on the screen's WebView, not what the page is showing.
        return shadowOf(browser.webView).getLastLoadedUrl();
    }

    @Test
    public void engineChoiceSurvivesRestartAndTilesSearchWithIt() {
        ActivityController<Browser_activity> first = open();
        // The menu icon opens the search-engine dialog, where Bing is picked and confirmed.
        first.get().findViewById(ViewIdRes.iv_menu_cast_photo).performClick();
        first.get().dialogSearchEngineBrowser.findViewById(ViewIdRes.rl_bing).performClick();
        first.get().dialogSearchEngineBrowser.findViewById(ViewIdRes.tv_ok).performClick();
        // The first screen is fully destroyed, so the second can only see Bing if the choice was
        // stored outside the activity.
        first.pause().stop().destroy();

        Browser_activity browser = open().get();
        browser.findViewById(ViewIdRes.linear_youtube).performClick();
        // The YouTube tile searches its name with the chosen engine instead of opening a fixed
        // address.
        assertEquals("https://www.bing.com/search?q=youtube", lastLoaded(browser));
        browser.findViewById(ViewIdRes.iv_menu_cast_photo).performClick();
        assertTrue(((RadioButton) browser.dialogSearchEngineBrowser.findViewById(ViewIdRes.rb_bing)).isChecked());
    }

    @Test
    public void withoutAStartUrlTheDefaultPageLoads() {
        assertEquals("https://www.google.com/", lastLoaded(Robolectric.buildActivity(Browser_activity.class).setup().get()));
    }

    @Test
    public void typingLoadsNothingAndHomeLoadsTheStartPage() {
        Browser_activity browser = open().get();
        // With submit false nothing is loaded, so the last URL is still the start page.
        browser.searchView.setQuery("cats", false);
        assertEquals(page, lastLoaded(browser));
        browser.searchView.setQuery("cats", true);
        // A submitted query uses Google, the engine in use in this test.
        assertEquals("https://www.google.com/search?q=cats", lastLoaded(browser));
        browser.findViewById(ViewIdRes.linear_home).performClick();
        assertEquals(page, lastLoaded(browser));
    }

    @Test
    public void videoInPageIsCastOnTheReceiver() throws Exception {
        Browser_activity browser = open().get();
        // Calling onLoadResource directly with the page's URL is what starts the video sniffer on
        // that page.
        shadowOf(browser.webView).getWebViewClient().onLoadResource(browser.webView, page);
        // the sniffer reads the page on its own thread, then shows the bar on the main thread
        for (int i = 0; i < 400 && browser.ivShowCast.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, browser.ivShowCast.getVisibility());

        browser.ivShowCast.performClick();
        ShadowLooper.idleMainLooper();
        // Each row of the resolution sheet is one video found in the page.
        RecyclerView videos = browser.bottomSheetSelectResolutionWeb.getDialog().findViewById(ViewIdRes.recycler_view);
        View video = videos.getChildAt(0);
        assertEquals("mp4", ((TextView) video.findViewById(ViewIdRes.tv_format)).getText().toString());
        video.performClick();
        // With no session, tapping a video opens the device dialog first instead of casting.
        assertTrue(browser.castDeviceDialog.isShowing());

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecyclerView devices = browser.castDeviceDialog.findViewById(ViewIdRes.deviceListView);
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView name = devices.getChildAt(i).findViewById(ViewIdRes.tv_cast);
            if (name.getText().toString().equals("Stand-in TV")) devices.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        // The same tap, now with a connected route, starts the player screen.
        video.performClick();
        Intent cast = shadowOf(browser).getNextStartedActivity();
        assertTrue(cast.getBooleanExtra("web_cast", false));
        // The player is built from the intent that was sent, and building it is what sends the
        // load request to the session.
        Robolectric.buildActivity(CastVideoAudioActivity.class, cast).setup();
        // the player builds its load request on a worker thread
        for (int i = 0; i < 400 && BaseActivity.mCastSession.getRemoteMediaClient().getMediaInfo() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The content id is the source of the video element resolved against the page's URL.
        assertEquals(page.replace("page.html", "clip.mp4"), BaseActivity.mCastSession.getRemoteMediaClient().getMediaInfo().getContentId());
    }
}

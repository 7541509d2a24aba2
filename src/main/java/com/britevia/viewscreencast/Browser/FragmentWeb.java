/*
 * Hosts an in-app browser screen with two panes: a main page of site shortcuts, and a search pane
 * holding a WebView with a search bar, refresh, stop and overflow controls. Shortcut taps, the GO
 * key and search-bar confirmation all lead into performSearch. It swaps to the search pane, hides
 * the keyboard and hands the text to navigateTo, which decides between a URL and a search. The
 * inner BrowserWebViewClient drives the loading controls through setLoading, blocks ad hosts and
 * listed links, and sends mailto, tel, sms and geo links to other apps. It also shows a bouncing
 * download button when a loaded resource looks like video. Back first returns from the search pane
 * to the main page, and only then finishes the activity.
 */
package com.britevia.viewscreencast.Browser;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.Browser.web.ObservableWebView;
import com.britevia.viewscreencast.R;

import helpers.AdHelper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import helpers.AppPreferences;
import locale.LocaleContextWrapper;
import prefs.UrlProvider;
import scroll.ScrollListener;
import util.AdBlocker;
import util.BlockLists;
import util.DeviceIds;
import video.VideoDetector;

/**
 * Implements four listener interfaces itself, so view clicks, swipe refresh, WebView scroll
 * callbacks and search bar events all land in this activity.
 */
public class FragmentWeb extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ScrollListener, MaterialSearchBar.OnSearchActionListener {

    /**
     * Start page. It is set in onCreate and never cleared afterwards, so the first half of
     * setLoading's guard holds on every later call.
     */
    private String currentUrl;
    /**
     * Self reference, used where inner classes and helpers need this activity as a Context.
     */
    private FragmentWeb activity;
    /**
     * Most recent resource URL that onLoadResource treated as video; it is compared against later
     * resource URLs.
     */
    private String lastVideoUrl = "";
    /**
     * Non-null while a bounce is running; setPulseAnimation uses null to decide whether to create
     * and start a new one.
     */
    private TranslateAnimation pulseAnimation;
    /**
     * Page URL recorded on every resource load, read by the numeric-tail check in onLoadResource.
     */
    private String lastLoadedUrl;
    /**
     * Value a trimmed search box is compared against to decide whether to use the default search
     * page.
     */
    private final String emptyText = "";
    private ImageView searchButton;
    private EditText urlEditText;
    /**
     * Supplies the search engine prefix that navigateTo puts in front of non-URL text.
     */
    private UrlProvider urlProvider;
    /**
     * The browser view; its scroll callbacks are routed back to this activity in onCreate.
     */
    private ObservableWebView webView;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private SwipeRefreshLayout swipeRefresh;
    private FloatingActionButton downloadButton;
    private ImageView refreshButton;
    private ImageView stopButton;
    private ImageView moreButton;
    private CheckBox likeCheckBox;
    private MaterialSearchBar searchBar;
    private LinearLayout searchLayout;
    private LinearLayout mainPageLayout;
    private LinearLayout facebookButton, instagramButton, vimeoButton, twitterButton, whatsappButton, imdbButton, flickrButton, veohButton, tutorialLayout;
    /**
     * Wrapper whose preferences and editor read and store the IsFirstTimeLaunch flag.
     */
    AppPreferences appPreferences;

    /**
     * Gets the device id, creating it on first use, then puts it into a local Bundle together with
     * the search term.
     */
    private void logSearch(String search_term) {
        Bundle bundle = new Bundle();
        final String uniqueId;
        // Locks on the class so that two threads cannot both see a null id and generate different
        // UUIDs.
        synchronized (DeviceIds.class) {
            // Create and persist a device id on first use
            if (DeviceIds.uniqueId == null) {
                SharedPreferences sharedPreferences = getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
                // An id stored on an earlier run is used if present. A new random UUID is created
                // and saved only when none exists, so the id stays the same across launches.
                DeviceIds.uniqueId = sharedPreferences.getString("PREF_UNIQUE_ID", null);
                if (DeviceIds.uniqueId == null) {
                    DeviceIds.uniqueId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("PREF_UNIQUE_ID", DeviceIds.uniqueId);
                    // apply writes in the background; the static field already holds the value, so
                    // later calls don't wait on the disk write.
                    editor.apply();
                }
            }
            uniqueId = DeviceIds.uniqueId;
        }
        bundle.putString("Device_id", uniqueId);
        bundle.putString("search_term", search_term);
    }

    /**
     * Toggles the toolbar buttons. With true, refresh and more are hidden and refresh fades out;
     * with false, both are shown and refresh fades in. Stop and like stay hidden in both cases.
     */
    private void setRefreshState(boolean isFinished) {

        if (isFinished) {
            stopButton.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
            likeCheckBox.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            refreshButton.startAnimation(this.fadeOutAnimation);

        } else {
            stopButton.setVisibility(View.GONE);
            refreshButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            likeCheckBox.setVisibility(View.GONE);
            refreshButton.startAnimation(this.fadeInAnimation);

        }
    }

    private void navigateTo(String url) {
        String newUrl = url;


        if (!Patterns.WEB_URL.matcher(url.toLowerCase()).matches()) {
            newUrl = urlProvider.getSearchEngine() + Uri.encode(url);
        } else if (!url.toLowerCase(Locale.ENGLISH).contains("http")) {
            newUrl = "http://" + url;
        }
        // Destinations containing youtube.com are dropped without loading, just as
        // shouldOverrideUrlLoading cancels such links.
        if (!newUrl.contains("youtube.com")) {
            webView.loadUrl(newUrl);
        }
    }


    /**
     * With true, the download button is shown and an endless bounce starts if none is running: 15
     * px down and back, 100 ms each way. With false, the bounce is cancelled and the field cleared
     * so the next true starts afresh. The button is not hidden here.
     */
    private void setPulseAnimation(boolean value) {
        if (value) {
            downloadButton.show();
            if (pulseAnimation == null) {
                pulseAnimation = new TranslateAnimation(0, 0, 0, 15);
                pulseAnimation.setRepeatCount(Animation.INFINITE);
                pulseAnimation.setRepeatMode(Animation.REVERSE);
                pulseAnimation.setDuration(100);
                pulseAnimation.setFillAfter(true);
                downloadButton.startAnimation(pulseAnimation);
            }
        } else {
            // isInitialized only becomes true once the view has begun running the animation.
            // Before that, a false call leaves the field set and the bounce in place.
            if (pulseAnimation != null && pulseAnimation.isInitialized()) {
                pulseAnimation.cancel();
                pulseAnimation = null;
            }
        }
    }

    /**
     * Common path for every navigation: hides the keyboard, shows the search pane, mirrors the
     * text into the search bar, loads it through navigateTo and logs it.
     */
    private void performSearch(String url) {
        // getCurrentFocus can return null when nothing has focus. The exception is caught here so
        // that the navigation below still runs.
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mainPageLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchBar.setText(url);
        if (webView != null) {
            searchBar.setPlaceHolder(url);
        }

        // Collapses the search bar back to its display state, showing the text set just above.
        searchBar.closeSearch();
        navigateTo(url);
        logSearch(url);

    }

    /**
     * Reloads and switches to the stop button at once. setLoading(true) also starts the swipe
     * spinner. Swipe-to-refresh reaches this method through onRefresh.
     */
    public void onRefreshClick(View v) {
        if (webView != null) {
            webView.reload();
            refreshButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
            setLoading(true);
        }
    }

    /**
     * Stops the load and shows refresh again. setLoading is not called here, so the swipe
     * spinner's state is left as it was.
     */
    public void onStopClick(View v) {
        if (webView != null) {
            webView.stopLoading();
            refreshButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);
        }

    }

    /**
     * Maps each shortcut id to a fixed URL and sends it through performSearch. The tutorial id
     * only stores the first-launch flag and does not navigate. Ids without a case, such as the
     * whats button and the like checkbox, fall to default and return without doing anything.
     */
    @Override
    public final void onClick(View view) {

        String url = "";
        switch (view.getId()) {
            case R.id.search:
                // The text is trimmed before both the test and its use; blank or whitespace-only
                // input falls back to the default search page.
                url = !urlEditText.getText().toString().trim().equals(emptyText) ? urlEditText.getText().toString().trim() : "https://www.google.com/";

                break;
            case R.id.face:
            // The floating download button shares this case, so tapping it opens the same site as
            // the face shortcut.
            case R.id.button_download:
                url = "https://facebook.com";

                break;
            case R.id.inst:
                url = "https://instagram.com";

                break;
            case R.id.twitt:
                url = "https://twitter.com";

                break;
            case R.id.imdb:
                url = "https://www.imdb.com/";

                break;
            case R.id.vim:
                url = "https://vimeo.com/search";

                break;
            case R.id.flickker:
                url = "https://flickr.com/";

                break;
            case R.id.tutorial:
                SharedPreferences.Editor editor = appPreferences.editor;
                editor.putBoolean("IsFirstTimeLaunch", false);
                // commit writes synchronously, unlike apply in logSearch, so the flag is on disk
                // before this returns.
                editor.commit();
                return;
            case R.id.veoh:
                url = "https://mirchistatus.com/";

                break;
            default:
                return;
        }
        performSearch(url);
    }


    /**
     * Builds the screen in a fixed order: ads and preferences, then view lookups and listeners,
     * then WebView settings and client, then an initial load when online. Each view must be found
     * before the listener or setting that uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentweb);
        this.activity = this;
        this.urlProvider = new UrlProvider(this);
        AdHelper.setupActivity(this);
        AdHelper.showNativeAd(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2));
        appPreferences = new AppPreferences(activity);
        searchLayout = findViewById(R.id.main_search_lin);
        mainPageLayout = findViewById(R.id.main_page_lin);
        urlEditText = findViewById(R.id.search_url);
        // searchButton is assigned further down, but this listener can only fire after onCreate
        // has returned, so it is set by then.
        urlEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the GO action triggers a search. Returning false for every other action
                // leaves it to the editor's default handling.
                if (actionId != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                // Clicks the search button, so the GO key and a tap share the R.id.search path in
                // onClick.
                searchButton.performClick();
                return true;
            }
        });
        // The arrow on the search pane returns to the main page; it does not stop or clear the
        // loaded page.
        findViewById(R.id.browser_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mainPageLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
            }
        });
        // Delegates to onBackPressed, so this button follows the same two-step back behaviour.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        searchButton = findViewById(R.id.search);
        facebookButton = findViewById(R.id.face);
        instagramButton = findViewById(R.id.inst);
        vimeoButton = findViewById(R.id.vim);
        twitterButton = findViewById(R.id.twitt);
        whatsappButton = findViewById(R.id.whats);
        imdbButton = findViewById(R.id.imdb);
        flickrButton = findViewById(R.id.flickker);
        veohButton = findViewById(R.id.veoh);
        tutorialLayout = findViewById(R.id.tutorial);
        searchButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        vimeoButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        imdbButton.setOnClickListener(this);
        flickrButton.setOnClickListener(this);
        veohButton.setOnClickListener(this);
        tutorialLayout.setOnClickListener(this);
        webView = findViewById(R.id.fragment_main_webview);
        swipeRefresh = findViewById(R.id.container_content_swipeable);
        AppBarLayout header = findViewById(R.id.browser_header);
        downloadButton = findViewById(R.id.button_download);
        searchBar = findViewById(R.id.searchBar);
        searchBar.setOnSearchActionListener(this);
        refreshButton = findViewById(R.id.browser_refresh);
        moreButton = findViewById(R.id.browser_more);
        stopButton = findViewById(R.id.browser_stop);
        likeCheckBox = findViewById(R.id.browser_like);
        // These 300 ms fades are what setRefreshState plays on the refresh button.
        fadeOutAnimation = AnimationUtils.loadAnimation(this.activity, android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this.activity, android.R.anim.fade_in);
        this.fadeOutAnimation.setDuration(300);
        this.fadeInAnimation.setDuration(300);
        stopButton.setVisibility(View.GONE);
        // The download button starts hidden; only setPulseAnimation(true) shows it.
        downloadButton.hide();
        // A fixed mobile user-agent string is sent with every request in place of the WebView's
        // default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.2.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        // Pages may run scripts and use DOM storage, database storage and geolocation. Pinch zoom
        // is allowed, but the on-screen zoom buttons are off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // All page, resource, link and error events from here on go through BrowserWebViewClient
        // below.
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.requestFocus(View.FOCUS_DOWN);
        swipeRefresh.setOnRefreshListener(this);
        setPulseAnimation(false);
        refreshButton.setOnClickListener(this::onRefreshClick);
        stopButton.setOnClickListener(this::onStopClick);
        this.urlProvider.getSearchEngine();
        this.currentUrl = "https://google.com/";
        // Scroll events come back through the ScrollListener methods of this class, which are all
        // empty.
        webView.setScrollViewCallbacks(this);
        // Both controls use this activity's onClick: the download button reaches the face case,
        // while the like checkbox reaches default.
        downloadButton.setOnClickListener(this);
        likeCheckBox.setOnClickListener(this);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showPopupMenu(view);
            }
        });
        setPulseAnimation(false);
        // The initial load only happens with a connection. Offline, the WebView stays empty and no
        // spinner is started.
        if (App.isConnected(activity)) {
            setLoading(true);
            if (this.currentUrl != null) {
                // The javascript: load first blanks the current document, then the start page is
                // requested.
                webView.loadUrl("javascript:document.open();document.close();");
                webView.loadUrl(this.currentUrl);
                setPulseAnimation(false);
            }
        }

        appPreferences.preferences.getBoolean("IsFirstTimeLaunch", true);
        // The tutorial panel is hidden no matter what the flag just read holds.
        tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 must match the one used when the result was requested.
        if (resultCode == RESULT_OK && requestCode == 101) {
            tutorialLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
        // The confirmed text is trimmed and goes through the same path as a shortcut tap.
        performSearch(text.toString().trim());
    }

    @Override
    public void onButtonClicked(int buttonCode) {
        // Code 1 is accepted but does nothing; the back button collapses the search bar.
        if (buttonCode == 1) {

        } else if (buttonCode == MaterialSearchBar.BUTTON_BACK) {
            searchBar.closeSearch();
        }
    }

    /**
     * Shows the overflow menu styled with AppTheme. Its share, back, copy-link and forward items
     * act on the WebView, and every item click is reported as handled.
     */
    public void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(this.activity, R.style.AppTheme), view);
        try {
            // Force the popup to show the menu icons
            for (Field field : popup.getClass().getDeclaredFields()) {
                // Reflection finds the private mPopup field and calls setForceShowIcon on it. If
                // the field or method is missing, the exception is caught and the menu shows
                // without icons.
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopup = field.get(popup);
                    Class.forName(menuPopup.getClass().getName()).getMethod("setForceShowIcon", boolean.class).invoke(menuPopup, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popup.getMenuInflater().inflate(R.menu.browser, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Share is handled after the switch; every other id is dispatched in it.
                if (itemId != R.id.brshare) {
                    switch (itemId) {
                        case R.id.brback:
                            // Does nothing unless there is history to go back to; the click still
                            // counts as handled.
                            if (webView == null || !webView.canGoBack()) {
                                return true;
                            }
                            try {
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        case R.id.brcopy:
                            try {
                                // Nothing is copied when the WebView has no URL. On success, a
                                // short snackbar anchored on web_container confirms the copy.
                                if (webView.getUrl() == null) {
                                    return true;
                                }
                                String url = webView.getUrl();
                                try {
                                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Link", url));
                                    Snackbar.make(findViewById(R.id.web_container), getString(R.string.copylink), Snackbar.LENGTH_SHORT).show();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                return true;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                return true;
                            }
                        // Mirrors the back case: it only moves forward when forward history
                        // exists.
                        case R.id.brforward:
                            if (webView == null || !webView.canGoForward()) {
                                return true;
                            }
                            try {
                                if (webView.canGoForward()) {
                                    webView.goForward();
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                            return true;
                        default:
                            return true;
                    }
                }
                // Sharing needs a non-empty URL: the page title goes in as the subject and the URL
                // as the text. If no app accepts ACTION_SEND, the exception is caught and nothing
                // happens.
                if (webView != null && webView.getUrl() != null && !webView.getUrl().isEmpty()) {
                    String title = webView.getTitle();
                    String url = webView.getUrl();
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                        intent.putExtra(Intent.EXTRA_TEXT, url);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reuses the refresh button's logic, passing the swipe view as the
        // clicked view.
        onRefreshClick(swipeRefresh);
    }

    /**
     * Keeps the swipe spinner and the stop/refresh pair in step: loading shows stop, idle shows
     * refresh. Any exception, such as a null view, is caught so a callback cannot crash here.
     */
    @SuppressLint("WrongConstant")
    public void setLoading(boolean isLoading) {
        try {
            if (this.currentUrl != null || webView.getUrl() != null) {
                swipeRefresh.setRefreshing(isLoading);
                if (isLoading) {
                    stopButton.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.GONE);

                } else {
                    stopButton.setVisibility(View.GONE);
                    refreshButton.setVisibility(View.VISIBLE);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleContextWrapper before anything else uses it, so
        // resources load with the locale it applies.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * The ScrollListener callbacks here and below take no action.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpMotionEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView together with the activity.
        this.webView.onResume();

    }


    @Override
    public void onScrollChanged() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the search pane for the main page first; only a back press from the main
        // page finishes the activity. Page history is reached through the menu instead.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            mainPageLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
        } else {
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the WebView's events. Resource loads drive the download bounce, requests are checked
     * against ad hosts, link clicks are filtered and routed, and page start, finish and error
     * events keep the search bar and loading controls in step.
     */
    private final class BrowserWebViewClient extends WebViewClient {

        /**
         * Set to false by onReceivedError, so the next onPageFinished skips a second
         * setLoading(false); onPageFinished then sets it back to true for the next page.
         */
        private boolean isLoading = true;
        /**
         * Maps each requested URL to its Boolean block decision. It is synchronized because
         * shouldInterceptRequest runs on a WebView background thread rather than the UI thread.
         */
        private final Map requestCache = Collections.synchronizedMap(new HashMap<>());

        private BrowserWebViewClient() {
        }


        /**
         * Runs for every sub-resource and decides the download bounce in order. Blocked domains
         * return with no change; video-like or repeated video URLs turn it on; a numeric tail in
         * the page URL turns it on; otherwise it is turned off.
         */
        @Override
        public final void onLoadResource(WebView webView, String url) {

            webView.getOriginalUrl();
            FragmentWeb.this.lastLoadedUrl = webView.getUrl();

            try {
                if (webView.getUrl() != null) {
                    String lowerUrl = url.toLowerCase();
                    boolean isBlocked = false;
                    // Only the first two entries of BlockLists.blockedDomains are checked, against
                    // the lower-cased resource URL.
                    for (int i = 0; i < 2; i++) {
                        if (lowerUrl.contains(BlockLists.blockedDomains[i])) {
                            isBlocked = true;
                            break;
                        }
                    }
                    if (isBlocked) {
                        Log.e("Domain Blocked", url);
                        return;
                    } else if (!VideoDetector.getMediaType(url).contains("novideo") || FragmentWeb.this.lastVideoUrl.contains(url)) {
                        FragmentWeb.this.lastVideoUrl = url;
                        setPulseAnimation(true);
                        return;
                    } else if (FragmentWeb.this.lastLoadedUrl.substring(18).matches("-?\\d+(.\\d+)?")) {
                        setPulseAnimation(true);
                        return;
                    }
                }
                // Reached when the page URL is null or no earlier rule matched.
                setPulseAnimation(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Ends the loading state unless an error handler already did, re-arms isLoading for the
         * next page, and puts the final URL into the search bar as both text and placeholder.
         */
        @Override
        public final void onPageFinished(WebView view, String url) {
            try {
                if (isLoading) {
                    setLoading(false);
                }
                this.isLoading = true;
                if (view.getUrl() != null) {
                    String pageUrl = view.getUrl();
                    searchBar.setText(pageUrl);
                    if (webView != null) {
                        searchBar.setPlaceHolder(pageUrl);
                    }
                }
            } catch (Exception e) {
                Log.d("=====", "onPageFinished: Exception " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try {
                if (view.getUrl() != null) {

                    String pageUrl = view.getUrl();
                    searchBar.setText(pageUrl);
                    if (webView != null) {
                        searchBar.setPlaceHolder(pageUrl);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Checks each URL's host against AdBlocker once and caches the result. A blocked request
         * gets an empty text/plain response, so the page sees an empty load; all others take the
         * normal network path.
         */
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean blocked;
            Map requests = requestCache;

            if (!requests.containsKey(url)) {
                // Parse the requested URL to find its host, then check the host against the ad list
                String host = Uri.parse(url).getHost();
                // A URL with no host, such as a malformed one, is checked as an empty host name
                // rather than passing null.
                blocked = AdBlocker.isAdHost(host != null ? host : "");
                requests.put(url, blocked);
            } else {
                blocked = ((Boolean) requests.get(url)).booleanValue();
            }

            return blocked ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes())) : super.shouldInterceptRequest(view, url);
        }

        /**
         * Returning true cancels the WebView's own load. For http(s) links, youtube.com and
         * blockedLinks matches are cancelled, and all others start the loading state and load in
         * place. mailto, tel, sms and geo links go to other apps and are cancelled here, while any
         * other scheme loads in the WebView.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                try {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        boolean hasBadSite = false, linkBlocked = false;

                        if (url.contains("youtube.com")) {
                            return true;
                        }
                        // The loop bounds fix how many entries of each list are checked: three
                        // blocked links and four bad sites.
                        for (int i = 0; i < 3; i++) {
                            if (url.contains(BlockLists.blockedLinks[i])) {
                                linkBlocked = true;
                                break;
                            }
                        }
                        for (int i = 0; i < 4; i++) {
                            if (url.contains(BlockLists.badSites[i])) {
                                hasBadSite = true;
                                break;
                            }
                        }
                        // The condition reduces to linkBlocked alone, so a badSites match on its
                        // own still lets the page load.
                        if ((linkBlocked || hasBadSite) && linkBlocked) {
                            return true;
                        }
                        setLoading(true);
                        return false;


                    }
                } catch (Exception e) {
                    // After an exception, control falls to the scheme checks below. An http(s) URL
                    // matches none of them and returns false, so the WebView loads it.
                    e.printStackTrace();
                }

            }

            if (url != null && url.startsWith("mailto:")) {
                // The recipient, subject and body are taken from the mailto link and sent on as an
                // ACTION_SENDTO intent with subject and text extras.
                MailTo parse = MailTo.parse(url);
                String to = parse.getTo();
                String subject = parse.getSubject();
                String body = parse.getBody();
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:".concat(String.valueOf(to))));
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                }
            } else if (url != null && url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                }
            } else if (url != null && url.startsWith("sms:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } catch (ActivityNotFoundException e4) {
                    e4.printStackTrace();
                }
            } else if (url != null && url.startsWith("geo:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e5) {
                    e5.printStackTrace();
                }
            } else {
                return false;
            }
            return true;
        }

        /**
         * Clears the WebView cache, disk files included, each time a URL enters history, so later
         * pages are fetched again rather than served from cache.
         */
        @Override
        public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            view.clearCache(true);
        }

        /**
         * Marks the error so that onPageFinished won't call setLoading(false) a second time, then
         * ends the loading display.
         */
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                this.isLoading = false;
                setLoading(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards to the older overload. This newer form also fires for sub-resource failures, so
         * a failed image also ends the loading state.
         */
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            try {
                onReceivedError(view, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}

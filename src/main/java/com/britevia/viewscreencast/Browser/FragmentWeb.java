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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.britevia.viewscreencast.Browser.web.ObservableWebView;
import com.britevia.viewscreencast.R;

import helpers.AdHelper;

import ea.h_2;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import locale.LocaleHelper;
import network.NetworkUtils;
import scroll.ScrollListener;
import util.AdBlocker;
import util.AppPreferences;
import util.BlockLists;
import util.DeviceIds;
import util.UrlProvider;
import video.VideoDetector;

/**
 * Screen that pairs a home page of site shortcuts with an in-app WebView browser. Touching a
 * shortcut or searching hides the home layout and shows the browser layout. Back reverses that
 * before it closes the screen. Every WebView request passes through BrowserWebViewClient, which
 * blocks ad hosts and hands mailto, tel, sms and geo links to other apps.
 */
public class FragmentWeb extends g.f_2 implements View.OnClickListener, SwipeRefreshLayout.f_2, ScrollListener, MaterialSearchBar.b_2 {

    private String currentUrl;
    private FragmentWeb activity;
    private String lastVideoUrl = "";
    private TranslateAnimation pulseAnimation;
    private String lastLoadedUrl;
    private final String emptyText = "";
    private ImageView searchButton;
    private EditText urlEditText;
    private UrlProvider urlProvider;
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
    AppPreferences appPreferences;

    /**
     * Fills a bundle with the search term and a per-install id. The id is created at most once per
     * process and read back from "PREF_UNIQUE_ID" on later runs, so it stays the same across
     * restarts until app data is cleared.
     */
    private void logSearch(String search_term) {
        Bundle bundle = new Bundle();
        final String uniqueId;
        // The null check and the creation must happen as one step under this lock. Otherwise two
        // callers could each make a UUID, and the later apply() would replace the id the first
        // caller already used.
        synchronized (DeviceIds.class) {
            // Create and persist a device id on first use
            if (DeviceIds.uniqueId == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = getSharedPreferences("PREF_UNIQUE_ID", 0);
                DeviceIds.uniqueId = sharedPreferences.getString("PREF_UNIQUE_ID", null);
                // The static field is empty on the first call in each process, so the stored value
                // is tried before a new id is made.
                if (DeviceIds.uniqueId == null) {
                    DeviceIds.uniqueId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("PREF_UNIQUE_ID", DeviceIds.uniqueId);
                    editor.apply();
                }
            }
            uniqueId = DeviceIds.uniqueId;
        }
        bundle.putString("Device_id", uniqueId);
        bundle.putString("search_term", search_term);
    }

    /**
     * true hides every toolbar button. false shows refresh and more. The stop button and the like
     * box end up hidden in both cases.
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
        String newUrl = url.toLowerCase();


        if (!Patterns.WEB_URL.matcher(url.toLowerCase()).matches()) {
            urlProvider.getSearchEngine();
            newUrl = "https://google.com/search?q=" + newUrl;
        } else if (!url.toLowerCase(Locale.ENGLISH).contains("http")) {
            newUrl = "http://" + url;
        }
        // youtube.com addresses are never loaded. shouldOverrideUrlLoading applies the same rule
        // to links followed inside pages.
        if (!newUrl.contains("youtube.com")) {
            webView.loadUrl(newUrl);
        }
    }


    /**
     * true starts an endless bob on the download button: 15 px down and back, 100 ms each way.
     * While pulseAnimation is non-null, repeated true calls do not restart it. false cancels it
     * and clears the reference, so the next true builds a fresh animation.
     */
    private void setPulseAnimation(boolean value) {
        if (value) {
            downloadButton.m(null, true);
            if (pulseAnimation == null) {
                pulseAnimation = new TranslateAnimation(0, 0, 0, 15);
                pulseAnimation.setRepeatCount(Animation.INFINITE);
                pulseAnimation.setRepeatMode(Animation.REVERSE);
                pulseAnimation.setDuration(100);
                pulseAnimation.setFillAfter(true);
                downloadButton.startAnimation(pulseAnimation);
            }
        } else {
            if (pulseAnimation != null && pulseAnimation.isInitialized()) {
                pulseAnimation.cancel();
                pulseAnimation = null;
            }
        }
    }

    /**
     * getCurrentFocus() can be null when no view has focus. The resulting exception is caught, so
     * the switch to the browser layout still happens.
     */
    private void performSearch(String url) {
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

        searchBar.c();
        navigateTo(url);
        logSearch(url);

    }

    /**
     * Shows stop in place of refresh. setLoading(false) from onPageFinished or onReceivedError
     * swaps them back.
     */
    public void onRefreshClick(View v) {
        if (webView != null) {
            webView.reload();
            refreshButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
            setLoading(true);
        }
    }

    public void onStopClick(View v) {
        if (webView != null) {
            webView.stopLoading();
            refreshButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onClick(View view) {

        // Ids with no case, such as R.id.whats and R.id.browser_like, reach default and navigate
        // nowhere.
        String url = "";
        switch (view.getId()) {
            case R.id.search:
                // A blank or whitespace-only field opens the Google home page instead of searching
                // for "".
                url = !urlEditText.getText().toString().trim().equals(emptyText) ? urlEditText.getText().toString().trim() : "https://www.google.com/";

                break;
            case R.id.face:
            // The floating download button shares the Facebook target.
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
                // commit() writes synchronously, and the method returns with no navigation.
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
        // actionId 2 is EditorInfo.IME_ACTION_GO. searchButton is assigned further down, but this
        // listener can only fire after onCreate has returned, so it is set by then.
        urlEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i != 2) {
                    return false;
                }
                searchButton.performClick();
                return true;
            }
        });
        findViewById(R.id.browser_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mainPageLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
            }
        });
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
        fadeOutAnimation = AnimationUtils.loadAnimation(this.activity, android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this.activity, android.R.anim.fade_in);
        this.fadeOutAnimation.setDuration(300);
        this.fadeInAnimation.setDuration(300);
        stopButton.setVisibility(View.GONE);
        downloadButton.h(null, true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.2.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // 2 is View.LAYER_TYPE_HARDWARE.
        webView.setLayerType(2, null);
        webView.setWebViewClient(new BrowserWebViewClient());
        // 130 is View.FOCUS_DOWN.
        webView.requestFocus(130);
        // currentUrl is still null at this point. The pull-to-refresh listener is therefore
        // attached only if the WebView already reports a URL.
        if (this.currentUrl != null || webView.getUrl() != null) {
            ((SwipeRefreshLayout) findViewById(R.id.container_content_swipeable)).setOnRefreshListener(this);
        }
        setPulseAnimation(false);
        refreshButton.setOnClickListener(this::onRefreshClick);
        stopButton.setOnClickListener(this::onStopClick);
        this.urlProvider.getSearchEngine();
        this.currentUrl = "https://google.com/";
        webView.setScrollViewCallbacks(this);
        downloadButton.setOnClickListener(this);
        likeCheckBox.setOnClickListener(this);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showPopupMenu(view);
            }
        });
        currentUrl = new Bundle().getString("url");
        setPulseAnimation(false);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            setLoading(true);
            if (this.currentUrl != null) {
                // Empties the current document first, so the old page does not stay visible while
                // the new URL loads.
                webView.loadUrl("javascript:document.open();document.close();");
                webView.loadUrl(this.currentUrl);
                setPulseAnimation(false);
            }
        }

        appPreferences.preferences.getBoolean("IsFirstTimeLaunch", true);
        tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Request code 101 must match the one used when the result was
        // requested.
        if (resultCode == -1 && requestCode == 101) {
            tutorialLayout.setVisibility(View.GONE);
        }
    }

    public void onSearchStateChanged(int enabled) {
        if (enabled == 1) {

        } else if (enabled == 3) {
            searchBar.c();
        }
    }

    public void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(this.activity, R.style.AppTheme), view);
        // If the field is missing or the reflective call fails, the exception is logged and the
        // menu shows without icons.
        try {
            // Force the popup to show the menu icons
            for (Field field : popup.getClass().getDeclaredFields()) {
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
                if (itemId != R.id.brshare) {
                    switch (itemId) {
                        case R.id.brback:
                            // Returning true consumes the click even when there is no history to
                            // move through.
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
                                if (webView.getUrl() == null) {
                                    return true;
                                }
                                String url = webView.getUrl();
                                try {
                                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Link", url));
                                    String string = getString(R.string.copylink);
                                    Snackbar.h(findViewById(R.id.web_container), string, -1).i();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                return true;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                return true;
                            }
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
                // Sharing needs a non-empty page URL. If no app handles ACTION_SEND, the exception
                // is logged and nothing is shown.
                if (webView != null && webView.getUrl() != null && !webView.getUrl().isEmpty()) {
                    Context context = activity;
                    String title = webView.getTitle();
                    String url = webView.getUrl();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", title);
                        intent.putExtra("android.intent.extra.TEXT", url);
                        context.startActivity(intent);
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
    public void i() {

    }

    /**
     * Does nothing until a URL is known, either currentUrl or the WebView's own. This keeps the
     * stop and refresh buttons and the swipe spinner untouched while the home page is showing.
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
        // All resources of this screen resolve through the wrapped context, so it must be in place
        // before onCreate inflates the layout.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void y() {
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The first back only returns from the browser to the home page. The WebView's own history
        // is reachable only through the popup menu.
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
     * The isLoading flag lets onReceivedError tell the next onPageFinished that the loading state
     * was already cleared. requestCache maps each requested URL string to its Boolean block
     * decision. It only grows for the lifetime of this client.
     */
    private final class BrowserWebViewClient extends WebViewClient {

        private boolean isLoading = true;
        private final HashMap requestCache = new HashMap<>();

        private BrowserWebViewClient() {
        }


        /**
         * This callback only reports resources, so returning early cannot stop a load. Here it
         * just decides whether the download button pulses. Ad blocking happens in
         * shouldInterceptRequest.
         */
        @Override
        public final void onLoadResource(WebView webView, String url) {

            webView.getOriginalUrl();
            FragmentWeb.this.lastLoadedUrl = webView.getUrl();

            try {
                if (webView.getUrl() != null) {
                    String lowerUrl = url.toLowerCase();
                    boolean isBlocked = false;
                    // Only the first two entries of BlockLists.blockedDomains are checked, so the
                    // array must hold at least two.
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
                // Reached when the page URL is null or no rule matched.
                setPulseAnimation(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            try {
                // After onReceivedError the flag is false and the loading state is already
                // cleared, so it is not cleared twice.
                if (isLoading) {
                    setLoading(false);
                }
                // Re-armed for the next page.
                this.isLoading = true;
                if (view.getUrl() != null) {
                    String pageUrl = view.getUrl();
                    // Shows the final URL, which may differ from the one requested after
                    // redirects.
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
         * The WebResourceRequest overload in WebViewClient forwards to this String overload by
         * default, so every request passes here. Each distinct URL string is parsed and checked
         * once. Later requests for the same string reuse the cached answer.
         */
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean blocked;
            HashMap requests = requestCache;

            if (!requests.containsKey(url)) {
                // Parse the requested URL to find its host, then check the host against the ad list
                y8.a_2.a_3 builder = new y8.a_2.a_3();
                // Skips leading tab, LF, FF, CR and space. pos ends at length for an
                // all-whitespace string.
                int length = url.length();
                int pos = 0;
                while (true) {
                    if (pos >= length) {
                        pos = length;
                        break;
                    }
                    char c = url.charAt(pos);
                    if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                        break;
                    }
                    pos++;
                }
                // limit is the exclusive end after trimming trailing whitespace. It equals pos
                // when nothing remains.
                int last = url.length() - 1;
                int limit;
                while (true) {
                    if (last < pos) {
                        limit = pos;
                        break;
                    }
                    char c = url.charAt(last);
                    if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                        limit = last + 1;
                        break;
                    }
                    last--;
                }
                int schemeEnd;
                schemeSearch:
                {
                    if (limit - pos >= 2) {
                        char c = url.charAt(pos);
                        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
                            schemeEnd = pos;
                            while (++schemeEnd < limit) {
                                char schemeChar = url.charAt(schemeEnd);
                                if (schemeChar >= 'a' && schemeChar <= 'z' || schemeChar >= 'A' && schemeChar <= 'Z'
                                        || schemeChar >= '0' && schemeChar <= '9' || schemeChar == '+' || schemeChar == '-'
                                        || schemeChar == '.') {
                                    continue;
                                }
                                if (schemeChar == ':') {
                                    break schemeSearch;
                                }
                                break;
                            }
                        }
                    }
                    schemeEnd = -1;
                }
                // 1 = parsed, 2 = missing scheme, 3 = unsupported scheme, 4 = invalid port, 5 = invalid host
                int result;
                String defaultHost;
                parse:
                {
                    if (schemeEnd != -1) {
                        boolean isHttps = url.regionMatches(true, pos, "https:", 0, 6);
                        result = 5;
                        if (isHttps) {
                            builder.a = "https";
                            pos += 6;
                        } else {
                            if (!url.regionMatches(true, pos, "http:", 0, 5)) {
                                result = 3;
                                defaultHost = "";
                                break parse;
                            }
                            builder.a = "http";
                            pos += 5;
                        }
                        int slashCount = 0;
                        for (int i = pos; i < limit; i++) {
                            char c = url.charAt(i);
                            if (c != '\\' && c != '/') {
                                break;
                            }
                            slashCount++;
                        }
                        ArrayList pathSegments = builder.f;
                        int hostStart = pos + slashCount;
                        boolean hasPassword = false;
                        boolean hasUsername = false;
                        int componentEnd;
                        // Each '@' before the first '/', '\', '?' or '#' ends a user-info chunk,
                        // and the host starts after the last one. In the first chunk, text before
                        // passwordColon goes to builder.b and text after it goes to builder.c.
                        // Later chunks are joined on with "%40", to the password once one exists
                        // and to the user otherwise.
                        while (true) {
                            componentEnd = y8.a_2.d(hostStart, limit, url, "@/\\?#");
                            int delimiter;
                            if (componentEnd != limit) {
                                delimiter = url.charAt(componentEnd);
                            } else {
                                delimiter = -1;
                            }
                            if (delimiter == -1 || delimiter == '#' || delimiter == '/' || delimiter == '\\' || delimiter == '?') {
                                break;
                            }
                            if (delimiter == '@') {
                                if (!hasPassword) {
                                    int passwordColon = y8.a_2.d(hostStart, componentEnd, url, ":");
                                    String username = y8.a_2.a(url, hostStart, passwordColon, " \"':;<=>@[]^`{}|/\\?#", true, false, true);
                                    if (hasUsername) {
                                        username = builder.b + "%40" + username;
                                    }
                                    builder.b = username;
                                    if (passwordColon != componentEnd) {
                                        builder.c = y8.a_2.a(url, passwordColon + 1, componentEnd, " \"':;<=>@[]^`{}|/\\?#", true, false, true);
                                        hasPassword = true;
                                    }
                                    hasUsername = true;
                                } else {
                                    StringBuilder password = new StringBuilder();
                                    password.append(builder.c);
                                    password.append("%40");
                                    builder.c = password.append(y8.a_2.a(url, hostStart, componentEnd, " \"':;<=>@[]^`{}|/\\?#", true, false,
                                            true)).toString();
                                }
                                hostStart = componentEnd + 1;
                            }
                        }
                        // Colons inside brackets are skipped, so in "[::1]:8080" the port
                        // separator is the ':' after ']'. With no ':', portColon equals
                        // componentEnd, which puts portStart past componentEnd and skips the port
                        // branch.
                        int portColon = hostStart;
                        while (true) {
                            if (portColon >= componentEnd) {
                                portColon = componentEnd;
                                break;
                            }
                            char c = url.charAt(portColon);
                            if (c == ':') {
                                break;
                            }
                            if (c == '[') {
                                while (++portColon < componentEnd && url.charAt(portColon) != ']') {
                                }
                            }
                            portColon++;
                        }
                        int portStart = portColon + 1;
                        String decodedHost = y8.a_2.e(url, hostStart, portColon, false);
                        String canonicalHost;
                        if (decodedHost.startsWith("[") && decodedHost.endsWith("]")) {
                            // IPv6 literal: decode to bytes, then write it back in canonical form
                            int addressLimit = decodedHost.length() - 1;
                            byte[] addressBytes = new byte[16];
                            int cursor = 1;
                            int byteCount = 0;
                            int compressStart = -1;
                            int groupStart = -1;
                            while (true) {
                                InetAddress address;
                                decode:
                                {
                                    groups:
                                    {
                                        if (cursor < addressLimit) {
                                            if (byteCount == 16) {
                                                address = null;
                                                break decode;
                                            }
                                            int afterColons = cursor + 2;
                                            if (afterColons <= addressLimit && decodedHost.regionMatches(cursor, "::", 0, 2)) {
                                                // A second "::", or more than 16 bytes, makes the
                                                // address invalid.
                                                if (compressStart != -1) {
                                                    address = null;
                                                    break decode;
                                                }
                                                // "::" reserves one zero group up front, since it
                                                // stands for at least one group.
                                                byteCount += 2;
                                                if (afterColons == addressLimit) {
                                                    compressStart = byteCount;
                                                    break groups;
                                                }
                                                groupStart = afterColons;
                                                compressStart = byteCount;
                                            } else {
                                                // Every group after the first must be preceded by a
                                                // single ':'. The only other separator accepted is
                                                // '.', which starts an IPv4 tail.
                                                if (byteCount != 0) {
                                                    if (!decodedHost.regionMatches(cursor, ":", 0, 1)) {
                                                        if (decodedHost.regionMatches(cursor, ".", 0, 1)) {
                                                            // Embedded IPv4 address in the last four bytes
                                                            int v4Start = byteCount - 2;
                                                            int v4Pos = v4Start;
                                                            v4Loop:
                                                            while (true) {
                                                                boolean v4Valid;
                                                                v4Check:
                                                                {
                                                                    if (groupStart < addressLimit) {
                                                                        if (v4Pos != 16) {
                                                                            if (v4Pos != v4Start) {
                                                                                if (decodedHost.charAt(groupStart) != '.') {
                                                                                    v4Valid = false;
                                                                                    break v4Check;
                                                                                }
                                                                                groupStart++;
                                                                            }
                                                                            int digitPos = groupStart;
                                                                            int octet = 0;
                                                                            while (true) {
                                                                                if (digitPos < addressLimit) {
                                                                                    char c = decodedHost.charAt(digitPos);
                                                                                    if (c >= '0' && c <= '9') {
                                                                                        // Rejects leading zeros such as "01", and any octet
                                                                                        // above 255. Exactly four octets must run to the end
                                                                                        // of the address.
                                                                                        if (octet == 0 && groupStart != digitPos) {
                                                                                            break;
                                                                                        }
                                                                                        octet = octet * 10 + c - '0';
                                                                                        if (octet > 255) {
                                                                                            break;
                                                                                        }
                                                                                        digitPos++;
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                                if (digitPos - groupStart == 0) {
                                                                                    break;
                                                                                }
                                                                                addressBytes[v4Pos] = (byte) octet;
                                                                                v4Pos++;
                                                                                groupStart = digitPos;
                                                                                continue v4Loop;
                                                                            }
                                                                            v4Valid = false;
                                                                        } else {
                                                                            v4Valid = false;
                                                                        }
                                                                    } else if (v4Pos == v4Start + 4) {
                                                                        v4Valid = true;
                                                                    } else {
                                                                        v4Valid = false;
                                                                    }
                                                                }
                                                                if (!v4Valid) {
                                                                    break;
                                                                }
                                                                // Four octets were written from byteCount - 2, so
                                                                // byteCount becomes v4Start + 4.
                                                                byteCount += 2;
                                                                break groups;
                                                            }
                                                        }
                                                        address = null;
                                                        break decode;
                                                    }
                                                    cursor++;
                                                }
                                                groupStart = cursor;
                                            }
                                            cursor = groupStart;
                                            int groupValue = 0;
                                            for (; cursor < addressLimit; cursor++) {
                                                int hexDigit = y8.a_2.b(decodedHost.charAt(cursor));
                                                if (hexDigit == -1) {
                                                    break;
                                                }
                                                groupValue = (groupValue << 4) + hexDigit;
                                            }
                                            int groupLength = cursor - groupStart;
                                            // A group must be 1 to 4 hex digits. Its value is
                                            // stored high byte first.
                                            if (groupLength != 0 && groupLength <= 4) {
                                                int next = byteCount + 1;
                                                addressBytes[byteCount] = (byte) (0xff & groupValue >>> 8);
                                                byteCount = next + 1;
                                                addressBytes[next] = (byte) (groupValue & 0xff);
                                                continue;
                                            }
                                            address = null;
                                            break decode;
                                        }
                                    }
                                    // Fewer than 16 bytes is only valid with "::". The bytes after
                                    // compressStart move to the end and the gap is zero-filled.
                                    // For "[2001:db8::1]", bytes 6 and 7 hold 00 01 and move to 14
                                    // and 15, and bytes 6 through 13 are zeroed.
                                    if (byteCount != 16) {
                                        if (compressStart == -1) {
                                            address = null;
                                            break decode;
                                        }
                                        int compressedLength = byteCount - compressStart;
                                        System.arraycopy(addressBytes, compressStart, addressBytes, 16 - compressedLength, compressedLength);
                                        Arrays.fill(addressBytes, compressStart, 16 - byteCount + compressStart, (byte) 0);
                                    }
                                    try {
                                        // getByAddress throws UnknownHostException only for an
                                        // illegal array length. The array here is always 16 bytes,
                                        // so that branch cannot run.
                                        address = InetAddress.getByAddress(addressBytes);
                                    } catch (UnknownHostException e) {
                                        throw new AssertionError();
                                    }
                                }
                                if (address == null) {
                                    canonicalHost = null;
                                    break;
                                }
                                byte[] hostBytes = address.getAddress();
                                if (hostBytes.length != 16) {
                                    throw new AssertionError();
                                }
                                // Find the longest run of zero groups to compress as "::"
                                int longestRunLength = 0;
                                int longestRunOffset = -1;
                                int runEnd;
                                // Ties keep the earlier run because the comparison is strict. For
                                // 2001:db8:0:0:1:0:0:1 both zero runs have length 4, and the
                                // output is "2001:db8::1:0:0:1".
                                for (int runStart = 0; runStart < hostBytes.length; runStart = runEnd + 2) {
                                    for (runEnd = runStart; runEnd < 16 && hostBytes[runEnd] == 0 && hostBytes[runEnd + 1] == 0; runEnd += 2) {
                                    }
                                    int runLength = runEnd - runStart;
                                    if (runLength > longestRunLength) {
                                        longestRunOffset = runStart;
                                        longestRunLength = runLength;
                                    }
                                }
                                ea.a_2 buffer = new ea.a_2();
                                int index = 0;
                                // A run at offset 0 writes one ':' here and the next group adds
                                // its own leading ':', giving "::1". A run reaching byte 16 adds
                                // the second ':' itself.
                                while (index < hostBytes.length) {
                                    if (index == longestRunOffset) {
                                        buffer.q(':');
                                        index += longestRunLength;
                                        if (index == 16) {
                                            buffer.q(':');
                                        }
                                        continue;
                                    }
                                    if (index > 0) {
                                        buffer.q(':');
                                    }
                                    long group = (hostBytes[index] & 0xff) << 8 | hostBytes[index + 1] & 0xff;
                                    if (group == 0L) {
                                        buffer.q('0');
                                    } else {
                                        // width is the hex digit count without leading zeros. For
                                        // 0x0db8 the top set bit is 11, so 11 / 4 + 1 = 3 digits,
                                        // "db8". Digits are filled from the right, one nibble per
                                        // step.
                                        int width = Long.numberOfTrailingZeros(Long.highestOneBit(group)) / 4 + 1;
                                        h_2 segment = buffer.o(width);
                                        int segmentLimit = segment.c;
                                        for (int i = segmentLimit + width - 1; i >= segmentLimit; i--) {
                                            byte hexChar = ea.a_2.i[(int) (group & 0xfL)];
                                            segment.a[i] = hexChar;
                                            group >>>= 4;
                                        }
                                        segment.c += width;
                                        buffer.h += (long) width;
                                    }
                                    index += 2;
                                }
                                canonicalHost = buffer.k();
                                break;
                            }
                        } else {
                            try {
                                // Locale.US keeps lowercasing independent of the device locale,
                                // where Turkish rules would map 'I' to a dotless 'i'. "Bücher.de"
                                // becomes "xn--bcher-kva.de". An empty result, a control or
                                // non-ASCII character, or any of " #%/:?@[\]" leaves the host
                                // null. So does an IDN conversion failure.
                                canonicalHost = IDN.toASCII(decodedHost).toLowerCase(Locale.US);
                                if (!canonicalHost.isEmpty()) {
                                    int i = 0;
                                    boolean hasInvalidChar;
                                    while (true) {
                                        if (i >= canonicalHost.length()) {
                                            hasInvalidChar = false;
                                            break;
                                        }
                                        char c = canonicalHost.charAt(i);
                                        if (c <= '\u001f' || c >= '\u007f'
                                                || " #%/:?@[\\]".indexOf(c) != -1) {
                                            hasInvalidChar = true;
                                            break;
                                        }
                                        i++;
                                    }
                                    if (hasInvalidChar) {
                                        canonicalHost = null;
                                    }
                                } else {
                                    canonicalHost = null;
                                }
                            } catch (IllegalArgumentException e) {
                                canonicalHost = null;
                            }
                        }
                        // A null host leaves result at 5, set earlier, and the path is not parsed.
                        builder.d = canonicalHost;
                        if (portStart < componentEnd) {
                            int port;
                            try {
                                // Values outside 1 to 65535, and non-numbers, give result 4. This
                                // includes digit strings too large for an int. ":8080" passes,
                                // while ":0" and ":99999" do not.
                                port = Integer.parseInt(y8.a_2.a(url, portStart, componentEnd, "", false, false, true));
                                if (port <= 0 || port > 65535) {
                                    port = -1;
                                }
                            } catch (NumberFormatException e) {
                                port = -1;
                            }
                            builder.e = port;
                            if (port == -1) {
                                result = 4;
                                defaultHost = "";
                                break parse;
                            }
                        } else {
                            builder.e = y8.a_2.c(builder.a);
                        }
                        if (builder.d != null) {
                            int pathEnd = y8.a_2.d(componentEnd, limit, url, "?#");
                            y8.a_2.a_3 parsedBuilder;
                            if (componentEnd == pathEnd) {
                                parsedBuilder = builder;
                            } else {
                                char c = url.charAt(componentEnd);
                                if (c != '/' && c != '\\') {
                                    pathSegments.set(pathSegments.size() - 1, "");
                                    parsedBuilder = builder;
                                } else {
                                    pathSegments.clear();
                                    pathSegments.add("");
                                    parsedBuilder = builder;
                                    componentEnd++;
                                }
                                while (componentEnd < pathEnd) {
                                    int segmentEnd = y8.a_2.d(componentEnd, pathEnd, url, "/\\");
                                    boolean hasTrailingSlash = segmentEnd < pathEnd;
                                    String segment = y8.a_2.a(url, componentEnd, segmentEnd, " \"<>^`{}|/\\?#", true, false, true);
                                    // "." and "%2e" are dropped. Any spelling of ".." removes the
                                    // last segment. For the path "/a/b/../c", the segments end as
                                    // [a, c].
                                    if (!(segment.equals(".") || segment.equalsIgnoreCase("%2e"))) {
                                        if (segment.equals("..") || segment.equalsIgnoreCase("%2e.")
                                                || segment.equalsIgnoreCase(".%2e") || segment.equalsIgnoreCase("%2e%2e")) {
                                            // Leaves an empty last segment so the path still ends
                                            // in a slash. At the root, "/.." is refilled with "",
                                            // so the path cannot rise above it.
                                            if (((String) pathSegments.remove(pathSegments.size() - 1)).isEmpty() && !pathSegments.isEmpty()) {
                                                pathSegments.set(pathSegments.size() - 1, "");
                                            } else {
                                                pathSegments.add("");
                                            }
                                        } else {
                                            if (((String) pathSegments.get(pathSegments.size() - 1)).isEmpty()) {
                                                pathSegments.set(pathSegments.size() - 1, segment);
                                            } else {
                                                pathSegments.add(segment);
                                            }
                                            if (hasTrailingSlash) {
                                                pathSegments.add("");
                                            }
                                        }
                                    }
                                    if (hasTrailingSlash) {
                                        componentEnd = segmentEnd + 1;
                                        continue;
                                    }
                                    componentEnd = segmentEnd;
                                }
                            }
                            if (pathEnd < limit && url.charAt(pathEnd) == '?') {
                                int queryEnd = y8.a_2.d(pathEnd, limit, url, "#");
                                String query = y8.a_2.a(url, pathEnd + 1, queryEnd, " \"'<>#", true, true, true);
                                ArrayList list = new ArrayList<>();
                                int pairEnd;
                                // Pairs are flattened as name, value, name, value, with null for a
                                // pair without '='. A query of "a=1&b" gives [a, 1, b, null]. The
                                // <= bound adds a final empty name for a trailing '&' or an empty
                                // query.
                                for (int i = 0; i <= query.length(); i = pairEnd + 1) {
                                    pairEnd = query.indexOf('&', i);
                                    if (pairEnd == -1) {
                                        pairEnd = query.length();
                                    }
                                    int equalsIndex = query.indexOf('=', i);
                                    String value;
                                    if (equalsIndex != -1 && equalsIndex <= pairEnd) {
                                        list.add(query.substring(i, equalsIndex));
                                        equalsIndex++;
                                        value = query.substring(equalsIndex, pairEnd);
                                    } else {
                                        list.add(query.substring(i, pairEnd));
                                        value = null;
                                    }
                                    list.add(value);
                                }
                                builder.g = list;
                                pathEnd = queryEnd;
                            }
                            if (pathEnd < limit && url.charAt(pathEnd) == '#') {
                                builder.h = y8.a_2.a(url, pathEnd + 1, limit, "", true, false, false);
                            }
                            defaultHost = "";
                            builder = parsedBuilder;
                            result = 1;
                        } else {
                            defaultHost = "";
                        }
                    } else {
                        result = 2;
                        defaultHost = "";
                    }
                }
                y8.a_2 httpUrl;
                if (result == 1) {
                    if (builder.a == null) {
                        throw new IllegalStateException("scheme == null");
                    }
                    if (builder.d == null) {
                        throw new IllegalStateException("host == null");
                    }
                    httpUrl = new y8.a_2(builder);
                } else {
                    httpUrl = null;
                }
                // Parsed URLs are checked by httpUrl.a. Any URL that failed to parse is checked by
                // the empty defaultHost instead.
                blocked = AdBlocker.isAdHost(httpUrl != null ? httpUrl.a : defaultHost);
                requests.put(url, blocked);
            } else {
                blocked = ((Boolean) requests.get(url)).booleanValue();
            }

            // A blocked request gets an empty text/plain body in place of a network fetch.
            // Otherwise super's response lets the WebView load normally.
            return blocked ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes())) : super.shouldInterceptRequest(view, url);
        }

        /**
         * Returning true keeps the WebView from loading the URL. Returning false lets it load.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                try {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        boolean HavebadSite = false, linkBlocekd = false;

                        if (url.contains("youtube.com")) {
                            return true;
                        }
                        // Checks the first 3 entries of blockedLinks and the first 4 of badSites,
                        // so those arrays must be at least that long.
                        for (int i = 0; i < 3; i++) {
                            if (url.contains(BlockLists.blockedLinks[i])) {
                                linkBlocekd = true;
                                break;
                            }
                        }
                        for (int i = 0; i < 4; i++) {
                            if (url.contains(BlockLists.badSites[i])) {
                                HavebadSite = true;
                                break;
                            }
                        }
                        // Only a blockedLinks match cancels the navigation. A badSites match alone
                        // lets it load.
                        if ((linkBlocekd || HavebadSite) && linkBlocekd) {
                            return true;
                        }
                        // Spinner and stop button stay on until onPageFinished or onReceivedError.
                        setLoading(true);
                        return false;


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // An exception in the http branch above falls through to here. These checks then
            // return false, and the WebView loads the page.
            if (url != null && url.startsWith("mailto:")) {
                MailTo parse = MailTo.parse(url);
                String to = parse.getTo();
                String subject = parse.getSubject();
                String body = parse.getBody();
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:".concat(String.valueOf(to))));
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body);
                    startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                }
            } else if (url != null && url.startsWith("tel:")) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                }
            } else if (url != null && url.startsWith("sms:")) {
                try {
                    startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                } catch (ActivityNotFoundException e4) {
                    e4.printStackTrace();
                }
            } else if (url != null && url.startsWith("geo:")) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e5) {
                    e5.printStackTrace();
                }
            } else {
                // Null URLs and other schemes are left for the WebView to handle.
                return false;
            }
            return true;
        }

        @Override
        public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Runs on every history update. clearCache(true) also deletes disk files, and the
            // cache is shared by every WebView in the app, so each navigation starts with an empty
            // cache.
            view.clearCache(true);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                // Tells the next onPageFinished to skip setLoading(false), which was already done
                // here.
                this.isLoading = false;
                setLoading(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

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

/*
 * Hosts a TabSwitcher of browser tabs. onCreateView wires the switcher's toolbar, menu and
 * listeners and opens one tab; Decorator then builds each shown tab's views and attaches its web,
 * chrome and click handlers. onShowTab overwrites the public statics, so they refer to the tab
 * last passed to it. The list adapters load pages through web_view. Back presses arrive through
 * callback, and tab removal offers undo through a snackbar.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.MenuRes;
import com.britevia.viewscreencast.Privatebrowser.BackPressCallback;
import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;
import com.britevia.viewscreencast.Privatebrowser.Database.Database;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.StringResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.PeekAnimation;
import de.mrapp.android.tabswitcher.RevealAnimation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.TabSwitcherDecorator;
import de.mrapp.android.tabswitcher.TabSwitcherListener;

/**
 * The private browser: tabs in a TabSwitcher, each showing the start page of quick links or a web
 * page. The views of the tab on screen are kept in the static fields the listeners share.
 */
public class Browser_Fragment extends Fragment implements BackPressCallback, TabSwitcherListener {
    /**
     * Static, so it outlives this fragment and is shared by every instance. It is null until the
     * first tab is shown, and Bookmark_Adapter.open loads urls into it.
     */
    public static WebView web_view;
    public static TextView search_link;
    public static View refresh;
    public static ImageView bookmark;
    TabSwitcher tabSwitcher;
    View custom_web;
    ProgressBar progress;
    boolean isload;
    Database database;
    ArrayList<Bookmark_Data> bookmark_data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_browser, container, false);
        database = new Database(getActivity());
        tabSwitcher = view.findViewById(ViewIdRes.tab_switcher);
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new BrowserInsetsListener(this));
        tabSwitcher.setDecorator(new Decorator());
        tabSwitcher.addListener(this);
        tabSwitcher.showToolbars(true);
        tabSwitcher.setToolbarNavigationIcon(R.drawable.ic_new_tab, new NewTabClickListener(this));
        tabSwitcher.inflateToolbarMenu(MenuRes.tab_switcher, new BrowserMenuItemListener(this));
        TabSwitcher.setupWithMenu(tabSwitcher, new TabTitleUpdateListener(this));
        // The browser starts with one tab, titled through createTab as number 1.
        tabSwitcher.addTab(createTab(0));
        return view;
    }

    public Tab createTab(int index) {
        // Titles are 1-based: index 0 formats tab_title with 1.
        return new Tab(getString(StringResourceIds.tab_title, index + 1));
    }

    public Animation createRevealAnimation() {
        // Origin is the horizontal center of the top edge. getWidth is 0 before the switcher is
        // laid out, which would move the origin to the left corner.
        return new RevealAnimation.Builder().setX(tabSwitcher.getWidth() / 2f).setY(0).create();
    }

    public Animation createPeekAnimation() {
        // Same horizontal center; Y is left to the builder's default.
        return new PeekAnimation.Builder().setX(tabSwitcher.getWidth() / 2f).create();
    }

    /**
     * Shows a bookmark, history or search screen over the browser; back returns to it.
     */
    public void fragmentLoad(Fragment fragment) {
        // add rather than replace keeps the browser and its WebView alive under the new screen.
        // addToBackStack is what lets callback's first branch close it.
        getParentFragmentManager().beginTransaction().add(ViewIdRes.frambrowser, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Back: closes a screen opened over the browser, then the tab overview, then steps back in
     * the page history, and at last leaves the browser.
     */
    @Override
    public void callback() {
        FragmentManager manager = getParentFragmentManager();
        // Order matters: an open screen over the browser is closed before the switcher or the page
        // react, so back on the bookmark screen does not move the page underneath.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else if (tabSwitcher.isSwitcherShown()) {
            tabSwitcher.hideSwitcher();
        } else if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
        } else {
            // Finishes the whole activity, not only this fragment.
            requireActivity().finish();
        }
    }

    @Override
    public void onSwitcherShown(TabSwitcher tabSwitcher) {
    }

    @Override
    public void onSwitcherHidden(TabSwitcher tabSwitcher) {
    }

    @Override
    public void onSelectionChanged(TabSwitcher tabSwitcher, int selectedTabIndex, Tab selectedTab) {
    }

    @Override
    public void onTabAdded(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
    }

    @Override
    public void onTabRemoved(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
        // The removed tab's title goes into the message, and its index is handed to the undo
        // listener so it can go back to the same slot.
        showUndoSnackbar(getString(StringResourceIds.removed_tab_snackbar, tab.getTitle()), index, tab);
    }

    @Override
    public void onAllTabsRemoved(TabSwitcher tabSwitcher, Tab[] tabs, Animation animation) {
        // For a full clear, index 0 is passed as the undo position for the whole array of tabs.
        showUndoSnackbar(getString(StringResourceIds.cleared_tabs_snackbar), 0, tabs);
    }

    /**
     * Varargs lets one tab or the full closed set share one snackbar path.
     */
    private void showUndoSnackbar(CharSequence text, int index, Tab... tabs) {
        Snackbar snackbar = Snackbar.make(tabSwitcher, text, Snackbar.LENGTH_LONG);
        snackbar.setAction(StringResourceIds.undo, new UndoTabCloseClickListener(this, snackbar, tabs, index));
        snackbar.addCallback(new SnackbarDismissCallback(this));
        snackbar.show();
    }

    /**
     * Fills the view of each tab and wires its controls.
     */
    public class Decorator extends TabSwitcherDecorator {
        /**
         * Explicit reference to the outer fragment, used when onShowTab sets the fragment's
         * custom_web and progress views.
         */
        final Browser_Fragment fragment = Browser_Fragment.this;

        @Override
        public View onInflateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Every tab uses the same layout, whatever viewType is.
            return inflater.inflate(LayoutRes.fragment_browser_, parent, false);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onShowTab(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index, int viewType, Bundle savedInstanceState) {
            Toolbar toolbar = view.findViewById(ViewIdRes.toolbar);
            web_view = view.findViewById(ViewIdRes.web_view);
            search_link = view.findViewById(ViewIdRes.search_link);
            refresh = view.findViewById(ViewIdRes.refresh);
            bookmark = view.findViewById(ViewIdRes.bookmark);
            fragment.custom_web = view.findViewById(ViewIdRes.custom_web);
            fragment.progress = view.findViewById(ViewIdRes.progress);
            // This is a per-WebView setting, so it is set on every show along with the two
            // clients.
            web_view.getSettings().setJavaScriptEnabled(true);
            web_view.setWebViewClient(new PageStartedClient(this));
            web_view.setWebChromeClient(new BrowserChromeClient(this));
            search_link.setOnClickListener(new SearchLinkClickListener(this));
            view.findViewById(ViewIdRes.search).setOnClickListener(new SearchOpenClickListener(this));
            refresh.setOnClickListener(new ReloadClickListener(this));
            bookmark.setOnClickListener(new BookmarkToggleListener(this));
            view.findViewById(ViewIdRes.web_previous).setOnClickListener(new BackClickListener(this));
            view.findViewById(ViewIdRes.web_next).setOnClickListener(new ForwardClickListener(this, toolbar));
            // This listener also gets the switcher, unlike the other button listeners, which get
            // only the decorator.
            view.findViewById(ViewIdRes.web_home).setOnClickListener(new NewTabListener(this, tabSwitcher));
            view.findViewById(ViewIdRes.web_menu).setOnClickListener(new MenuClickListener());
            // Start-page shortcuts: each site button has its own listener class built with this
            // decorator.
            view.findViewById(ViewIdRes.google).setOnClickListener(new GoogleHomeListener(this));
            view.findViewById(ViewIdRes.youtube).setOnClickListener(new YoutubeLinkListener(this));
            view.findViewById(ViewIdRes.instagram).setOnClickListener(new InstagramLinkListener(this));
            view.findViewById(ViewIdRes.twitter).setOnClickListener(new TwitterLinkListener(this));
            view.findViewById(ViewIdRes.vimeo).setOnClickListener(new VimeoLinkListener(this));
            view.findViewById(ViewIdRes.flickr).setOnClickListener(new FlickrLinkListener(this));
            view.findViewById(ViewIdRes.imdb).setOnClickListener(new ImdbLinkListener(this));
        }

        /**
         * The tab's menu button: bookmarks, history or a new tab.
         */
        public class MenuClickListener implements View.OnClickListener {
            /**
             * Lets DecoratorMenuItemListener reach the decorator, and through it the fragment.
             */
            final Decorator decorator = Decorator.this;

            @Override
            public void onClick(View v) {
                // A new popup is built on every tap and anchored to the tapped button. Its items
                // are handled by DecoratorMenuItemListener.
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.inflate(MenuRes.menu_bookmark);
                popup.setOnMenuItemClickListener(new DecoratorMenuItemListener(this));
                popup.show();
            }
        }
    }
}

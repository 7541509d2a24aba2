/*
 * Opens a new tab. It first resets the shared web view to a blank placeholder state by hiding the
 * web view, the address bar, the refresh button and the bookmark button, and by clearing its
 * history and cache. Then it asks the fragment for a new tab and inserts that tab at the front of
 * the switcher with an animation. The web view and the other controls stay hidden until a later
 * page start or full load shows them again.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public final class NewTabListener implements View.OnClickListener
    {

        final Browser_Fragment.Decorator decorator;
        final TabSwitcher tabSwitcher;

        public NewTabListener(Browser_Fragment.Decorator caller, TabSwitcher tabSwitcher)
        {
            this.decorator = caller;
            this.tabSwitcher = tabSwitcher;
        }

        public void onClick(View v)
        {
            decorator.fragment.custom_web.setVisibility(View.VISIBLE);
            Browser_Fragment.web_view.setVisibility(View.GONE);
            Browser_Fragment.search_link.setVisibility(View.GONE);
            Browser_Fragment.refresh.setVisibility(View.GONE);
            Browser_Fragment.bookmark.setVisibility(View.GONE);
            // clearCache(true) also removes files cached on disk, not only those in memory.
            Browser_Fragment.web_view.clearHistory();
            Browser_Fragment.web_view.clearCache(true);
            Browser_Fragment.web_view.clearView();
            // The count is read before the insert, so with 2 open tabs createTab receives 2.
            Tab tab = decorator.fragment.createTab(tabSwitcher.getCount());
            // Index 0 puts the new tab first in the switcher.
            int index = 0;
            // Which animation is used depends on whether the switcher is shown.
            Animation animation = tabSwitcher.isSwitcherShown() ? decorator.fragment
                    .createRevealAnimation() : decorator.fragment.createPeekAnimation();
            tabSwitcher.addTab(tab, index, animation);
        }
    }

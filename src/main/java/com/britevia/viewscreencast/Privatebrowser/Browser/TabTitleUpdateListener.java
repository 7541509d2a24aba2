/*
 * When clicked with at least one tab open, it sets the selected tab's title. The title is "Private
 * Search" if the custom start page is visible, otherwise the web view's page title. It then
 * toggles the switcher's visibility; with zero tabs nothing happens.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

import de.mrapp.android.tabswitcher.Tab;

public final class TabTitleUpdateListener implements View.OnClickListener {

   final Browser_Fragment fragment;

    public TabTitleUpdateListener(Browser_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.tabSwitcher.getCount() != 0) {
            Tab tab;
            String title;

            if (fragment.custom_web.getVisibility() == View.VISIBLE) {
                tab = fragment.tabSwitcher.getTab(fragment.tabSwitcher.getSelectedTabIndex());
                title = "Private Search";
            } else {
                tab = fragment.tabSwitcher.getTab(fragment.tabSwitcher.getSelectedTabIndex());
                title = Browser_Fragment.web_view.getTitle();
            }

            tab.setTitle(title);

            fragment.tabSwitcher.toggleSwitcherVisibility();
        }

    }
}

/*
 * Adds a new tab at the front of the switcher with the reveal animation. createTab is given the
 * count before the insert, for example 2 when two tabs are open.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

import de.mrapp.android.tabswitcher.Tab;

public final class NewTabClickListener implements View.OnClickListener {

   final Browser_Fragment fragment;

    public NewTabClickListener(Browser_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int count = fragment.tabSwitcher.getCount();
        Tab tab = fragment.createTab(count);
        fragment.tabSwitcher.addTab(tab, 0, fragment.createRevealAnimation());
    }
}

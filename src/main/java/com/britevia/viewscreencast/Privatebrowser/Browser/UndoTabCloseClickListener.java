/*
 * Restores closed tabs when the snackbar's undo action is clicked. If the switcher is shown, all
 * stored tabs go back starting at the saved index. Otherwise a single closed tab returns at
 * position 0 with the peek animation, and with several tabs nothing is added.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.Tab;

public final class UndoTabCloseClickListener implements View.OnClickListener {

    final Tab[] tabs;
    final Browser_Fragment fragment;
    final Snackbar snackbar;
    final int index;

    public UndoTabCloseClickListener(Browser_Fragment fragment, Snackbar snackbar, Tab[] tabs, int index) {
        this.fragment = fragment;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void onClick(View v) {

        // The action is removed first so the same undo cannot be triggered a second time.
        snackbar.setAction((CharSequence) null, null);

        if (fragment.tabSwitcher.isSwitcherShown()) {
            fragment.tabSwitcher.addAllTabs(tabs, this.index);
        } else if (tabs.length == 1) {
            fragment.tabSwitcher.addTab(tabs[0], 0, fragment.createPeekAnimation());
        }
    }
}

/*
 * Handles toolbar menu clicks for the tab switcher. The add item inserts a new tab at the front,
 * and the clear item removes every tab. Any other item closes the selected tab if one exists.
 * Every click is reported as handled.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.britevia.viewscreencast.R;

import de.mrapp.android.tabswitcher.Tab;

public final class BrowserMenuItemListener implements Toolbar.OnMenuItemClickListener {

    final Browser_Fragment fragment;

    public BrowserMenuItemListener(Browser_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

       int itemId = item.getItemId();

       if(itemId == R.id.add_tab_menu_item){
           // createTab receives the count before the insert. For example, with 3 tabs open it gets
           // 3, and the new tab then goes in at index 0.
           Tab tab = fragment.createTab(fragment.tabSwitcher.getCount());
           // Uses the reveal animation while the switcher is shown, the peek animation otherwise.
           if (fragment.tabSwitcher.isSwitcherShown()) {
               fragment.tabSwitcher.addTab(tab, 0, fragment.createRevealAnimation());
           } else {
               fragment.tabSwitcher.addTab(tab, 0, fragment.createPeekAnimation());
           }
           return true;
       } else if (itemId == R.id.clear_tabs_menu_item) {
           fragment.tabSwitcher.clear();

           return true;
       }

        Tab tab = fragment.tabSwitcher.getSelectedTab();

        if (tab != null) {
            fragment.tabSwitcher.removeTab(tab);
        }

        return true;
    }
}

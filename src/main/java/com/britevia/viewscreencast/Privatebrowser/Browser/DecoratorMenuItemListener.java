package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import androidx.appcompat.widget.o2_2;

import com.britevia.viewscreencast.R;

import de.mrapp.android.tabswitcher.Tab;

/**
 * Popup menu of a tab: open bookmarks, open history, or add a new tab.
 */
public final class DecoratorMenuItemListener implements o2_2 {

   final Browser_Fragment$Decorator$1 owner;

    public DecoratorMenuItemListener(Browser_Fragment$Decorator$1 owner) {
        this.owner = owner;
    }

    @SuppressLint("ResourceType")
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.menu_bookmark) {
            owner.decorator.fragment.fragmentLoad(new Bookmark_Fragment());
        } else if (item.getItemId() == R.id.menu_history) {
            owner.decorator.fragment.fragmentLoad(new History_Fragment());
        } else if (item.getItemId() == R.id.menu_newtab) {
            // The new tab goes in at position 0, with the reveal or peek animation depending on
            // E(), as in the toolbar menu.
            Tab tab = owner.decorator.fragment.createTab(owner.decorator.fragment.tabSwitcher.getCount());

            if (owner.decorator.fragment.tabSwitcher.E()) {
                owner.decorator.fragment.tabSwitcher.n(0, owner.decorator.fragment.createRevealAnimation(), tab);
            } else {
                owner.decorator.fragment.tabSwitcher.n(0, owner.decorator.fragment.createPeekAnimation(), tab);
            }
        }
        // Every item, matched or not, is reported as handled.
        return true;
    }
}

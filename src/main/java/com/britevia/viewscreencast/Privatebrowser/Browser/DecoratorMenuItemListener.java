/*
 * Handles a tab decorator's popup menu, reaching the browser fragment through the owning
 * MenuClickListener's decorator. The bookmark and history items open their fragments through
 * fragmentLoad. The new-tab item adds a tab the same way the toolbar does. Unrecognised items do
 * nothing but still return true.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.britevia.viewscreencast.R;

import de.mrapp.android.tabswitcher.Tab;

public final class DecoratorMenuItemListener implements PopupMenu.OnMenuItemClickListener {

   /**
    * This link back to the popup's click listener is the only route to the decorator and its
    * browser fragment.
    */
   final Browser_Fragment.Decorator.MenuClickListener owner;

    public DecoratorMenuItemListener(Browser_Fragment.Decorator.MenuClickListener owner) {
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
            // whether the switcher is shown, as in the toolbar menu.
            Tab tab = owner.decorator.fragment.createTab(owner.decorator.fragment.tabSwitcher.getCount());

            if (owner.decorator.fragment.tabSwitcher.isSwitcherShown()) {
                owner.decorator.fragment.tabSwitcher.addTab(tab, 0, owner.decorator.fragment.createRevealAnimation());
            } else {
                owner.decorator.fragment.tabSwitcher.addTab(tab, 0, owner.decorator.fragment.createPeekAnimation());
            }
        }
        return true;
    }
}

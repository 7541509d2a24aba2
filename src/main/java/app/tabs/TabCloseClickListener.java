/*
 * Handles clicks on a tab's close button and acts only when that tab's view is inflated and in one
 * of two states. It finds the tab's index in the switcher model and builds an entry for that index
 * through the layout's view recycler. If the entry is inflated and its state is FLOATING or
 * STACKED_START_ATOP, it clears the button's click listener and queues a PendingTabAction on the
 * switcher.
 */
package app.tabs;

import android.view.View;
import android.widget.ImageButton;

import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

import java.util.Iterator;

import model.SwitcherModel;
import model.TabEntry;
import model.TabState;

import switcheractions.PendingTabAction;

public final class TabCloseClickListener implements View.OnClickListener {

    public final TabListLayout owner;
    public final ImageButton closeButton;
    public final Tab tab;

    public TabCloseClickListener(TabListLayout owner, Tab tab, ImageButton closeButton) {
        this.owner = owner;
        this.tab = tab;
        this.closeButton = closeButton;
    }

    @Override
    public final void onClick(View view) {
        TabListLayout owner = this.owner;
        SwitcherModel model = owner.model;

        Tab tab = this.tab;
        int index = model.indexOf(tab);
        TabEntry ctx = null;
        // An index of -1 means the model no longer holds the tab, so no entry is built and the
        // click does nothing.
        if (index != -1) {
            TabEntry candidate = TabEntry.create(model, owner.getViewRecycler(), index);
            if (candidate.isInflated()) {
                ctx = candidate;
            }
        }
        if (ctx != null) {
            TabState style = ctx.tag.state;
            if (style == TabState.FLOATING || style == TabState.STACKED_START_ATOP) {
                Iterator iterator = owner.model.listeners.iterator();
                while (iterator.hasNext()) {
                    android.support.v4.media.e_2.y(iterator.next());
                    throw null;
                }
                // Removing the listener before queueing means later taps on the same button cannot
                // queue a second action for this tab.
                this.closeButton.setOnClickListener(null);

                TabSwitcher switcher = owner.tabSwitcher;
                switcher.getClass();
                switcher.w(new PendingTabAction(switcher, 0, tab));
            }
        }
    }
}

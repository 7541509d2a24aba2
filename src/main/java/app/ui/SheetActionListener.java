/*
 * Serves as one of two callbacks, depending on how it is used. As a menu-item listener, it
 * forwards the click and the stored position to one of two adapters, chosen by kind. As a view
 * command, it treats target as a side-sheet behaviour and position as the state to apply. That
 * state change either runs at once, is posted to the sheet view, or, when the sheet has no live
 * view reference, goes straight to sheet.s.
 */
package app.ui;

import accessibility.ViewCommand;

import actions.DeferredAction;

import android.support.v4.media.e_2;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.o2_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.britevia.viewscreencast.view.activity.Playlist_activity;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import viewcompat.ViewAttachment;
import viewcompat.ViewCompatCache;

public final class SheetActionListener implements ViewCommand, o2_2 {

    public final int kind;

    public final Object target;

    public final int position;

    public SheetActionListener(Object target, int position, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        int position = this.position;
        Object targetField = this.target;
        // A kind of 1 selects the playlist adapter. Any other kind casts target to MediaAdapter,
        // so a target of the wrong type fails with a ClassCastException.
        if (kind == 1) {
            return Playlist_activity.Playlist_adapter.onMenuItemClick(
                    (Playlist_activity.Playlist_adapter) targetField, position, item);
        }
        return MediaAdapter.dispatchRecentMenuItem((MediaAdapter) targetField, position, item);
    }

    @Override
    public final boolean perform(View child) {
        SideSheetBehavior sheet = (SideSheetBehavior) this.target;
        sheet.getClass();
        int state = this.position;
        // Only states 1 and 2 are refused. Every other value is accepted without any range check.
        if (state != 1 && state != 2) {
            boolean mainThreadInChild = false;
            Reference ref = sheet.o;
            if (ref != null && ref.get() != null) {
                View sheetView = (View) sheet.o.get();
                DeferredAction action = new DeferredAction(sheet, state, 1);
                ViewParent parent = sheetView.getParent();
                // Defer the change while a layout pass is pending on an attached view.
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    if (ViewAttachment.isAttachedToWindow(sheetView)) {
                        mainThreadInChild = true;
                    }
                }
                if (mainThreadInChild) {
                    sheetView.post(action);
                } else {
                    action.run();
                }
            } else {
                sheet.s(state);
            }
            // Returns true for every accepted state, whether the change ran, was posted or was
            // passed to s.
            return true;
        }
        // Only states 1 and 2 reach this point: 1 picks the DRAGGING label and 2 picks SETTLING.
        StringBuilder sb = new StringBuilder("STATE_");
        throw new IllegalArgumentException(e_2.o(sb, state == 1 ? "DRAGGING" : "SETTLING",
                " should not be set externally."));
    }
}

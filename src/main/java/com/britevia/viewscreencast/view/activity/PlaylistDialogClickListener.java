/*
 * Confirm-button listener for remove dialogs shared by two adapters. Kind 0 calls
 * Playlist_adapter.confirmRemove and any other kind calls MediaAdapter.confirmRemove, each with
 * the owner, row position, dialog and clicked view.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.view.View;

import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;

public final class PlaylistDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseCallbackAdapter owner;
    public final int position;
    public final Dialog dialog;

    public PlaylistDialogClickListener(BaseCallbackAdapter owner, int i, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner is cast to the adapter its kind expects, so a wrong pairing throws
        // ClassCastException when clicked.
        switch (kind) {
            case 0:
                Playlist_activity.Playlist_adapter.confirmRemove((Playlist_activity.Playlist_adapter) owner, position, dialog, view);
                break;
            default:
                MediaAdapter.confirmRemove((MediaAdapter) owner, position, dialog, view);
                break;
        }
    }
}

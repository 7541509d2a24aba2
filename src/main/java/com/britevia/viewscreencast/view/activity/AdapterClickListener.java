/*
 * One click listener class serves three adapter actions: kind picks the action, owner is the
 * adapter it acts on, and position is the row index passed along with the clicked view. Kinds 0
 * and 1 call the playlist adapter, and every other kind calls the cast device adapter's static
 * handler.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.base.BaseActivity;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // owner must match kind, because each branch casts it; a mismatched pairing throws
        // ClassCastException when the view is clicked.
        switch (kind) {
            case 0:
                ((Playlist_activity.Playlist_adapter) owner).openItemMenu(position, view);
                break;
            case 1:
                ((Playlist_activity.Playlist_adapter) owner).openPlaylistItem(position, view);
                break;
            default:
                BaseActivity.CastDeviceDialog.Cast_item_Adapter.onDeviceClick((BaseActivity.CastDeviceDialog.Cast_item_Adapter)owner, position, view);
                break;
        }
    }
}

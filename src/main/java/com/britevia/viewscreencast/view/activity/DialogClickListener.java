/*
 * One click listener shared by dialogs on several screens. The mode given to the constructor picks
 * which class's static dismissDialog receives the dialog and the clicked view.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.view.View;

import com.britevia.viewscreencast.view.adapter.MediaAdapter;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog shownDialog, int mode) {
        action = mode;
        dialog = shownDialog;
    }

    @Override
    public final void onClick(View view) {

        // Mode 0 goes to the browser, 1 to the cast player and 2 to the playlist adapter; any
        // other value, negatives included, falls to MediaAdapter.
        switch (action) {

            case 0:

                Browser_activity.dismissDialog(dialog, view);

                break;
            case 1:

                CastVideoAudioActivity.dismissDialog(dialog, view);

                break;
            case 2:

                Playlist_activity.Playlist_adapter.dismissDialog(dialog, view);

                break;
            default:

                MediaAdapter.dismissDialog(dialog, view);

                break;
        }

    }

}

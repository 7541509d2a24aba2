/*
 * Callback that starts the MainActivity of the music package, not MainActivitiyFinal, from the
 * listener's activity; it opens only when AdHelper calls execute on it.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import com.britevia.viewscreencast.music.MainActivity;

import helpers.AdHelper;

public final class OpenMusicAction implements AdHelper.Callback {
    public final OpenMusicClickListener clickListener;

    public OpenMusicAction(OpenMusicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent(clickListener.activity, MainActivity.class);
        clickListener.activity.startActivity(intent);
    }
}

/*
 * Seek bar listener that passes each progress change and its fromUser flag to the cast player's
 * track seek.
 */
package com.britevia.viewscreencast.view.activity;

import android.widget.SeekBar;

import seekbar.SeekBarChangeAdapter;

public final class TrackSeekBarListener extends SeekBarChangeAdapter {

    final CastVideoAudioActivity activity;

    public TrackSeekBarListener(CastVideoAudioActivity parent) {
        activity = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        activity.executeSeekTrack(fromUser, progress);
    }

}

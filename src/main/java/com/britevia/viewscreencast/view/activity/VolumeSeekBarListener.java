/*
 * Seek bar listener that passes every progress change to the cast player's volume handler. Unlike
 * the track listener it drops fromUser, so changes made in code reach the handler too.
 */
package com.britevia.viewscreencast.view.activity;

import android.widget.SeekBar;

import seekbar.SeekBarChangeAdapter;

public final class VolumeSeekBarListener extends SeekBarChangeAdapter {

    final CastVideoAudioActivity activity;

    public VolumeSeekBarListener(CastVideoAudioActivity parent) {
        activity = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        activity.executeSeekVolume(progress);
    }

}

/*
 * Turns seek-bar drags into MediaPlayer seeks. The touch start and stop callbacks do nothing.
 */
package audio;

import android.widget.SeekBar;

import com.britevia.viewscreencast.music.MainActivity;

/** Dragging the seek bar moves the song to that position (milliseconds). */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check stops ProgressUpdater's own setProgress calls from seeking. Without
        // it, the player would seek to its own position every second.
        if (fromUser) {
            activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

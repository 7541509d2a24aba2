/*
 * Previous-button handler: plays the entry before currentIndex, wrapping from the first song to
 * the last.
 */
package audio;

import android.view.View;

import com.britevia.viewscreencast.music.MainActivity;

public final class PrevClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrevClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int size = activity.audioList.size();
        // Adding size keeps the dividend non-negative: at index 0 of 4, (0 - 1 + 4) % 4 gives 3
        // rather than -1.
        activity.playTrack((activity.currentIndex - 1 + size) % size);
    }
}

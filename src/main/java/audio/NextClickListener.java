/*
 * Next-button handler: plays the entry after currentIndex, with the same wraparound the completion
 * listener uses.
 */
package audio;

import android.view.View;

import com.britevia.viewscreencast.music.MainActivity;

public final class NextClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 2 of a 3-song list goes to (2 + 1) % 3 = 0.
        activity.playTrack((activity.currentIndex + 1) % activity.audioList.size());
    }
}

/*
 * Toggles the shared media player between playing and paused from one button, and swaps the
 * button's icon to match.
 */
package audio;

import android.view.View;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.music.MainActivity;

/** Pauses a playing song or resumes a paused one; the button shows what a tap will do next. */
public final class PauseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PauseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Asks the player for its own state rather than keeping a flag, so the toggle stays
        // correct even after playback changed elsewhere.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.pauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        } else {
            // start() resumes where pause() stopped. MediaPlayer throws if it is in a state that
            // cannot start.
            activity.mediaPlayer.start();
            activity.pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        }
    }
}

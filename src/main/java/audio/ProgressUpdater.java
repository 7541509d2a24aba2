/*
 * Self-rescheduling task: it copies the player's position into the activity's currentPosition,
 * time label and seek bar, then posts itself again through the given handler.
 */
package audio;

import android.os.Handler;

import com.britevia.viewscreencast.music.MainActivity;

/** Shows the playing position on the seek bar and the time label, once a second while the screen lives. */
public final class ProgressUpdater implements Runnable {
    public final MainActivity activity;
    public final Handler handler;

    public ProgressUpdater(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Returning without reposting ends the chain. After the activity is destroyed, its views
        // and player are no longer touched.
        if (activity.isDestroyed()) {
            return;
        }
        activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
        activity.currentTimeText.setText(MainActivity.formatTime((long) activity.currentPosition));
        // Progress is in milliseconds, so the thumb lines up only if the seek bar's max is the
        // song length in milliseconds.
        activity.seekBar.setProgress((int) activity.currentPosition);
        // One tick per second. Posting this runnable a second time would start a second chain
        // running alongside the first.
        handler.postDelayed(this, 1000L);
    }
}

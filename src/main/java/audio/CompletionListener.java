/*
 * Advances playback when the media player finishes a song, wrapping from the last entry of
 * audioList back to the first.
 */
package audio;

import android.media.MediaPlayer;

import com.britevia.viewscreencast.music.MainActivity;

/** A song that ends moves on to the next one. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public CompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With 5 songs and currentIndex 4, (4 + 1) % 5 gives 0, the first song.
        activity.playTrack((activity.currentIndex + 1) % activity.audioList.size());
    }
}

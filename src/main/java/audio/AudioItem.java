/*
 * Plain holder of a song's title, artist and content Uri, with no behavior.
 */
package audio;

import android.net.Uri;

/** One song of the phone's audio. */
public class AudioItem {
    public String title;
    public String artist;
    public Uri uri;
}

/*
 * Classifies URLs by file extension through Android's MimeTypeMap.
 */
package video;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Tells whether a URL points at a video or audio file, by its extension.
 */
public class VideoDetector {

    /** The media MIME type, or "novideo" when the URL is not video or audio. */
    public static String getMediaType(String url) {
        // Lower-casing lets clip.MP4 map to video/mp4; page.html maps to text/html, which fails
        // the prefix test and gives novideo.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT));
        return type != null && (type.startsWith("video/") || type.startsWith("audio/")) ? type : "novideo";
    }
}

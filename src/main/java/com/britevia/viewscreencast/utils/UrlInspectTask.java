/*
 * The three callbacks run on this thread, not the main thread. inspect opens one connection per
 * link and reads its Content-Type, reporting a video at once. For the top-level HTML page only, it
 * collects the video and source src values, resolves them, and inspects each one a single level
 * deep.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Inspects a URL the page loaded, on its own thread: a video response (video/*, HLS or DASH) is
 * reported as found; an HTML page has the sources of its video and source tags inspected the same
 * way.
 */
public abstract class UrlInspectTask extends Thread {
    private static final Pattern VIDEO_SRC = Pattern.compile("<(?:video|source)\\b[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    protected final Context context;
    protected final String url;
    protected final String pageTitle;

    public UrlInspectTask(Context context, String pageUrl, String url, String pageTitle) {
        this.context = context;
        this.url = url;
        this.pageTitle = pageTitle;
    }

    public abstract void onVideoFound(String size, String type, String link, String name, String format, boolean isDash, String codecs, boolean isLive);

    public abstract void onFinishedInspectingURL(boolean found);

    public abstract void onStartInspectingURL();

    @Override
    public void run() {
        onStartInspectingURL();
        boolean found = false;
        try {
            // An IOException anywhere stops the inspection and reports false, even if onVideoFound
            // already ran for an earlier source.
            found = inspect(url, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        onFinishedInspectingURL(found);
    }

    private boolean inspect(String link, boolean scanPage) throws IOException {
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            return false;
        }
        List<String> sources = new ArrayList<>();
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            // getContentType may be null; String.valueOf turns that into "null", which matches no
            // video type. Parameters after the semicolon are dropped, so "video/mp4; codecs=x"
            // becomes "video/mp4".
            String mime = String.valueOf(connection.getContentType()).toLowerCase(Locale.US).split(";")[0].trim();
            boolean hls = mime.contains("mpegurl");
            boolean dash = mime.equals("application/dash+xml");
            if (mime.startsWith("video/") || hls || dash) {
                long length = connection.getContentLengthLong();
                // For example, video/mp4 gives mp4 after the six-character "video/" prefix; HLS
                // gives m3u8 and DASH gives mpd.
                String type = hls ? "m3u8" : dash ? "mpd" : mime.substring(6);
                // A missing length of -1 gives an empty size text. codecs is always null and live
                // always false from here.
                onVideoFound(length < 0 ? "" : Formatter.formatFileSize(context, length), type, link, pageTitle, mime, dash, null, false);
                return true;
            }
            // Only the first level scans HTML. Sources found inside a page are checked only as
            // direct video, which stops any deeper recursion.
            if (!scanPage || !mime.equals("text/html")) {
                return false;
            }
            Matcher matcher = VIDEO_SRC.matcher(read(connection.getInputStream()));
            while (matcher.find()) {
                // Each src is resolved against the page's URL, so a relative path becomes a full
                // link. An escaped &amp; is restored first.
                sources.add(new URL(new URL(link), matcher.group(1).replace("&amp;", "&")).toString());
            }
        } finally {
            connection.disconnect();
        }
        // Sources are inspected after the page connection has closed. The |= operator keeps
        // checking every source even after one is found.
        boolean found = false;
        for (String source : sources) {
            found |= inspect(source, false);
        }
        return found;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is buffered in memory and decoded as UTF-8 whatever charset the page
            // declares.
            return out.toString("UTF-8");
        }
    }
}

// Stand-in for the AndroidVimeoExtractor library (package vimeoextractor): fetches a video's player
// config JSON from <base>/<identifier>/config on a worker thread and hands the parsed VimeoVideo to the
// listener. The base is Vimeo's player address unless the system property vimeoextractor.base_url
// names another (a run points it at this machine).
package vimeoextractor;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VimeoExtractor {
    public static final String BASE_URL_PROPERTY = "vimeoextractor.base_url";
    private static VimeoExtractor instance;

    public static synchronized VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    public void fetchVideoWithIdentifier(String identifier, String referrer, OnVimeoExtractionListener listener) {
        if (identifier == null || identifier.isEmpty()) {
            listener.onFailure(new IllegalArgumentException("no video id given"));
            return;
        }
        new Thread(() -> {
            try {
                String base = System.getProperty(BASE_URL_PROPERTY, "https://player.vimeo.com/video/");
                HttpURLConnection connection = (HttpURLConnection) new URL(base + identifier + "/config").openConnection();
                if (referrer != null) {
                    connection.setRequestProperty("Referer", referrer);
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    listener.onFailure(new IOException("config answered HTTP " + code));
                    return;
                }
                VimeoVideo video;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    video = new VimeoVideo(out.toString("UTF-8"));
                }
                listener.onSuccess(video);
            } catch (IOException | JSONException e) {
                listener.onFailure(e);
            }
        }).start();
    }
}

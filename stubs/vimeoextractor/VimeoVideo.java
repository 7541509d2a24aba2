// Stand-in for the AndroidVimeoExtractor library (package vimeoextractor): a video read from its player
// config JSON: video.title, video.duration, video.thumbs (size -> image URL) and
// request.files.progressive (quality -> stream URL).
package vimeoextractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VimeoVideo {
    private final String title;
    private final long duration;
    private final Map<String, String> streams = new HashMap<>();
    private final Map<String, String> thumbs = new HashMap<>();

    public VimeoVideo(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject video = root.getJSONObject("video");
        title = video.optString("title");
        duration = video.optLong("duration");
        JSONObject thumbsJson = video.optJSONObject("thumbs");
        if (thumbsJson != null) {
            for (Iterator<String> keys = thumbsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                thumbs.put(key, thumbsJson.getString(key));
            }
        }
        JSONObject files = root.getJSONObject("request").getJSONObject("files");
        JSONArray progressive = files.optJSONArray("progressive");
        for (int i = 0; progressive != null && i < progressive.length(); i++) {
            JSONObject stream = progressive.getJSONObject(i);
            streams.put(stream.getString("quality"), stream.getString("url"));
        }
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public Map<String, String> getStreams() {
        return streams;
    }

    public Map<String, String> getThumbs() {
        return thumbs;
    }
}

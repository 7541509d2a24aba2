// Stand-in for the vendored YouTube stream extractor, which is not served: it finds no stream. Each
// extraction completes with no streams and no video details.
package com.britevia.viewscreencast.YoutubeExtracter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YoutubeStream>> {

    public YouTubeExtractor(Context context) {
    }

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        execute(youtubeLink);
    }

    @Override
    protected SparseArray<YoutubeStream> doInBackground(String... links) {
        return null;
    }

    @Override
    protected void onPostExecute(SparseArray<YoutubeStream> streams) {
        onExtractionComplete(streams, null);
    }

    public abstract void onExtractionComplete(SparseArray<YoutubeStream> ytFiles, VideoMeta videoMeta);
}

/*
 * Turns a list of Media paths into Video entries off the UI thread. doInBackground walks the first
 * list passed to execute and skips any path whose file is gone. For each remaining file it reads
 * duration and resolution with MediaMetadataRetriever, gets a thumbnail from MediaStore or by
 * decoding the file, caches it by path in CacheUtils, and records a formatted size. onPostExecute
 * then hands mediaList to the callback on the UI thread with a null action.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.britevia.viewscreencast.CacheUtils;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.view.OnActionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoLoadTask extends AsyncTask<List<Media>, Void, Void> {
    final Recent_video_activity activity;
    private final OnActionCallback callback;
    private final Context context;
    /**
     * Filled only in doInBackground and read in onPostExecute; AsyncTask runs the two in that
     * order.
     */
    List<Media> mediaList = new ArrayList<>();

    public VideoLoadTask(Recent_video_activity activity, Context context, OnActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Void doInBackground(List<Media>... lists) {
        for (Media item : lists[0]) {
            final String mediaPath = item.getPath();

            Video video = null;
            // Duration is read before the existence check, so a missing path still gets a
            // retriever attempt, which returns 0.
            long duration = getVideoDuration(item.getPath());
            File file = new File(mediaPath);
            if (file.exists()) {
                Bitmap resource = null;
                // This fallback string is kept when reading the metadata throws.
                String resolution = "1920 x 720";
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(mediaPath);
                    String height = mediaMetadataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String width = mediaMetadataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    // Joined as width then height, for example 1280x720.
                    resolution = width + "x" + height;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Released in finally so the retriever is freed whether or not the read
                        // succeeded.
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Any exception from the MediaStore lookup falls back to decoding a frame from
                    // the file.
                    resource = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), getMediaIdFromPath(context, item.getPath()), MediaStore.Video.Thumbnails.MINI_KIND, null);
                } catch (Exception e) {
                    resource = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
                }
                // Whichever thumbnail was found is cached under the file path, and a null from
                // either source is passed on as it is.
                CacheUtils.getInstance().putBitmap(mediaPath, resource);
                video = new Video(mediaPath);
                video.setDuration(duration);
                video.setResolution(resolution);
                video.setSize(formatFileSize(file.length()));
                mediaList.add(video);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.callback(null, mediaList);
        }
    }

    /**
     * Scales by 1024 per unit and prints two decimals: 500 gives 500 B, 1536 gives 1.50 KB, and
     * 5242880 gives 5.00 MB. String.format uses the default locale, so the decimal separator may
     * be a comma.
     */
    public String formatFileSize(long size) {
        String hrSize = null;

        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        double g = (((size / 1024.0) / 1024.0) / 1024.0);

        if (size < 1024) {
            hrSize = (size + " B");
        } else if (size < 1048576) {
            hrSize = String.format("%.2f KB", k);
        } else if (size < 1048576 * 1024) {
            hrSize = String.format("%.2f MB", m);
        } else {
            hrSize = String.format("%.2f GB", g);
        }

        return hrSize;
    }

    /**
     * Looks up the MediaStore video row whose DATA column equals path and returns its _ID, or -1
     * when no row matches or the query throws; the cursor is closed in finally either way.
     */
    public long getMediaIdFromPath(Context context, String path) {
        long id = -1;
        Cursor cursor = null;
        try {
            Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Video.Media._ID};
            String selection = MediaStore.Video.Media.DATA + "=?";
            String[] selectionArguments = {path};
            cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArguments, null);
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 when the source cannot be opened, has no
     * duration, or its text is not a number.
     */
    public long getVideoDuration(String path) {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            retriever.setDataSource(path);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            if (durationText != null) {
                duration = Long.parseLong(durationText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return duration;

    }
}

/*
 * Reads image, video and audio rows from the external MediaStore tables, groups them by folder
 * name and wraps each group in a FolderImage; it also formats durations, dates and byte counts as
 * display strings. Each loader walks its cursor and fills a HashMap from folder name to media
 * list. convertToFolderImageList then turns that map into a list, so folder order follows HashMap
 * iteration and is not sorted. Video and audio sizes go through formatFileSize.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.britevia.viewscreencast.model.Audio;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Photo;
import com.britevia.viewscreencast.model.Video;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MediaUtils {
    /**
     * Returns the parent folder name, e.g. "/storage/emulated/0/Music/a.mp3" gives "Music"; a path
     * with no parent folder gives "".
     */
    private static String getFolderNameFromFilePath(String filePath) {
        String[] parts = filePath.split("/");
        return parts.length > 1 ? parts[parts.length - 2] : "";
    }

    /**
     * Builds one FolderImage per map key and hands it the map's own list for that key; an empty
     * map gives an empty result.
     */
    private static List<FolderImage> convertToFolderImageList(Map<String, List<Media>> map) {
        ArrayList<FolderImage> folderImages = new ArrayList<>();
        for (String folderName : map.keySet()) {
            FolderImage folderImage = new FolderImage();
            folderImage.setFolderName(folderName);
            folderImage.setMediaList(map.get(folderName));
            folderImages.add(folderImage);
        }
        return folderImages;
    }

    /**
     * Formats a duration as mm:ss, or as hh:mm:ss when there are whole hours. For example,
     * 3,725,000 ms gives sec 5, min 2 and hours 1, so "01:02:05", while 65,000 ms gives "01:05".
     * Hours wrap at 24, so 25 hours show as "01:00:00".
     */
    public static String milltominute(long millis) {
        boolean isNegative = false;
        // Negative input is formatted from its absolute value and then prefixed, so -65,000 gives
        // "-01:05".
        if (millis < 0) {
            millis = Math.abs(millis);
            isNegative = true;
        }
        int sec = (int) (millis / 1000) % 60;
        int min = (int) ((millis / 60000) % 60);
        int hours = (int) ((millis / 3600000) % 24);
        String hms;
        if (hours == 0) {
            hms = String.format("%02d:%02d", min, sec);
        } else {
            hms = String.format("%02d:%02d:%02d", hours, min, sec);
        }
        if (isNegative) {
            return "-" + hms;
        }
        return hms;
    }

    /**
     * Groups photos by MediaStore bucket display name and skips rows whose column 1, the bucket
     * name, is null. Any exception ends the scan, and the folders gathered up to that point are
     * still returned; a non-null cursor is closed in finally.
     */
    public static ArrayList<FolderImage> getAllPhotoMedia(Context context) {
        HashMap<String, List<Media>> mediaByFolder = new HashMap<>();
        String[] projection = {"_data", "bucket_display_name"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            cursor.moveToFirst();
            do {
                if (cursor.getString(1) != null) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    Photo photo = new Photo(path);
                    if (mediaByFolder.containsKey(bucketName)) {
                        mediaByFolder.get(bucketName).add(photo);
                    } else {
                        ArrayList<Media> folderMedia = new ArrayList<>();
                        folderMedia.add(photo);
                        mediaByFolder.put(bucketName, folderMedia);
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(convertToFolderImageList(mediaByFolder));
    }

    /**
     * Groups videos by the parent folder taken from the file path, not by bucket name, and keeps
     * rows whose display name (column 1) is set. Duration is read from column 3 as an int, and
     * size from column 4, the stored byte count, through formatFileSize.
     */
    public static ArrayList<FolderImage> getAllVideoMedia(Context context, String str) {
        HashMap<String, List<Media>> mediaByFolder = new HashMap<>();
        String[] projection = {"_data", "_display_name", "_id", "duration", "_size"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            cursor.moveToFirst();
            do {
                if (cursor.getString(1) != null) {
                    cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String folderName = getFolderNameFromFilePath(path);
                    Video video = new Video(path);
                    video.setDuration(cursor.getInt(3));
                    video.setSize(formatFileSize(cursor.getLong(4)));
                    if (mediaByFolder.containsKey(folderName)) {
                        mediaByFolder.get(folderName).add(video);
                    } else {
                        ArrayList<Media> folderMedia = new ArrayList<>();
                        folderMedia.add(video);
                        mediaByFolder.put(folderName, folderMedia);
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(convertToFolderImageList(mediaByFolder));
    }

    /**
     * Groups audio by the parent folder of the path and keeps rows whose duration (column 1) is
     * set and whose file exists on disk. Size is read from the file itself with File.length, not
     * from MediaStore.
     */
    public static ArrayList<FolderImage> getAllAudioMedia(Context context) {
        HashMap<String, List<Media>> mediaByFolder = new HashMap<>();
        String[] projection = {"_data", "duration", "artist"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            cursor.moveToFirst();
            do {
                if (cursor.getString(1) != null) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                    String folderName = getFolderNameFromFilePath(path);
                    if (new File(path).exists()) {
                        Audio audio = new Audio(path, duration);
                        audio.setArtist(artist);
                        audio.setDuration(duration);
                        audio.setSize(formatFileSize(new File(path).length()));
                        if (mediaByFolder.containsKey(folderName)) {
                            mediaByFolder.get(folderName).add(audio);
                        } else {
                            ArrayList<Media> folderMedia = new ArrayList<>();
                            folderMedia.add(audio);
                            mediaByFolder.put(folderName, folderMedia);
                        }
                    }
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(convertToFolderImageList(mediaByFolder));
    }

    /**
     * Formats epoch milliseconds with the given pattern in English, so month and day names do not
     * follow the device locale. A new formatter on each call means no SimpleDateFormat instance is
     * shared between calls.
     */
    public static String getDateFormat(String pattern, long time) {
        return new SimpleDateFormat(pattern, new Locale("en")).format(time);
    }

    /**
     * Picks the largest binary unit below the value; under 1024 it stays in bytes. For example,
     * 1536 gives "1.50 KB", and 5,242,880 gives 5120 KB divided by 1024, which is "5.00 MB".
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double unit = 1024.0;
        if (size < (1024 * 1024)) {
            return String.format("%.2f KB", size / unit);
        }
        double kilobytes = size / unit;
        if (size < ((1024 * 1024) * 1024)) {
            return String.format("%.2f MB", kilobytes / unit);
        }
        return String.format("%.2f GB", kilobytes / (unit * unit));
    }

    /**
     * Unlike formatFileSize, this never reports bytes: anything under 1 MiB is shown in KB, so 500
     * bytes gives "0.49 KB". The float limits are 1024^3 and 1024^4, and sizes at or above 1024^4
     * return an empty string.
     */
    public static String getStringSizeLengthFile(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f = size;
        if (f < 1048576.0f) {
            return decimalFormat.format(f / 1024.0f) + " KB";
        }
        if (f < 1.0737418E9f) {
            return decimalFormat.format(f / 1048576.0f) + " MB";
        } else if (f < 1.0995116E12f) {
            return decimalFormat.format(f / 1.0737418E9f) + " GB";
        } else {
            return "";
        }
    }


}

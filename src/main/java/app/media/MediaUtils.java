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
    private static String getFolderPathFromFilePath(String filePath) {
        String[] parts = filePath.split("/");
        return parts.length > 1 ? parts[parts.length - 2] : "";
    }

    /**
     * Order follows HashMap iteration and is not sorted; each FolderImage holds the map's own
     * list.
     */
    private static List<FolderImage> convertToFolderImageList(Map<String, List<Media>> map) {
        ArrayList arrayList = new ArrayList();
        for (String str : map.keySet()) {
            FolderImage folderImage = new FolderImage();
            folderImage.setFolderName(str);
            folderImage.setMediaList(map.get(str));
            arrayList.add(folderImage);
        }
        return arrayList;
    }

    public static String milltominute(long millis) {
        boolean isNegative = false;
        if (millis < 0) {
            millis = Math.abs(millis);
            isNegative = true;
        }
        // Hours wrap at 24, so whole days are dropped: 3,725,000 ms gives "01:02:05", 65,000 ms
        // gives "01:05", and 86,400,000 ms gives "00:00".
        int sec = (int) (millis / 1000) % 60;
        int min = (int) ((millis / 60000) % 60);
        int hours = (int) ((millis / 3600000) % 24);
        String hms;
        if (hours == 0) {
            hms = String.format("%02d:%02d", new Object[]{Integer.valueOf(min), Integer.valueOf(sec)});
        } else {
            hms = String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(min), Integer.valueOf(sec)});
        }
        if (isNegative) {
            // Only the sign is added; -65,000 ms gives "-01:05".
            return "-" + hms;
        }
        return hms;
    }

    public static ArrayList<FolderImage> getAllPhotoMedia(Context context) {
        HashMap hashMap = new HashMap();
        String[] projection = {"_data", "bucket_display_name"};
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor, an empty result or any failing row ends in the catch. The result is an
        // empty list or whatever was grouped before the failure.
        try {
            query.moveToFirst();
            do {
                // Rows with no bucket name are skipped; photos are grouped by bucket name.
                if (query.getString(1) != null) {
                    String path = query.getString(query.getColumnIndexOrThrow("_data"));
                    String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                    Photo photo = new Photo(path);
                    if (hashMap.containsKey(bucketName)) {
                        ((List) hashMap.get(bucketName)).add(photo);
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(photo);
                        hashMap.put(bucketName, arrayList);
                    }
                }
            } while (query.moveToNext());
        } catch (Exception e) {
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return new ArrayList(convertToFolderImageList(hashMap));
    }

    public static ArrayList<FolderImage> getAllVideoMedia(Context context, String str) {
        HashMap hashMap = new HashMap();
        String[] projection = {"_data", "_display_name", "_id", "duration", "_size"};
        Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            query.moveToFirst();
            do {
                // Rows with no display name are skipped. Videos are grouped by the parent folder
                // taken from the path, not by bucket.
                if (query.getString(1) != null) {
                    query.getInt(query.getColumnIndexOrThrow("_id"));
                    String path = query.getString(query.getColumnIndexOrThrow("_data"));
                    String folderName = getFolderPathFromFilePath(path);
                    Video video = new Video(path);
                    video.setDuration(query.getInt(3));
                    video.setSize(formatFileSize(query.getLong(4)));
                    if (hashMap.containsKey(folderName)) {
                        ((List) hashMap.get(folderName)).add(video);
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(video);
                        hashMap.put(folderName, arrayList);
                    }
                }
            } while (query.moveToNext());
        } catch (Exception e) {
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return new ArrayList(convertToFolderImageList(hashMap));
    }

    public static ArrayList<FolderImage> getAllAudioMedia(Context context) {
        HashMap hashMap = new HashMap();
        String[] projection = {"_data", "duration", "artist"};
        Cursor query = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            query.moveToFirst();
            do {
                // Rows with no duration are skipped, and so are files that no longer exist on
                // disk. The size comes from the file itself.
                if (query.getString(1) != null) {
                    String path = query.getString(query.getColumnIndexOrThrow("_data"));
                    long duration = query.getLong(query.getColumnIndexOrThrow("duration"));
                    String artist = query.getString(query.getColumnIndexOrThrow("artist"));
                    String folderPathFromFilePath = getFolderPathFromFilePath(path);
                    if (new File(path).exists()) {
                        Audio audio = new Audio(path, duration);
                        audio.setArtist(artist);
                        audio.setDuration(duration);
                        audio.setSize(formatFileSize(new File(path).length()));
                        if (hashMap.containsKey(folderPathFromFilePath)) {
                            ((List) hashMap.get(folderPathFromFilePath)).add(audio);
                        } else {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(audio);
                            hashMap.put(folderPathFromFilePath, arrayList);
                        }
                    }
                }
            } while (query.moveToNext());
        } catch (Exception e) {
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return new ArrayList(convertToFolderImageList(hashMap));
    }

    public static String getDateFormat(String pattern, long time) {
        // The English locale keeps month and day names in English whatever the device language is.
        return new SimpleDateFormat(pattern, new Locale("en")).format(Long.valueOf(time));
    }

    /**
     * Binary units in the default locale: 1536 gives "1.50 KB" and 5,242,880 gives "5.00 MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double unit = (double) 1024;
        if (size < (1024 * 1024)) {
            return String.format("%.2f KB", new Object[]{Double.valueOf(((double) size) / unit)});
        }
        double kilobytes = ((double) size) / unit;
        if (size < ((1024 * 1024) * 1024)) {
            return String.format("%.2f MB", new Object[]{Double.valueOf(kilobytes / unit)});
        }
        return String.format("%.2f GB", new Object[]{Double.valueOf(kilobytes / (unit * unit))});
    }

    /**
     * Never below KB, so 512 gives "0.50 KB". At 1 TiB (2^40 bytes) or more it returns an empty
     * string.
     */
    public static String getStringSizeLengthFile(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f = (float) size;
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
